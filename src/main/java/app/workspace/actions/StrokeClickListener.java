/*
 * Opens the stroke sheet on click, handing it the sticker view and a two-argument callback. When
 * the sheet calls that callback, it forwards a border width and a colour to the activity's
 * scaleBackground. The local class captures this listener's activity field, so each click builds a
 * fresh callback bound to it.
 */
package app.workspace.actions;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;

import app.layout.binding.ContainerToolsBinding;

import editor.sticker.sheet.StrokeSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StrokeClickListener implements android.view.View.OnClickListener
{
    public final WorkspaceActivity  activity;
    public final ContainerToolsBinding  binding;

    @Override
    public void onClick(android.view.View view) {
        StickerView stickerView = binding.mStickerView;
        Intrinsics.checkNotNullExpressionValue(stickerView, "mStickerView");
        final class ScaleBackgroundAction extends Lambda implements Function2 {
            @Override
            public Object invoke(Object first, Object second) {
                // Both arguments arrive as boxed numbers and are narrowed with intValue, so a
                // fractional width of 3.8 becomes 3. An argument that is not a Number fails the
                // cast.
                int borderWidth = ((Number)first).intValue();
                int borderColor = ((Number)second).intValue();
                activity.scaleBackground(borderWidth, borderColor);
                return Unit.INSTANCE;
            }
            ScaleBackgroundAction() {
                // An arity of 2 matches the two-argument invoke above.
                super(2);
            }

        }

        ScaleBackgroundAction action = new ScaleBackgroundAction();
        StrokeSheet strokeSheet = new StrokeSheet(stickerView, action);
        strokeSheet.show(activity.getSupportFragmentManager(), strokeSheet.getTag());

    }

    public StrokeClickListener(ContainerToolsBinding containerToolsBinding, WorkspaceActivity workspaceActivity) {
        super();
        this.binding = containerToolsBinding;
        this.activity = workspaceActivity;
    }
}
