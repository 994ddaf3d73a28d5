/*
 * Wraps a single TextView so callers can reach it as textView.
 */
package com.selbevo.collectivenew.databinding;

import android.widget.TextView;

public final class TextBinding {
    public final TextView textView;

    public TextBinding(TextView textView) {
        this.textView = textView;
    }
}
