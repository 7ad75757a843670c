/*
 * Declares data access for logo categories and saved logos: Flow streams for reading, plus calls
 * to save, update and delete a logo. Only the category and per category streams wrap their lists
 * in Result.
 */
package app.repository;

import app.core.data.Result;
import app.model.CategoryModel;
import app.model.LogoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface AppRepository {
    Flow<Result<List<CategoryModel>>> loadCategories();

    Flow<List<LogoModel>> loadLogos();

    Flow<Result<List<LogoModel>>> loadLogosByCategory(CategoryModel categoryModel);

    void saveLogo(LogoModel logo);

    // Suspending call: returns the coroutine "suspended" marker or the result.
    Object updateLogo(LogoModel logo, Continuation<? super Unit> continuation);

    void deleteLogo(int id);
}
