// Stand-in for a merged key type (obfuscated name): kotlinx-serialization's JsonNamesMapKey.
package kotlin;

public final class q {
    public final String name;

    public q(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
