/*
 * Nudges the sticker shown in a MoveStickerSheet by a step held in a shared IntRef, with kind
 * picking the axis and the sign.
 */
package unnamed;

import android.view.View;

import app.ui.sticker.sheet.MoveStickerSheet;
import kotlin.jvm.internal.Ref;

public final class TransformClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The step is an IntRef rather than an int, so it is read at click time and later changes to
     * element apply to the next click. Example: with element 5, kind 0 calls moveHorizontally(-5).
     */
    public final Object step;
    public final Object sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kinds 0/1 move along x by -step/+step, kinds 2/3 along y
        switch (this.kind) {
            case 0:
                ((MoveStickerSheet) this.sheet).stickerView.moveHorizontally(-((Ref.IntRef) this.step).element);
                return;
            case 1:
                ((MoveStickerSheet) this.sheet).stickerView.moveHorizontally(((Ref.IntRef) this.step).element);
                return;
            case 2:
                ((MoveStickerSheet) this.sheet).stickerView.moveVertically(-((Ref.IntRef) this.step).element);
                return;
            case 3:
                ((MoveStickerSheet) this.sheet).stickerView.moveVertically(((Ref.IntRef) this.step).element);
                return;
            default:
                // Kinds outside 0 to 3 throw a NullPointerException here.
                throw null;
        }
    }

    public TransformClickListener(int kind, Object step, Object sheet) {
        this.kind = kind;
        this.step = step;
        this.sheet = sheet;
    }
}
