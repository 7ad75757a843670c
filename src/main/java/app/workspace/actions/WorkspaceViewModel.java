/*
 * Holds four integer LiveData levels for colour, opacity, rotation and scale, each starting at 0,
 * and passes logo saves and updates straight to the repository. Observers therefore see 0 before
 * anything sets a level.
 */
package app.workspace.actions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.LogoModel;
import app.repository.impl.AppRepositoryApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceViewModel extends ViewModel
{

    public final AppRepositoryApi appUseCase;
    public final MutableLiveData<Integer> colorLevel;
    public final MutableLiveData<Integer> opacityLevel;
    public final MutableLiveData<Integer> rotationLevel;
    public final MutableLiveData<Integer> scaleLevel;

    public WorkspaceViewModel(AppRepositoryApi appUseCase) {
        super();
        // A null repository throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(appUseCase, "appUseCase");
        this.appUseCase = appUseCase;
        opacityLevel = new MutableLiveData<>();
        rotationLevel = new MutableLiveData<>();
        scaleLevel = new MutableLiveData<>();
        colorLevel = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so this view model has to be constructed
        // there.
        opacityLevel.setValue(0);
        this.rotationLevel.setValue(0);
        this.scaleLevel.setValue(0);
        this.colorLevel.setValue(0);
    }

    /**
     * The save is delegated unchanged, and none of the level values is touched.
     */
    public void saveLogo(LogoModel logo) {
        appUseCase.saveLogo(logo);
    }

    // Suspending call: returns the coroutine "suspended" marker or the result.
    public Object updateLogo(LogoModel logo, Continuation<? super Unit> continuation) {
        return appUseCase.updateLogo(logo, continuation);
    }

}
