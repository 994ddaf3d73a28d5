// Stand-in for json-smart's array writers (obfuscated name), one per primitive and boxed array type.
package net.minidev.json.writer;

public final class b {
    public static final e b = new e(null, 2);
    public static final e c = new e(null, 3);
    public static final e d_2 = new e(null, 4);
    public static final e e_2 = new e(null, 5);
    public static final e f = new e(null, 6);
    public static final e g = new e(null, 7);
    public static final e h = new e(null, 8);
    public static final e i = new e(null, 9);
    public static final e j = new e(null, 10);
    public static final e k = new e(null, 11);
    public static final e l = new e(null, 12);
    public static final e m = new e(null, 13);
    public static final e n = new e(null, 14);
    public static final e o = new e(null, 15);
}
