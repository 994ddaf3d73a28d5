/*
 * Rebuilds many different model objects from an Android Parcel and allocates arrays of them, with
 * one creator class serving them all: the integer given to the constructor selects the type that
 * both createFromParcel and newArray produce. A Parcelable's static CREATOR is an instance built
 * with its own id, as V uses 2 and X uses 3, so a parcel handed to it is read value by value in
 * the order the matching writer stored them. Ids 0 to 23 map to fixed types and every other id
 * falls to the default branch of both switches.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.upisdk.bean.UpiConfig;

public final class S implements Parcelable.Creator {

    /**
     * Type id fixed at construction; it picks the branch in both methods, so one instance always
     * yields the same type and arrays of that same type.
     */
    public final int a_2;

    public S(int value) {
        this.a_2 = value;
    }

    /**
     * A Parcel carries no field names, so each branch must read values in exactly the order its
     * type's writer wrote them: two swapped reads of the same kind silently land in the wrong
     * fields, and a read of the wrong kind, such as a string where a double was written, shifts
     * every value after it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // the type id selects which Parcelable class is read
        switch (this.a_2) {

            case 0: {

                // Eight strings, then two nested objects; readParcelable resolves the class name
                // stored ahead of each nested object with the given class loader and returns null
                // when null was written.
                T response = new T();

                response.a = parcel.readString();

                response.b = parcel.readString();

                response.c = parcel.readString();

                response.d = parcel.readString();

                response.e = parcel.readString();

                response.f = parcel.readString();

                response.g = parcel.readString();

                response.h = parcel.readString();

                response.i = parcel.readParcelable(
                        s.class.getClassLoader());

                response.j = parcel.readParcelable(
                        z.class.getClassLoader());

                return response;

            }

            case 1: {

                // Forty-eight strings, a through z and then A through V in letter order; all are
                // plain readString calls, so only the writer's sequence keeps them aligned with
                // these fields.
                U details = new U();

                details.a = parcel.readString();

                details.b = parcel.readString();

                details.c = parcel.readString();

                details.d = parcel.readString();

                details.e = parcel.readString();

                details.f = parcel.readString();

                details.g = parcel.readString();

                details.h = parcel.readString();

                details.i = parcel.readString();

                details.j = parcel.readString();

                details.k = parcel.readString();

                details.l = parcel.readString();

                details.m = parcel.readString();

                details.n = parcel.readString();

                details.o = parcel.readString();

                details.p = parcel.readString();

                details.q = parcel.readString();

                details.r = parcel.readString();

                details.s = parcel.readString();

                details.t = parcel.readString();

                details.u = parcel.readString();

                details.v = parcel.readString();

                details.w = parcel.readString();

                details.x = parcel.readString();

                details.y = parcel.readString();

                details.z = parcel.readString();

                details.A = parcel.readString();

                details.B = parcel.readString();

                details.C = parcel.readString();

                details.D = parcel.readString();

                details.E = parcel.readString();

                details.F = parcel.readString();

                details.G = parcel.readString();

                details.H = parcel.readString();

                details.I = parcel.readString();

                details.J = parcel.readString();

                details.K = parcel.readString();

                details.L = parcel.readString();

                details.M = parcel.readString();

                details.N = parcel.readString();

                details.O = parcel.readString();

                details.P = parcel.readString();

                details.Q = parcel.readString();

                details.R = parcel.readString();

                details.S = parcel.readString();

                details.T = parcel.readString();

                details.U = parcel.readString();

                details.V = parcel.readString();

                return details;

            }

            case 2: {

                // Mirrors V.writeToParcel: five strings d to h, a one-byte flag where any nonzero
                // byte means true, then a typed list whose elements are each rebuilt by I.CREATOR.
                // A list written as null comes back as null, not empty.
                V request = new V();

                request.d = parcel.readString();

                request.e = parcel.readString();

                request.f = parcel.readString();

                request.g = parcel.readString();

                request.h = parcel.readString();

                request.i = parcel.readByte() != 0;

                request.j = parcel.createTypedArrayList(I.CREATOR);

                return request;

            }

            case 3: {

                // X(Parcel) first hands the parcel to its superclass constructor, so whatever that
                // constructor reads comes before y. The reads after it follow X.writeToParcel:
                // strings y, z, A, double B, string C, flags D and E, strings F and G, flag H, and
                // the nested h written with writeParcelable.
                X info = new X(parcel);

                info.y = parcel.readString();

                info.z = parcel.readString();

                info.A = parcel.readString();

                info.B = parcel.readDouble();

                info.C = parcel.readString();

                info.D = parcel.readByte() != 0;

                info.E = parcel.readByte() != 0;

                info.F = parcel.readString();

                info.G = parcel.readString();

                info.H = parcel.readByte() != 0;

                info.I = parcel.readParcelable(
                        h.class.getClassLoader());

                return info;

            }

            case 4: {

                // Three strings, read into a, then b, then c.
                com.payu.india.Model.adsinformation.a ad = new com.payu.india.Model.adsinformation.a();

                ad.a = parcel.readString();

                ad.b = parcel.readString();

                ad.c = parcel.readString();

                return ad;

            }

            case 5: {

                com.payu.india.Model.validateOffer.a result =
                        new com.payu.india.Model.validateOffer.a();

                // Each element of list a is rebuilt through X.CREATOR, which is an S with id 3, so
                // this branch runs case 3 once per element before reading the flag and the nested
                // objects.
                result.a = parcel.createTypedArrayList(
                        X.CREATOR);

                result.b = parcel.readByte() != 0;

                result.c = parcel.readParcelable(
                        com.payu.paymentparamhelper.f.class.getClassLoader());

                // read to keep the parcel position, the value is not kept
                parcel.readParcelable(
                        com.payu.paymentparamhelper.g.class.getClassLoader());

                return result;

            }

            case 6: {

                com.payu.india.Model.validateOffer.b detail =
                        new com.payu.india.Model.validateOffer.b();

                // The reads run a, e, b, c, d, f, g, h, i rather than in letter order; the
                // writer's sequence, not the names, fixes this order. List e is rebuilt element by
                // element through X.CREATOR, that is case 3.
                detail.a = parcel.readInt();

                detail.e = parcel.createTypedArrayList(
                        X.CREATOR);

                detail.b = parcel.readDouble();

                detail.c = parcel.readDouble();

                detail.d = parcel.readDouble();

                detail.f = parcel.createTypedArrayList(
                        com.payu.india.Model.validateOffer.a.CREATOR);

                detail.g = parcel.readString();

                detail.h = parcel.readByte() != 0;

                detail.i = parcel.readByte() != 0;

                return detail;

            }

            // PaymentParams, PostData and the types in cases 18 to 20 read themselves in their own
            // Parcel constructors; this creator only routes construction to them.
            case 7: 

                return new PaymentParams(parcel);

            case 8: 

                return new PostData(parcel);

            case 9: {

                // Two strings, an int, a one-byte flag and a final string, in that order.
                com.payu.paymentparamhelper.f emi = new com.payu.paymentparamhelper.f();

                emi.a = parcel.readString();

                emi.b = parcel.readString();

                emi.c = parcel.readInt();

                emi.d = parcel.readByte() != 0;

                emi.e = parcel.readString();

                return emi;

            }

            case 10: {

                // Three doubles in field order a, b, c.
                com.payu.paymentparamhelper.g location = new com.payu.paymentparamhelper.g();

                location.a = parcel.readDouble();

                location.b = parcel.readDouble();

                location.c = parcel.readDouble();

                return location;

            }

            case 11: {

                com.payu.paymentparamhelper.h afterPayData = new com.payu.paymentparamhelper.h();

                afterPayData.a = parcel.readString();

                afterPayData.b = parcel.readString();

                afterPayData.c = parcel.readString();

                afterPayData.d = parcel.readString();

                return afterPayData;

            }

            case 12: {

                com.payu.paymentparamhelper.siparams.a amount = new com.payu.paymentparamhelper.siparams.a();

                amount.a = parcel.readString();

                amount.b = parcel.readString();

                amount.c = parcel.readString();

                // valueOf turns the stored constant name back into the enum constant: a name the
                // enum lacks throws IllegalArgumentException and a null string throws
                // NullPointerException, so the writer must always store a valid name. Field e is
                // read before d.
                amount.e = com.payu.paymentparamhelper.siparams.enums.a.valueOf(parcel.readString());

                amount.d = parcel.readString();

                return amount;

            }

            case 13: {

                com.payu.paymentparamhelper.siparams.b siRequest = new com.payu.paymentparamhelper.siparams.b(0);

                siRequest.a = "7";

                siRequest.b = "1";

                siRequest.a = parcel.readString();

                siRequest.b = parcel.readString();

                // Flag c, then the nested objects d and g resolved with the siparams.c and
                // siparams.a loaders, then strings e and f.
                siRequest.c = parcel.readByte() != 0;

                siRequest.d = parcel.readParcelable(
                        com.payu.paymentparamhelper.siparams.c.class.getClassLoader());

                siRequest.g = parcel.readParcelable(
                        com.payu.paymentparamhelper.siparams.a.class.getClassLoader());

                siRequest.e = parcel.readString();

                siRequest.f = parcel.readString();

                return siRequest;

            }

            case 14: {

                com.payu.paymentparamhelper.siparams.c config = new com.payu.paymentparamhelper.siparams.c(0);

                config.d = "INR";

                // The int b comes first, then strings c to g, then three constant names turned
                // into enum constants with valueOf, each throwing on an unknown or null name, and
                // last string j.
                config.b = parcel.readInt();

                config.c = parcel.readString();

                config.d = parcel.readString();

                config.e = parcel.readString();

                config.f = parcel.readString();

                config.g = parcel.readString();

                config.a = com.payu.paymentparamhelper.siparams.enums.b.valueOf(parcel.readString());

                config.h = com.payu.paymentparamhelper.siparams.enums.c.valueOf(
                        parcel.readString());

                config.i = com.payu.paymentparamhelper.siparams.enums.d.valueOf(
                        parcel.readString());

                config.j = parcel.readString();

                return config;

            }

            case 15: {

                com.payu.paymentparamhelper.threeDS2Params.a info = new com.payu.paymentparamhelper.threeDS2Params.a();

                info.a = parcel.readString();

                // createStringArrayList returns null when the writer stored a null list.
                info.b = parcel.createStringArrayList();

                return info;

            }

            case 16: {

                com.payu.paymentparamhelper.threeDS2Params.b params = new com.payu.paymentparamhelper.threeDS2Params.b();

                params.a = parcel.readString();

                params.b = parcel.readString();

                params.c = parcel.readString();

                params.d = parcel.readString();

                return params;

            }

            case 17: {

                com.payu.paymentparamhelper.threeDS2Params.c response = new com.payu.paymentparamhelper.threeDS2Params.c();

                // Five strings, then two nested objects resolved with the threeDS2Params.b and
                // threeDS2Params.a loaders, in that order.
                response.a = parcel.readString();

                response.b = parcel.readString();

                response.c = parcel.readString();

                response.d = parcel.readString();

                response.e = parcel.readString();

                response.f = parcel.readParcelable(
                        com.payu.paymentparamhelper.threeDS2Params.b.class.getClassLoader());

                response.g = parcel.readParcelable(
                        com.payu.paymentparamhelper.threeDS2Params.a.class.getClassLoader());

                return response;

            }

            case 18: 

                return new PayUNetworkAsyncTaskData(parcel);

            case 19: 

                return new SocketPaymentResponse(parcel);

            case 20: 

                return new UpiConfig(parcel);

            case 21: {

                com.payu.upisdk.upiintent.a upiData = new com.payu.upisdk.upiintent.a();

                upiData.a = parcel.readString();

                upiData.b = parcel.readString();

                upiData.c = parcel.readString();

                return upiData;

            }

            case 22: {

                com.payu.upisdk.upiintent.d upiRequest = new com.payu.upisdk.upiintent.d();

                upiRequest.h = "0";

                // Read order is a to h, j, k, then list i, then m before l, then int n and the
                // nested o; the writer's sequence rather than the letters fixes this, and each
                // element of i is rebuilt through the upiintent.a creator.
                upiRequest.a = parcel.readString();

                upiRequest.b = parcel.readString();

                upiRequest.c = parcel.readString();

                upiRequest.d = parcel.readString();

                upiRequest.e = parcel.readString();

                upiRequest.f = parcel.readString();

                upiRequest.g = parcel.readString();

                upiRequest.h = parcel.readString();

                upiRequest.j = parcel.readString();

                upiRequest.k = parcel.readString();

                upiRequest.i = parcel
                        .createTypedArrayList(
                                com.payu.upisdk.upiintent.a.CREATOR);

                upiRequest.m = parcel.readString();

                upiRequest.l = parcel.readString();

                upiRequest.n = parcel.readInt();

                upiRequest.o = parcel.readParcelable(
                        SocketPaymentResponse.class.getClassLoader());

                return upiRequest;

            }

            case 23: {

                com.razorpay.d provider = new com.razorpay.d();

                provider.a = parcel.readString();

                provider.b = parcel.readString();

                provider.c = parcel.readString();

                return provider;

            }

            default: {

                // Every id outside 0 to 23 lands here, as in newArray. The parcel goes to the
                // constructor first, so the int a is read after whatever that constructor
                // consumes.
                com.viewpagerindicator.a indicatorSaved =
                        new com.viewpagerindicator.a(parcel);

                indicatorSaved.a = parcel.readInt();

                return indicatorSaved;

            }
        }
    }

    /**
     * Allocates an array, filled with nulls, of the type createFromParcel builds for the same id;
     * Parcel's typed array helpers call it to hold rebuilt elements, so each case must name the
     * same class as its counterpart above.
     */
    @Override
    public final Object[] newArray(int size) {

        switch (this.a_2) {

            case 0: 

                return new T[size];

            case 1: 

                return new U[size];

            case 2: 

                return new V[size];

            case 3: 

                return new X[size];

            case 4: 

                return new com.payu.india.Model.adsinformation.a[size];

            case 5: 

                return new com.payu.india.Model.validateOffer.a[size];

            case 6: 

                return new com.payu.india.Model.validateOffer.b[size];

            case 7: 

                return new PaymentParams[size];

            case 8: 

                return new PostData[size];

            case 9: 

                return new com.payu.paymentparamhelper.f[size];

            case 10: 

                return new com.payu.paymentparamhelper.g[size];

            case 11: 

                return new com.payu.paymentparamhelper.h[size];

            case 12: 

                return new com.payu.paymentparamhelper.siparams.a[size];

            case 13: 

                return new com.payu.paymentparamhelper.siparams.b[size];

            case 14: 

                return new com.payu.paymentparamhelper.siparams.c[size];

            case 15: 

                return new com.payu.paymentparamhelper.threeDS2Params.a[size];

            case 16: 

                return new com.payu.paymentparamhelper.threeDS2Params.b[size];

            case 17: 

                return new com.payu.paymentparamhelper.threeDS2Params.c[size];

            case 18: 

                return new PayUNetworkAsyncTaskData[size];

            case 19: 

                return new SocketPaymentResponse[size];

            case 20: 

                return new UpiConfig[size];

            case 21: 

                return new com.payu.upisdk.upiintent.a[size];

            case 22: 

                return new com.payu.upisdk.upiintent.d[size];

            case 23: 

                return new com.razorpay.d[size];

            default: 

                return new com.viewpagerindicator.a[size];
        }
    }
}
