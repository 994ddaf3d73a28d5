// Stand-in for json-smart's JSONStreamAware (obfuscated name).
package net.minidev.json;

public interface c {
    /**
     * json-smart's JSONStreamAware declares writeJSONString(Appendable) instead.
     */
    String toJSONString();
}
