// Stand-in for the PayU SDK: payment details of forty-eight strings (type 1 of the S creator).
package com.payu.india.Model;

/**
 * Holds forty-eight public strings, a to z then A to V, and writes each to a parcel in declaration
 * order with writeString, so a null field travels as null.
 */
public class U implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<U> CREATOR = new com.payu.india.Model.S(1);
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
    public String n;
    public String o;
    public String p;
    public String q;
    public String r;
    public String s;
    public String t;
    public String u;
    public String v;
    public String w;
    public String x;
    public String y;
    public String z;
    public String A;
    public String B;
    public String C;
    public String D;
    public String E;
    public String F;
    public String G;
    public String H;
    public String I;
    public String J;
    public String K;
    public String L;
    public String M;
    public String N;
    public String O;
    public String P;
    public String Q;
    public String R;
    public String S;
    public String T;
    public String U;
    public String V;

    /** Writes the fields in the order com.payu.india.Model.S reads them back. */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f);
        dest.writeString(g);
        dest.writeString(h);
        dest.writeString(i);
        dest.writeString(j);
        dest.writeString(k);
        dest.writeString(l);
        dest.writeString(m);
        dest.writeString(n);
        dest.writeString(o);
        dest.writeString(p);
        dest.writeString(q);
        dest.writeString(r);
        dest.writeString(s);
        dest.writeString(t);
        dest.writeString(u);
        dest.writeString(v);
        dest.writeString(w);
        dest.writeString(x);
        dest.writeString(y);
        dest.writeString(z);
        dest.writeString(A);
        dest.writeString(B);
        dest.writeString(C);
        dest.writeString(D);
        dest.writeString(E);
        dest.writeString(F);
        dest.writeString(G);
        dest.writeString(H);
        dest.writeString(I);
        dest.writeString(J);
        dest.writeString(K);
        dest.writeString(L);
        dest.writeString(M);
        dest.writeString(N);
        dest.writeString(O);
        dest.writeString(P);
        dest.writeString(Q);
        dest.writeString(R);
        dest.writeString(S);
        dest.writeString(T);
        dest.writeString(U);
        dest.writeString(V);
    }

    @Override
    public int describeContents() { return 0; }
}
