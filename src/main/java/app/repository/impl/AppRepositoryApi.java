/*
 * Mirrors AppRepository method for method as the interface the app layer uses, and
 * AppRepositoryDelegate implements it by forwarding. updateLogo keeps the Kotlin suspend calling
 * form, taking a Continuation and returning either the suspended marker or a result.
 */
package app.repository.impl;

import app.core.data.Result;
import app.model.CategoryModel;
import app.model.LogoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface AppRepositoryApi {
    Flow<Result<List<CategoryModel>>> loadCategories();

    Flow<List<LogoModel>> loadLogos();

    Flow<Result<List<LogoModel>>> loadLogosByCategory(CategoryModel categoryModel);

    void saveLogo(LogoModel logo);

    // Suspending call: returns the coroutine "suspended" marker or the result.
    Object updateLogo(LogoModel logo, Continuation<? super Unit> continuation);

    void deleteLogo(int id);
}
