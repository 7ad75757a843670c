/*
 * Deletes one saved logo project when the user confirms the delete dialog, through the repository
 * held by MyProjectActivity's view model.
 */
package app.myproject;

import android.content.DialogInterface;

import com.example.esportlogocreator.view.myproject.MyProjectActivity;

import app.model.LogoModel;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final MyProjectActivity activity;
    public final LogoModel project;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Registered only as the dialog's positive button. It deletes by the project's logoId, and
        // which is not checked.
        Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
        ((MyProjectViewModel) this.activity.viewModel.getValue()).appUseCase.deleteLogo(this.project.logoId);
    }

    public DeleteConfirmListener(MyProjectActivity activity, LogoModel project) {
        this.activity = activity;
        this.project = project;
    }
}
