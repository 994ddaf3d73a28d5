/*
 * Collects stateless static helpers: int and long arithmetic, string building on new or
 * caller-supplied StringBuilders, filling maps and sets, toasts, debug logs and analytics events,
 * and attaching LiveData observers to a lifecycle owner. The class has no fields, so the helpers
 * share no state and need no call order. Their effects land on the arguments passed in or on
 * platform services.
 */
package com.selbevo.collectivenew.Activites;

import android.content.Context;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.selbevo.collectivenew.Forms.Personal_Form;
import com.google.android.gms.internal.firebase_auth_api.zzxr;
import com.google.android.recaptcha.internal.zzhh;
import com.payu.assetprovider.svgHandler.U0;
import com.payu.custombrowser.Bank;
import com.payu.custombrowser.bean.CustomBrowserConfig;
import com.payu.ui.view.activities.CheckoutActivity;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;

import org.xml.sax.Attributes;

public abstract class ActivityUtils {

    /**
     * Only value passes through zzhh.zzy; second and third are added as given, in int arithmetic
     * that wraps on overflow.
     */
    public static int sumValues(int value, int second, int third) {
        return zzhh.zzy(value) + second + third;
    }

    /**
     * Multiplies before dividing, and the int division truncates toward zero: value 7, factor 3,
     * divisor 2, offset 1 gives 21 / 2 = 10, plus 1 = 11. A divisor of 0 throws
     * ArithmeticException.
     */
    public static int scaleAndAdd(int value, int factor, int divisor, int offset) {
        return value * factor / divisor + offset;
    }

    /**
     * Returns the ordinal of the enum constant that U0.a gives for the attribute's local name, so
     * the result follows that enum's declaration order.
     */
    public static int attributeOrdinal(Attributes attributes, int index) {
        return U0.a(attributes.getLocalName(index)).ordinal();
    }

    public static long multiplyAccumulate(long first, long second, long third, long fourth) {
        return (first * second + third) * fourth;
    }

    /**
     * putInt writes four bytes at the current position and advances it, and array() returns the
     * whole backing array, not just those bytes. The buffer must be array-backed and writable with
     * four bytes left.
     */
    public static zzxr wrapIntBytes(Integer value, ByteBuffer buffer) {
        return zzxr.zza(buffer.putInt(value.intValue()).array());
    }

    public static com.google.firebase.encoders.c configureAndBuild(androidx.core.provider.i provider, com.google.android.exoplayer2.ui.s builder) {
        builder.b(provider.b());
        return builder.a();
    }

    /**
     * Appends to the caller's builder, so earlier content stays: a builder holding "level=" and a
     * stored 120 gives "level=120". getInt returns defaultValue when the setting is absent or not
     * an integer.
     */
    public static String readSettingToString(Context context, String name, int defaultValue, StringBuilder builder) {
        builder.append(Settings.System.getInt(context.getContentResolver(), name, defaultValue));
        return builder.toString();
    }

    public static String computeHash(CustomBrowserConfig config, com.payu.custombrowser.util.c helper, String salt) {
        String payuPostData = config.getPayuPostData();
        return com.payu.custombrowser.util.c.h(payuPostData, salt);
    }

    /**
     * Adds no separators: "page", 2, " of ", 5 gives "page2 of 5".
     */
    public static String concatMixed(String prefix, int firstNumber, String middle, int secondNumber) {
        return new StringBuilder(prefix).append(firstNumber).append(middle).append(secondNumber).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendAndGet(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Values come before their keys; if both keys are equal, the second value replaces the first.
     */
    public static void putTwoEntries(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    public static void ensureNull(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void showToast(Personal_Form form, String message, int duration) {
        Toast.makeText(form.getApplicationContext(), message, duration).show();
    }

    /**
     * LiveData delivers to the observer only while owner is at least STARTED and removes it when
     * owner is destroyed; the helpers below behave the same way.
     */
    public static void observeOtp(com.payu.otpassist.o handler, int index, androidx.lifecycle.LiveData liveData, com.payu.otpassist.o owner) {
        liveData.observe(owner, new com.payu.otpassist.l(handler, index));
    }

    public static void observeCheckoutActivity(CheckoutActivity activity, int index, androidx.lifecycle.LiveData liveData, CheckoutActivity owner) {
        liveData.observe(owner, new com.payu.ui.view.activities.c(activity, index));
    }

    public static void observeFragmentG(com.payu.ui.view.fragments.g fragment, int index, androidx.lifecycle.LiveData liveData, androidx.lifecycle.LifecycleOwner owner) {
        liveData.observe(owner, new com.payu.ui.view.fragments.a(fragment, index));
    }

    public static void observeFragmentN(androidx.fragment.app.Fragment fragment, int index, androidx.lifecycle.LiveData liveData, androidx.lifecycle.LifecycleOwner owner) {
        liveData.observe(owner, new com.payu.ui.view.fragments.n(fragment, index));
    }

    public static void observeFragmentT(com.payu.ui.view.fragments.t fragment, int index, androidx.lifecycle.LiveData liveData, com.payu.ui.view.fragments.t owner) {
        liveData.observe(owner, new com.payu.ui.view.fragments.r(fragment, index));
    }

    /**
     * A null exception message is appended as "null" before the event is sent under eventName.
     */
    public static void logErrorAnalytics(Exception exception, StringBuilder builder, Bank bank, String eventName) {
        builder.append(exception.getMessage());
        bank.addEventAnalytics(eventName, builder.toString());
    }

    public static void addAllToSet(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static void logJsonError(org.json.JSONException exception, StringBuilder builder, String tag) {
        builder.append(exception.getMessage());
        Log.d(tag, builder.toString());
    }

    public static int sumProtoSizes(int first, int second, int third, int fourth) {
        return com.google.crypto.tink.shaded.protobuf.o.p0(first) + second + third + fourth;
    }

    public static void observeCheckoutDetail(CheckoutActivity activity, int index, androidx.lifecycle.LiveData liveData, CheckoutActivity owner) {
        liveData.observe(owner, new com.payu.ui.view.activities.d(activity, index));
    }

    public static void observeFragmentB(com.payu.ui.view.fragments.g fragment, int index, androidx.lifecycle.LiveData liveData, androidx.lifecycle.LifecycleOwner owner) {
        liveData.observe(owner, new com.payu.ui.view.fragments.b(fragment, index));
    }
}
