// Stand-in for json-smart's JSONAwareEx (obfuscated name).
package net.minidev.json;

public interface b {
    /**
     * json-smart's JSONAwareEx also declares toJSONString(JSONStyle).
     */
    String toJSONString();
}
