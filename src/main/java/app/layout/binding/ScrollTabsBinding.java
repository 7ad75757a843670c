package app.layout.binding;

import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds seven tab rows inside a horizontal scroll view. Each row is a LinearLayoutCompat.
 */
public final class ScrollTabsBinding {
    public final HorizontalScrollView rootView;

    public final LinearLayoutCompat topFirst;

    public final LinearLayoutCompat topFour;

    public final LinearLayoutCompat topSeven;

    public final LinearLayoutCompat topSix;

    public final LinearLayoutCompat topThird;

    public final LinearLayoutCompat topTwo;

    public final LinearLayoutCompat topFive;

    /**
     * All rows share a type and are matched only by position. The parameter order differs from the
     * field order, with topFive last.
     */
    public ScrollTabsBinding(@NonNull HorizontalScrollView rootView,
        @NonNull LinearLayoutCompat topFirst, @NonNull LinearLayoutCompat topFour,
        @NonNull LinearLayoutCompat topSeven, @NonNull LinearLayoutCompat topSix,
        @NonNull LinearLayoutCompat topThird, @NonNull LinearLayoutCompat topTwo,
        @NonNull LinearLayoutCompat topFive) {
        this.rootView = rootView;
        this.topFirst = topFirst;
        this.topFour = topFour;
        this.topSeven = topSeven;
        this.topSix = topSix;
        this.topThird = topThird;
        this.topTwo = topTwo;
        this.topFive = topFive;
    }
}
