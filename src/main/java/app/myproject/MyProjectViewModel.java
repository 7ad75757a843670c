/*
 * Holds the repository so MyProjectActivity and its dialog listeners can call it, for example to
 * delete a logo.
 */
package app.myproject;

import app.repository.impl.AppRepositoryApi;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MyProjectViewModel extends ViewModel {
    public final AppRepositoryApi appUseCase;

    public MyProjectViewModel(AppRepositoryApi appRepositoryApi) {
        Intrinsics.checkNotNullParameter(appRepositoryApi, "appUseCase");
        this.appUseCase = appRepositoryApi;
    }
}
