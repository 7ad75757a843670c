/*
 * Same two-way dispatch as the menu action, except that the owner is cast to
 * StickerOptionsClickListener: index 0 resizes the background and index 1 hides the sticker
 * background.
 */
package app.workspace.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StickerOptionsAction extends Lambda implements Function0
{
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        Object result;
        switch (index) {
            case 0: {
                ((StickerOptionsClickListener)owner).activity.resizeBackground();
                result = Unit.INSTANCE;
                break;
            }

            case 1: {
                ((StickerOptionsClickListener)owner).activity.hideStickerBackground();
                result = Unit.INSTANCE;
                break;
            }

            // Any other index throws a NullPointerException, and an owner of another type fails
            // the cast when invoked.
            default: throw null;

        }
        return result;
    }

    public StickerOptionsAction(int index, Object owner) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

}
