/*
 * Lists font asset file names as RecyclerView rows, each drawn in its own typeface, and reports
 * the chosen name through a callback. onCreateViewHolder inflates R.layout.item_text_font and
 * wraps its FrameLayout root and tvFont text view in a FrameTextBinding held by a FontViewHolder.
 * onBindViewHolder loads the font from assets, labels the row and attaches a FontClickListener
 * that passes the file name back to onClickItem.
 */
package editor.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.binding.FrameTextBinding;

import com.wedus.esportlogomakeroffline.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FontAdapter extends RecyclerView.Adapter {

    /**
     * File names under the assets font folder, such as Title.ttf; held as given, so the caller
     * must notify the adapter after changing the list.
     */
    public final List<String> items;

    public final Function1<String, Unit> onClickItem;

    public static final class FontViewHolder extends RecyclerView.ViewHolder {

        public final FrameTextBinding binding;

        public FontViewHolder(FrameTextBinding binding) {
            super(binding.rootView);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    @SuppressWarnings("unchecked")
    public FontAdapter(List<String> list, Function1<? super String, Unit> onClickItem) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(onClickItem, "onClickItem");
        this.items = list;
        this.onClickItem = (Function1<String, Unit>) onClickItem;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontViewHolder holder = (FontViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null element fails the check on the next line.
        String font = this.items.get(position);
        Intrinsics.checkNotNullParameter(font, "item");
        View view = holder.itemView;
        FrameTextBinding binding = holder.binding;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A new Typeface is loaded from assets on every bind; for example "Title.ttf" opens
        // "font/Title.ttf", and a name with no matching asset makes the load fail.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "font/" + font);
        TextView textView = binding.textView;
        Intrinsics.checkNotNullExpressionValue(textView, "tvFont");
        textView.setTypeface(typeface);
        // Show the font file name without its extension.
        textView.setText(StringsKt.split(font, new String[]{"."}, false, 0).get(0));
        Intrinsics.checkNotNullExpressionValue(view, "itemView.apply {\n       \u2026]\n            }\n        }");
        // The listener keeps the full file name, extension included, so the callback gets the same
        // string the list holds.
        view.setOnClickListener(new FontClickListener(this, font));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false since RecyclerView attaches the row; the root must be a
        // FrameLayout for the binding cast.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_text_font, viewGroup, false);
        AppCompatTextView textView = view.findViewById(R.id.tvFont);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvFont)));
        }
        FrameTextBinding binding = new FrameTextBinding((FrameLayout) view, textView);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemTextFontBinding.infl\u2026(inflater, parent, false)");
        return new FontViewHolder(binding);
    }
}
