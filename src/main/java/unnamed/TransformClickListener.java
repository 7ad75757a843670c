package unnamed;

import android.view.View;

import app.ui.sticker.sheet.MoveStickerSheet;
import kotlin.jvm.internal.Ref;

/**
 * One listener class serves four nudge buttons; kind fixes both the axis and the sign of the step.
 */
public final class TransformClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kinds 0/1 move along x by -step/+step, kinds 2/3 along y
        switch (this.kind) {
            case 0:
                ((MoveStickerSheet) this.owner).stickerView.moveHorizontally(-((Ref.IntRef) this.source).element);
                return;
            case 1:
                ((MoveStickerSheet) this.owner).stickerView.moveHorizontally(((Ref.IntRef) this.source).element);
                return;
            case 2:
                ((MoveStickerSheet) this.owner).stickerView.moveVertically(-((Ref.IntRef) this.source).element);
                return;
            case 3:
                ((MoveStickerSheet) this.owner).stickerView.moveVertically(((Ref.IntRef) this.source).element);
                return;
            default:
                // Kinds outside 0 to 3 throw a NullPointerException.
                throw null;
        }
    }

    public TransformClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.owner = obj2;
    }
}
