package app.workspace.actions;

import android.widget.FrameLayout;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;

import app.layout.binding.ContainerToolsBinding;

import editor.sticker.sheet.BackgroundColorSheet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the background colour sheet with the sticker view and the background frame. Unlike the
 * other listeners, it passes no activity callbacks.
 */
public final class BackgroundClickListener implements android.view.View.OnClickListener
{
    public final WorkspaceActivity  activity;
    public final ContainerToolsBinding  binding;

    @Override
    public void onClick(android.view.View view)
    {
        StickerView stickerView = binding.mStickerView;
        Intrinsics.checkNotNullExpressionValue(stickerView, "mStickerView");
        FrameLayout bgSticker = binding.bgSticker;
        // A null bgSticker fails here, before the sheet is built.
        Intrinsics.checkNotNullExpressionValue(bgSticker, "bgSticker");
        BackgroundColorSheet backgroundColorSheet = new  BackgroundColorSheet(stickerView, bgSticker);
        backgroundColorSheet.show(activity.getSupportFragmentManager(), backgroundColorSheet.getTag());

    }

    public BackgroundClickListener(ContainerToolsBinding containerToolsBinding, WorkspaceActivity workspaceActivity) {
        super();
        binding = containerToolsBinding;
        activity = workspaceActivity;
    }
}
