/*
 * Bottom sheet that nudges a sticker by a step in pixels. onCreateView inflates the layout and
 * binds its eight views. onActivityCreated then sets the step to 20, shows it, and wires the four
 * arrow icons to TransformClickListener and the seek bar to MoveSeekBarListener. All five
 * listeners share one IntRef holding the step, so a bar change becomes the value the arrow
 * listeners hold. mode selects whether the current or the last sticker is fetched. Without a
 * sticker view the sheet dismisses itself.
 */
package app.ui.sticker.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.binding.MoveControlsBinding;

import com.example.esportlogocreator.core.view.msticker.StickerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.wedus.esportlogomakeroffline.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import unnamed.TransformClickListener;

public final class MoveStickerSheet extends BottomSheetDialogFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public MoveControlsBinding binding;
    /**
     * 0 means the current sticker; any other value means the last sticker.
     */
    public final int mode;
    public final StickerView stickerView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.stickerView == null) {
            dismiss();
            return;
        }
        MoveControlsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // the returned sticker is not used here
        if (mode == 0) {
            this.stickerView.getCurrentSticker();
        } else {
            this.stickerView.getLastSticker();
        }
        // A mutable int box passed by reference, so writes by the seek bar listener are visible to
        // the arrow listeners.
        Ref.IntRef progressRef = new Ref.IntRef();
        // The step starts at 20 on each opening; a value chosen earlier is not kept.
        progressRef.element = 20;
        TextView textView = binding.tvMove;
        Intrinsics.checkNotNullExpressionValue(textView, "tvMove");
        // This uses the literal 20, not progressRef.element, so changing the default means
        // changing both.
        textView.setText(requireContext().getString(R.string.general_progress_px, Integer.valueOf(20)));
        SeekBar seekBar = binding.spMove;
        Intrinsics.checkNotNullExpressionValue(seekBar, "spMove");
        // The bar is set before its listener is attached below, so this call does not run
        // MoveSeekBarListener.
        seekBar.setProgress(progressRef.element);
        MoveSeekBarListener listener = new MoveSeekBarListener(binding, progressRef, this);
        // Direction codes 0 to 3 go to left, right, up and down in that order, each with the same
        // shared step.
        binding.moveLeft.setOnClickListener(new TransformClickListener(0, progressRef, this));
        binding.moveRight.setOnClickListener(new TransformClickListener(1, progressRef, this));
        binding.moveUp.setOnClickListener(new TransformClickListener(2, progressRef, this));
        binding.moveDown.setOnClickListener(new TransformClickListener(3, progressRef, this));
        binding.spMove.setOnSeekBarChangeListener(listener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view.
        View view = inflater.inflate(R.layout.layout_bottom_sheet_move_sticker, container, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // missing view.
        int missingId = R.id.appCompatTextView3;
        AppCompatTextView headerText = view.findViewById(R.id.appCompatTextView3);
        if (headerText != null) {
            missingId = R.id.moveDown;
            AppCompatImageView moveDownIcon = view.findViewById(R.id.moveDown);
            if (moveDownIcon != null) {
                missingId = R.id.moveLeft;
                AppCompatImageView moveLeftIcon = view.findViewById(R.id.moveLeft);
                if (moveLeftIcon != null) {
                    missingId = R.id.moveRight;
                    AppCompatImageView moveRightIcon = view.findViewById(R.id.moveRight);
                    if (moveRightIcon != null) {
                        missingId = R.id.moveUp;
                        AppCompatImageView moveUpIcon = view.findViewById(R.id.moveUp);
                        if (moveUpIcon != null) {
                            missingId = R.id.spMove;
                            AppCompatSeekBar moveSeekBar = view.findViewById(R.id.spMove);
                            if (moveSeekBar != null) {
                                missingId = R.id.tvMove;
                                AppCompatTextView moveText = view.findViewById(R.id.tvMove);
                                if (moveText != null) {
                                    // The layout root must be a ConstraintLayout, or this cast
                                    // throws.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new MoveControlsBinding(root, headerText, moveDownIcon, moveLeftIcon, moveRightIcon, moveUpIcon, moveSeekBar, moveText);
                                    MoveControlsBinding moveControlsBinding = this.binding;
                                    Intrinsics.checkNotNull(moveControlsBinding);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the ID as package:type/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; the next onCreateView builds a new binding.
        this.binding = null;
    }

    /** Used when the framework re-creates the shown sheet; without a sticker view it closes. */
    public MoveStickerSheet() {
        this.stickerView = null;
        this.mode = 0;
    }

    /**
     * mode is stored as given and read once in onActivityCreated.
     */
    public MoveStickerSheet(StickerView stickerView, int mode) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        this.stickerView = stickerView;
        this.mode = mode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is built. STYLE_NORMAL keeps the style and swaps only the
        // theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }
}
