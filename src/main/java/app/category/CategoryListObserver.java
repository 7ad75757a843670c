/*
 * Applies each Result from the category LiveData to CategoryActivity. Loading and Failure leave
 * the screen unchanged. Success replaces the activity's category list in place and refreshes the
 * adapter.
 */
package app.category;

import com.example.esportlogocreator.view.category.CategoryActivity;

import app.core.data.Result;
import app.model.CategoryModel;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CategoryListObserver<T> implements Observer {
    public final CategoryActivity activity;

    @Override
    public void onChanged(Object value) {
        Result result = (Result) value;
        if (!(result instanceof Result.Loading)) {
            if (result instanceof Result.Success) {
                // Clearing first means a Success with a null value leaves an empty list.
                this.activity.categories.clear();
                List<CategoryModel> list = (List) result.value;
                if (list != null) {
                    this.activity.categories.addAll(list);
                }
                // A full refresh, because the whole list was replaced rather than edited item by
                // item.
                this.activity.categoryAdapter.notifyDataSetChanged();
            } else if (result instanceof Result.Failure) {
            }
        }
    }

    public CategoryListObserver(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }
}
