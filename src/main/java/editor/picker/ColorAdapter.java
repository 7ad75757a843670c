/*
 * Shows a list of color ints as RecyclerView rows and reports taps through a callback the caller
 * supplies. onCreateViewHolder inflates R.layout.item_color and wraps its FrameLayout root and
 * ivColor image in a ShapeImageBinding held by a ColorViewHolder. onBindViewHolder paints that
 * image with the row's color and attaches a ColorClickListener, which calls onClickItem with the
 * color and the row index. The adapter and its listeners share only the callback field.
 */
package editor.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.ShapeImageBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.wedus.esportlogomakeroffline.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ColorAdapter extends RecyclerView.Adapter {

    /**
     * Held as given; each entry is a packed color int read by getItemCount() and
     * onBindViewHolder(), so the caller must notify the adapter after changing the list.
     */
    public final List<Integer> items;

    /**
     * Gets the tapped color as its first argument and that row's index as its second;
     * ColorClickListener invokes it.
     */
    public final Function2<Integer, Integer, Unit> onClickItem;

    @SuppressLint({"UseCompatLoadingForDrawables"})
    public static final class ColorViewHolder extends RecyclerView.ViewHolder {

        public final ShapeImageBinding binding;

        public ColorViewHolder(ShapeImageBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @SuppressWarnings("unchecked")
    public ColorAdapter(List<Integer> list, Function2<? super Integer, ? super Integer, Unit> onClickItem) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.items = list;
        this.onClickItem = (Function2<Integer, Integer, Unit>) onClickItem;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Unboxes the entry, so a null element in the list fails here.
        int color = this.items.get(position).intValue();
        View view = holder.itemView;
        ShapeImageBinding binding = holder.binding;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A transparent color is shown as a checkerboard pattern instead of a plain fill.
        if (color == context.getResources().getColor(android.R.color.transparent)) {
            ImageView imageView = binding.shapeImageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivColor");
            imageView.setBackground(context.getResources().getDrawable(R.drawable.transparent_repeat, null));
        } else {
            binding.shapeImageView.setBackgroundColor(color);
        }
        Intrinsics.checkNotNullExpressionValue(view, "itemView.apply {\n       \u2026}\n            }\n        }");
        // A new listener is made on each bind and keeps this bind's color and position, so a tap
        // reports the index the row had when it was last bound.
        view.setOnClickListener(new ColorClickListener(this, color, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the layout's root must
        // be a FrameLayout for the cast below.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_color, viewGroup, false);
        ShapeableImageView imageView = view.findViewById(R.id.ivColor);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivColor)));
        }
        ShapeImageBinding binding = new ShapeImageBinding((FrameLayout) view, imageView);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemColorBinding.inflate(inflater, parent, false)");
        return new ColorViewHolder(binding);
    }
}
