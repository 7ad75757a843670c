package app.category;

import androidx.lifecycle.LiveData;

import app.core.data.Result;
import app.model.CategoryModel;
import app.repository.impl.AppRepositoryApi;

import i.p.a0;
import i.p.g_2;

import java.util.List;

import l.m.b.i_2;

public final class CategoryViewModel extends a0 {
    public final LiveData<Result<List<CategoryModel>>> categories;

    public CategoryViewModel(AppRepositoryApi appRepositoryApi) {
        i_2.e(appRepositoryApi, "appUseCase");
        // The categories source is taken once at construction, so all observers of this view model
        // share it.
        this.categories = g_2.a(appRepositoryApi.loadCategories(), null, 0L, 3);
    }
}
