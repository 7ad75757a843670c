/*
 * Forwards a click to one of two Kotlin Function1 callbacks, passing the stored target cast to
 * LogoModel. Kind 0 calls firstTarget and kind 1 calls secondTarget with the same model.
 */
package unnamed;

import android.view.View;

import app.model.LogoModel;
import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final float savedViewWidth;
    public final float savedImageStickerWidth;
    public final float savedTextStickerWidth;
    /**
     * Must be a LogoModel, and firstTarget and secondTarget must be Function1 instances; otherwise
     * the casts in onClick throw ClassCastException at click time.
     */
    public final Object target;
    public final Object firstTarget;
    public final Object secondTarget;
    public final boolean isNew;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind picks which callback receives the model
        switch (this.kind) {
            case 0:
                ((Function1) this.firstTarget).invoke((LogoModel) this.target);
                return;
            case 1:
                ((Function1) this.secondTarget).invoke((LogoModel) this.target);
                return;
            default:
                // Any kind other than 0 or 1 ends here in a NullPointerException from throw null.
                throw null;
        }
    }

    public MultiActionClickListener(int kind, float savedViewWidth, float savedImageStickerWidth, float savedTextStickerWidth, Object target, Object firstTarget, Object secondTarget, boolean isNew) {
        this.kind = kind;
        this.savedViewWidth = savedViewWidth;
        this.savedImageStickerWidth = savedImageStickerWidth;
        this.savedTextStickerWidth = savedTextStickerWidth;
        this.target = target;
        this.firstTarget = firstTarget;
        this.secondTarget = secondTarget;
        this.isNew = isNew;
    }
}
