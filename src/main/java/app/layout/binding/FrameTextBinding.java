/*
 * Holds a frame root and its text view; the constructor's frameText argument ends up in the
 * textView field.
 */
package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class FrameTextBinding {
    public final FrameLayout rootView;

    public final AppCompatTextView textView;

    public FrameTextBinding(@NonNull FrameLayout rootView,
        @NonNull AppCompatTextView frameText) {
        this.rootView = rootView;
        this.textView = frameText;
    }
}
