/*
 * A no-argument callback that runs one of two workspace actions, chosen by index, on the activity
 * of the StickerMenuClickListener passed as owner.
 */
package app.workspace.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StickerMenuAction extends Lambda implements Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        Object result;
        switch (index) {
            case 0: {
                ((StickerMenuClickListener)owner).activity.resizeBackground();
                result = Unit.INSTANCE;
                break;
            }

            case 1: {
                ((StickerMenuClickListener)owner).activity.hideStickerBackground();
                result = Unit.INSTANCE;
                break;
            }

            // Any index other than 0 or 1 throws a NullPointerException, and an owner of another
            // type fails the cast once invoke runs.
            default: throw null;

        }
        return result;
    }


    public StickerMenuAction(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

}
