// Stand-in for kotlinx-serialization's JsonNamesMapKey holder (obfuscated name).
package kotlinx.serialization.json.internal;

public final class g {
    public static final kotlin.q a = new kotlin.q("JsonNamesMapKey");
}
