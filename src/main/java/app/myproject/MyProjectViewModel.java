package app.myproject;

import app.repository.impl.AppRepositoryApi;

import androidx.lifecycle.ViewModel;

import l.m.b.i_2;

/**
 * Holds only the repository. Callers reach appUseCase directly, as the delete listener does.
 */
public final class MyProjectViewModel extends ViewModel {
    public final AppRepositoryApi appUseCase;

    public MyProjectViewModel(AppRepositoryApi appRepositoryApi) {
        i_2.e(appRepositoryApi, "appUseCase");
        this.appUseCase = appRepositoryApi;
    }
}
