// Stand-in for json-smart's JSONAware (obfuscated name).
package net.minidev.json;

public interface a {
    String toJSONString();
}
