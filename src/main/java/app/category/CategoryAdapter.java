package app.category;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wedus.esportlogomakeroffline.R;

import app.layout.binding.ImageTextBinding;
import app.model.CategoryModel;
import app.util.text.StringUtils;

import g.c.a.g_2$a;
import g.c.a.h_2;
import g.c.a.l.w.c.q;
import g.c.a.r.j_2;

import i.m.b.o;
import i.m.b.r;

import java.util.List;
import java.util.Objects;

import l.i_2;
import l.m.a.l_2;

/**
 * Keeps the list passed in without copying, so later changes to it show once the adapter is
 * notified.
 */
public final class CategoryAdapter extends RecyclerView.d {
    public final List<CategoryModel> items;
    public final l_2<CategoryModel, i_2> onPressCallback;

    public static final class CategoryViewHolder extends RecyclerView.z {
        public final ImageTextBinding binding;

        public CategoryViewHolder(ImageTextBinding imageTextBinding) {
            super(imageTextBinding.root);
            l.m.b.i_2.e(imageTextBinding, "binding");
            this.binding = imageTextBinding;
        }
    }

    /**
     * Fills row i with the category name, its asset logo and a click listener.
     */
    @Override
    public void c(RecyclerView.z holder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        l.m.b.i_2.e(categoryViewHolder, "holder");
        // Throws unless i is within the current items.
        CategoryModel categoryModel = this.items.get(i);
        l_2<CategoryModel, i_2> callback = this.onPressCallback;
        l.m.b.i_2.e(categoryModel, "item");
        l.m.b.i_2.e(callback, "onPressCallback");
        ImageTextBinding binding = categoryViewHolder.binding;
        TextView textView = binding.tvCategoryName;
        l.m.b.i_2.d(textView, "tvCategoryName");
        textView.setText(categoryModel.categoryName);
        // Inlined Glide lookup: picks the request manager of the fragment or activity that holds the view
        View view = binding.ivCategory;
        Context context = view.getContext();
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        g.c.a.m.l_2 retriever = g.c.a.b.b(context).t;
        Objects.requireNonNull(retriever);
        h_2 requestManager;
        // When j_2.g() returns true, the fragment lookup is skipped and the application context is
        // used.
        if (!j_2.g()) {
            Objects.requireNonNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = g.c.a.m.l_2.a(view.getContext());
            if (activity != null) {
                if (activity instanceof i.m.b.e) {
                    i.m.b.e fragmentActivity = (i.m.b.e) activity;
                    // The map is cleared before it is filled and again after the walk, so it holds
                    // no views between binds.
                    retriever.g_3.clear();
                    g.c.a.m.l_2.c(fragmentActivity.k().L(), retriever.g_3);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walks up from the image view toward the content view and stops at the first
                    // view mapped to a fragment, or where the parent is not a View. This reassigns
                    // view, so the image view is read again from the binding below.
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.g_3.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.g_3.clear();
                    if (fragment != null) {
                        Objects.requireNonNull(fragment.i(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (j_2.g()) {
                            requestManager = retriever.f(fragment.i().getApplicationContext());
                        } else {
                            r childManager = fragment.h();
                            Context fragmentContext = fragment.i();
                            o host = fragment.E;
                            boolean visible = false;
                            // The fragment counts as visible only when its host is set, w is true,
                            // K is false, and its root view has a window token and visibility 0
                            // (View.VISIBLE).
                            if (host != null && fragment.w && !fragment.K) {
                                View fragmentView = fragment.Q;
                                if (fragmentView != null && fragmentView.getWindowToken() != null && fragment.Q.getVisibility() == 0) {
                                    visible = true;
                                }
                            }
                            requestManager = retriever.k(fragmentContext, childManager, fragment, visible);
                        }
                    } else {
                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {
                    // The same walk for platform fragments, using map h.
                    retriever.h.clear();
                    retriever.b(activity.getFragmentManager(), retriever.h);
                    View content = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.h.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.h.clear();
                    if (fragment == null) {
                        requestManager = retriever.e(activity);
                    } else {
                        // A platform fragment with no activity throws here instead of loading.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!j_2.g()) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // No activity can be found from the context, so the application context is used.
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.f(view.getContext().getApplicationContext());
        }
        Uri parse = Uri.parse(StringUtils.newBuilder("file:///android_asset/logo/").append(categoryModel.categoryLogo).toString());
        Objects.requireNonNull(requestManager);
        g.c.a.g_2 requestBuilder = new g.c.a.g_2<>(requestManager.n, requestManager, Drawable.class, requestManager.o);
        requestBuilder.R = parse;
        requestBuilder.U = true;
        ImageView imageView = binding.ivCategory;
        j_2.a();
        Objects.requireNonNull(imageView, "Argument must not be null");
        // Chooses the default transformation from the image view's scale type
        g.c.a.p.a options;
        selectOptions: {
            noTransformation: {
                // A transformation is picked only when bit 2048 of m is clear, z is set and the
                // view has a scale type. Otherwise the builder is used as it is.
                if (!g.c.a.p.a.e(requestBuilder.m, 2048) && requestBuilder.z && imageView.getScaleType() != null) {
                    g.c.a.p.a baseOptions;
                    g.c.a.l.w.c.l_2 strategy;
                    g.c.a.l.w.c.j_2 transformation;
                    // Case numbers come from the switch map, not from scale-type ordinals. Cases 2
                    // and 6 share a strategy and transformation, cases 3 to 5 share another, and
                    // case 1 alone leaves K unset.
                    switch (g_2$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                        case 1:
                            options = requestBuilder.b_4().f(g.c.a.l.w.c.l_2.c, new g.c.a.l.w.c.i_2());
                            break selectOptions;
                        case 2:
                            baseOptions = requestBuilder.b_4();
                            strategy = g.c.a.l.w.c.l_2.b;
                            transformation = new g.c.a.l.w.c.j_2();
                            break;
                        case 3:
                        case 4:
                        case 5:
                            options = requestBuilder.b_4().f(g.c.a.l.w.c.l_2.a, new q());
                            options.K = true;
                            break selectOptions;
                        case 6:
                            baseOptions = requestBuilder.b_4();
                            strategy = g.c.a.l.w.c.l_2.b;
                            transformation = new g.c.a.l.w.c.j_2();
                            break;
                        default:
                            break noTransformation;
                    }
                    options = baseOptions.f(strategy, transformation);
                    options.K = true;
                    break selectOptions;
                }
            }
            // Reached when the condition fails or the scale type matches no case.
            options = requestBuilder;
        }
        g.c.a.d glideContext = requestBuilder.P;
        Class transcodeClass = requestBuilder.O;
        Objects.requireNonNull(glideContext.d);
        g.c.a.p.h.e target;
        // A Bitmap transcode gets target b and any Drawable type gets d; other classes throw. The
        // builder above uses Drawable.class, so d is taken.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new g.c.a.p.h.b(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new g.c.a.p.h.d(imageView);
        }
        requestBuilder.r(target, null, options, g.c.a.r.e.a);
        // A new listener on every bind replaces the old one, so a recycled row reports the item it
        // now shows.
        categoryViewHolder.binding.root.setOnClickListener(new CategoryClickListener(categoryViewHolder, categoryModel, callback));
    }

    @Override
    public int a() {
        // The count follows the live list, so it must change only together with a notification.
        return this.items.size();
    }

    @Override
    public RecyclerView.z d(ViewGroup viewGroup, int i) {
        l.m.b.i_2.e(viewGroup, "parent");
        // Not attached to the parent; the parent only supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false);
        // Tracks which lookup is running, so the exception names the first view that is absent.
        // Example: tvCategoryName when the image view exists but the text view does not.
        int missingId = R.id.ivCategory;
        AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.ivCategory);
        if (imageView != null) {
            missingId = R.id.tvCategoryName;
            AppCompatTextView textView = (AppCompatTextView) view.findViewById(R.id.tvCategoryName);
            if (textView != null) {
                ImageTextBinding imageTextBinding = new ImageTextBinding((ConstraintLayout) view, imageView, textView);
                l.m.b.i_2.d(imageTextBinding, "ItemCategoryBinding.infl…(inflater, parent, false)");
                return new CategoryViewHolder(imageTextBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CategoryAdapter(List<CategoryModel> list, l_2<? super CategoryModel, i_2> onPressCallback) {
        l.m.b.i_2.e(list, "items");
        l.m.b.i_2.e(onPressCallback, "onPressCallback");
        this.items = list;
        this.onPressCallback = (l_2<CategoryModel, i_2>) onPressCallback;
    }
}
