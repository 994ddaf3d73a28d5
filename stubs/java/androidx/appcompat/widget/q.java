// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener as the release build left it (method
// inlined).
package androidx.appcompat.widget;

public interface q {
}
