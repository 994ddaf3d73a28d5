// Stand-in for json-smart's Date writer holder (obfuscated name).
package net.minidev.json.writer;

public final class d {
    public static final e b = new e(null, 16);
}
