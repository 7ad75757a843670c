/*
 * Exposes the repository's category flow as LiveData for the category screen, wrapped in Result
 * values.
 */
package app.category;

import androidx.lifecycle.LiveData;

import app.core.data.Result;
import app.model.CategoryModel;
import app.repository.impl.AppRepositoryApi;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewModel extends ViewModel {
    public final LiveData<Result<List<CategoryModel>>> categories;

    public CategoryViewModel(AppRepositoryApi appRepositoryApi) {
        Intrinsics.checkNotNullParameter(appRepositoryApi, "appUseCase");
        // asLiveData collects the flow while the LiveData has active observers, and each value is
        // emitted as it arrives.
        this.categories = FlowLiveDataConversions.asLiveData(appRepositoryApi.loadCategories());
    }
}
