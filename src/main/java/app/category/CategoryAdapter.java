/*
 * Shows a list of categories in a RecyclerView, one row per CategoryModel, each with the category
 * name and a logo image. onCreateViewHolder inflates item_category and wraps its image and text
 * views in an ImageTextBinding. onBindViewHolder fills those views from the model at the row's
 * position, and loads the logo with Glide from the app's bundled assets. Pressing a row passes
 * that row's model to onPressCallback. The items list is kept as given, not copied, so whoever
 * changes its contents must then call a notify method on the adapter.
 */
package app.category;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wedus.esportlogomakeroffline.R;

import app.layout.binding.ImageTextBinding;
import app.model.CategoryModel;
import app.util.text.StringUtils;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Read live by getItemCount and onBindViewHolder, so its size at bind time decides which
     * positions are valid.
     */
    public final List<CategoryModel> items;
    /**
     * Called with the model of the pressed row; its Unit result is ignored.
     */
    public final Function1<CategoryModel, Unit> onPressCallback;

    /**
     * Holds the row's binding so that each bind reaches its views without looking them up again.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding binding;

        public CategoryViewHolder(ImageTextBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Fills the row at position with the category name, its asset logo and a click listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CategoryViewHolder
        // instances.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        // Throws unless position is within the current items.
        CategoryModel categoryModel = this.items.get(position);
        Function1<CategoryModel, Unit> callback = this.onPressCallback;
        Intrinsics.checkNotNullParameter(categoryModel, "item");
        Intrinsics.checkNotNullParameter(callback, "onPressCallback");
        ImageTextBinding binding = categoryViewHolder.binding;
        TextView textView = binding.text;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCategoryName");
        textView.setText(categoryModel.categoryName);
        View view = binding.image;
        Context context = view.getContext();
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
        Uri parse = Uri.parse(StringUtils.startBuilder("file:///android_asset/logo/").append(categoryModel.categoryLogo).toString());
        ImageView imageView = binding.image;
        Objects.requireNonNull(imageView, "Argument must not be null");
        // Glide picks the request manager of the fragment or activity that holds the view
        Glide.with(view).load(parse).into(imageView);
        // Recycled rows are bound again, so a new listener replaces the old one and the click
        // reports the model now shown, not the one bound earlier.
        categoryViewHolder.binding.root.setOnClickListener(new CategoryClickListener(categoryViewHolder, categoryModel, callback));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        // missingId always holds the id of the lookup about to run, so the exception names the
        // first view the layout lacks.
        int missingId = R.id.ivCategory;
        AppCompatImageView imageView = view.findViewById(R.id.ivCategory);
        if (imageView != null) {
            missingId = R.id.tvCategoryName;
            AppCompatTextView textView = view.findViewById(R.id.tvCategoryName);
            if (textView != null) {
                ImageTextBinding binding = new ImageTextBinding((ConstraintLayout) view, imageView, textView);
                Intrinsics.checkNotNullExpressionValue(binding, "ItemCategoryBinding.infl…(inflater, parent, false)");
                return new CategoryViewHolder(binding);
            }
        }
        // getResourceName turns the id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CategoryAdapter(List<CategoryModel> list, Function1<? super CategoryModel, Unit> onPressCallback) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(onPressCallback, "onPressCallback");
        this.items = list;
        // Unchecked cast from the wildcard type; the adapter only ever passes CategoryModel values
        // to it.
        this.onPressCallback = (Function1<CategoryModel, Unit>) onPressCallback;
    }
}
