/*
 * Opens the logo sheet on click. The sheet receives the sticker view, the fragment manager and two
 * StickerOptionsAction callbacks bound to this listener, which resize the background and hide the
 * sticker background on the activity.
 */
package app.workspace.actions;

import androidx.fragment.app.FragmentManager;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;

import app.layout.binding.ContainerToolsBinding;

import editor.sticker.sheet.LogoSheet;
import kotlin.jvm.internal.Intrinsics;

public final class StickerOptionsClickListener implements android.view.View.OnClickListener
{
    public final WorkspaceActivity  activity;
    public final ContainerToolsBinding  binding;

    @Override
    public void onClick(android.view.View view) {
        // The actions are only built here; they reach the activity only when the sheet invokes
        // them.
        StickerOptionsAction resizeAction = new StickerOptionsAction( 0, this);
        StickerOptionsAction hideAction = new StickerOptionsAction(1, this);
        StickerView stickerView = binding.mStickerView;
        Intrinsics.checkNotNullExpressionValue(stickerView, "mStickerView");
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        
        // The sheet gets the null-checked fragment manager, while show reads the manager from the
        // activity again.
        LogoSheet logoSheet = new LogoSheet(stickerView, supportFragmentManager, resizeAction, hideAction);
        logoSheet.show(activity.getSupportFragmentManager(), logoSheet.getTag());

    }

    public StickerOptionsClickListener(ContainerToolsBinding containerToolsBinding, WorkspaceActivity workspaceActivity) {
        super();
        this.binding = containerToolsBinding;
        this.activity = workspaceActivity;
    }
}
