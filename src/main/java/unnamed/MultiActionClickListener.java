package unnamed;

import android.view.View;

import app.model.LogoModel;
import kotlin.jvm.functions.Function1;

/**
 * Routes a click to one of two callbacks; both receive the same model held in target.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final float pivotX;
    public final float pivotY;
    public final float scale;
    public final Object target;
    public final Object firstTarget;
    public final Object secondTarget;
    public final boolean enabled;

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
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    /**
     * The first object is the model, not a callback; the two callbacks come second and third.
     */
    public MultiActionClickListener(int i, float f, float f2, float f3, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.pivotX = f;
        this.pivotY = f2;
        this.scale = f3;
        this.target = obj;
        this.firstTarget = obj2;
        this.secondTarget = obj3;
        this.enabled = z;
    }
}
