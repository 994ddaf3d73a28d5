// Stand-in for OnBackPressedCallback as the release build merged it (obfuscated name): a is isEnabled.
package androidx.fragment.app;

public abstract class P {
    public boolean a;

    public P(boolean enabled) {
        this.a = enabled;
    }

    public abstract void handleOnBackPressed();

    public void handleOnBackCancelled() {
    }

    public void handleOnBackProgressed(Object backEvent) {
    }
}
