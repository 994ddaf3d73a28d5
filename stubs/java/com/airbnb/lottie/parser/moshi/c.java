// Stand-in for Lottie's JsonReader (obfuscated name): z peek, c beginArray, o hasNext, s nextDouble, e
// endArray.
package com.airbnb.lottie.parser.moshi;

public abstract class c {
    public abstract b z() throws a;

    public abstract void c() throws a;

    public abstract boolean o() throws a;

    public abstract double s() throws a;

    public abstract void e() throws a;
}
