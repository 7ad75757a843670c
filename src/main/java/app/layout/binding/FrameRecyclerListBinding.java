/*
 * Stores a frame root and the recycler view it contains; both fields are final and are set only by
 * the constructor, as given.
 */
package app.layout.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerListBinding {
    public final FrameLayout rootView;

    public final RecyclerView frameRecyclerView;

    public FrameRecyclerListBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView frameRecyclerView) {
        this.rootView = rootView;
        this.frameRecyclerView = frameRecyclerView;
    }
}
