/*
 * Forwards a click on a category row to the callback, passing the CategoryModel captured when the
 * row was bound.
 */
package app.category;

import android.view.View;

import app.model.CategoryModel;

import kotlin.jvm.functions.Function1;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryModel item;
    public final Function1 onPressCallback;

    public CategoryClickListener(CategoryAdapter.CategoryViewHolder categoryViewHolder, CategoryModel categoryModel, Function1 callback) {
        this.item = categoryModel;
        this.onPressCallback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The callback's return value is dropped.
        this.onPressCallback.invoke(this.item);
    }
}
