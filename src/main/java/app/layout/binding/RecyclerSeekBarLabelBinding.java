package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list, a seek bar and a value label. The references are final and set once.
 */
public final class RecyclerSeekBarLabelBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerTiles;

    public final AppCompatSeekBar seekbarTiles;

    public final AppCompatTextView textTiles;

    /**
     * Both text view arguments share a type and are matched only by position, so a wrong order
     * compiles.
     */
    public RecyclerSeekBarLabelBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView barcodeHeightTitle,
        @NonNull RecyclerView recyclerTiles,
        @NonNull AppCompatSeekBar seekbarTiles,
        @NonNull AppCompatTextView textTiles) {
        this.rootView = rootView;
        this.recyclerTiles = recyclerTiles;
        this.seekbarTiles = seekbarTiles;
        this.textTiles = textTiles;
    }
}
