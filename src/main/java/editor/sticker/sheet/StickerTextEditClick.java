/*
 * Opens a dialog to edit a TextSticker's text. It has an edit field prefilled with the current
 * text, a Save button that writes the field back and redraws the host's sticker view, and a Cancel
 * button with the shared DismissClickListener. A new field and dialog are built on each click.
 */
package editor.sticker.sheet;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.wedus.esportlogomakeroffline.R;

import app.sticker.TextSticker;

public final class StickerTextEditClick implements View.OnClickListener {
    public final TextSticker sticker;
    public final TextEditorSheet host;

    @Override
    public final void onClick(View view) {
        // requireContext throws IllegalStateException if the host sheet is not attached.
        AppCompatEditText input = new AppCompatEditText(this.host.requireContext(), null);
        // Plain single-line text.
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        FrameLayout frameLayout = new FrameLayout(this.host.requireContext());
        // setPaddingRelative takes pixels, so the 58-pixel inset looks narrower on denser screens;
        // start and end swap in right-to-left layouts.
        frameLayout.setPaddingRelative(58, 0, 58, 0);
        frameLayout.addView(input);
        input.setText(this.sticker.text);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.host.requireContext());
        String title = this.host.getString(R.string.bs_text_sticker_alert_dialog_title);
        builder.setTitle(title);
        builder.setView(frameLayout);
        String saveText = this.host.getString(R.string.general_save);
        DialogInterface.OnClickListener saveListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // Reads the field when Save is pressed, so the edits made in the dialog are what
                // gets stored.
                sticker.setText(String.valueOf(input.getText()));
                host.stickerView.invalidate();
            }
        };
        builder.setPositiveButton(saveText, saveListener);
        String cancelText = this.host.getString(R.string.general_cancel);
        DismissClickListener dismissListener = DismissClickListener.instance;
        builder.setNegativeButton(cancelText, dismissListener);
        builder.create().show();
    }

    public StickerTextEditClick(TextSticker sticker, TextEditorSheet host) {
        this.sticker = sticker;
        this.host = host;
    }
}
