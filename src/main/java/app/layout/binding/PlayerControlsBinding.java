package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the media player controls: pause, play, stop and stop-forever buttons, a seek bar and a
 * time label.
 */
public final class PlayerControlsBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView imageViewPause;

    public final AppCompatImageView imageViewPlay;

    public final AppCompatImageView imageViewStop;

    public final AppCompatImageView imageViewStopForever;

    public final AppCompatSeekBar seekbarMediaPlayer;

    public final AppCompatTextView timeTiles;

    /**
     * The four image views share a type and are matched only by position. Passing play and pause
     * swapped compiles silently.
     */
    public PlayerControlsBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView fontTiles, @NonNull AppCompatImageView imageViewPause,
        @NonNull AppCompatImageView imageViewPlay,
        @NonNull AppCompatImageView imageViewStop,
        @NonNull AppCompatImageView imageViewStopForever,
        @NonNull AppCompatSeekBar seekbarMediaPlayer, @NonNull AppCompatTextView timeTiles) {
        this.rootView = rootView;
        this.imageViewPause = imageViewPause;
        this.imageViewPlay = imageViewPlay;
        this.imageViewStop = imageViewStop;
        this.imageViewStopForever = imageViewStopForever;
        this.seekbarMediaPlayer = seekbarMediaPlayer;
        this.timeTiles = timeTiles;
    }
}
