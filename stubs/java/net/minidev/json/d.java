// Stand-in for json-smart's JSONStreamAwareEx (obfuscated name).
package net.minidev.json;

public interface d {
    /**
     * json-smart's JSONStreamAwareEx declares writeJSONString(Appendable, JSONStyle) instead.
     */
    String toJSONString();
}
