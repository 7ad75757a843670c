/*
 * Opens the text editor sheet on click. The sheet receives the sticker view, the fragment manager
 * and two callbacks: one resizes the background and the other hides the sticker background. Both
 * callbacks hold this listener and reach the activity through it, so they act on the activity this
 * listener was built with.
 */
package app.workspace.actions;

import androidx.fragment.app.FragmentManager;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;

import app.layout.binding.ContainerToolsBinding;

import editor.sticker.sheet.TextEditorSheet;
import kotlin.jvm.internal.Intrinsics;

public final class StickerMenuClickListener implements android.view.View.OnClickListener
{
    public final WorkspaceActivity  activity;
    public final ContainerToolsBinding  binding;

    @Override
    public void onClick(android.view.View view) {
        // In StickerMenuAction.invoke, index 0 maps to resizeBackground and index 1 to
        // hideStickerBackground. Swapping the numbers swaps what the sheet's two callbacks do.
        StickerMenuAction resizeAction = new StickerMenuAction( 0, this);
        StickerMenuAction hideAction = new StickerMenuAction(1, this);
        StickerView stickerView = this.binding.mStickerView;
        Intrinsics.checkNotNullExpressionValue(stickerView, "mStickerView");
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        TextEditorSheet textEditorSheet = new TextEditorSheet(stickerView, supportFragmentManager, resizeAction, hideAction);
        textEditorSheet.show(this.activity.getSupportFragmentManager(), textEditorSheet.getTag());

    }

    public StickerMenuClickListener(ContainerToolsBinding containerToolsBinding, WorkspaceActivity workspaceActivity) {
        super();
        this.binding = containerToolsBinding;
        this.activity = workspaceActivity;
    }
}
