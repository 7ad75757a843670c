/*
 * Implements AppRepositoryApi by passing each call straight to a wrapped AppRepository. Only
 * updateLogo does more than forward: it reshapes the suspend result before returning it.
 */
package app.repository.impl;

import app.core.data.Result;
import app.model.CategoryModel;
import app.model.LogoModel;
import app.repository.AppRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class AppRepositoryDelegate implements AppRepositoryApi {
    public final AppRepository iAppRepository;

    public AppRepositoryDelegate(AppRepository iAppRepository) {
        this.iAppRepository = iAppRepository;
    }

    @Override
    public Flow<Result<List<CategoryModel>>> loadCategories() {
        return iAppRepository.loadCategories();
    }

    @Override
    public Flow<List<LogoModel>> loadLogos() {
        return iAppRepository.loadLogos();
    }

    @Override
    public Flow<Result<List<LogoModel>>> loadLogosByCategory(CategoryModel categoryModel) {
        return iAppRepository.loadLogosByCategory(categoryModel);
    }

    @Override
    public void saveLogo(LogoModel logo) {
        iAppRepository.saveLogo(logo);
    }

    @Override
    public Object updateLogo(LogoModel logo, Continuation<? super Unit> continuation) {
        // The callee either suspends and returns COROUTINE_SUSPENDED, or finishes at once. The
        // marker must be handed back unchanged so the caller's coroutine waits to be resumed,
        // while any finished result is replaced by Unit to match the declared Unit return.
        Object result = iAppRepository.updateLogo(logo, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void deleteLogo(int id) {
        iAppRepository.deleteLogo(id);
    }
}
