/*
 * Opens the editor on a template, opens the Text tab and works through each of its tools. Each
 * tool is reached by tapping its button in the text sheet, which opens a sub-sheet. The test
 * changes that sub-sheet's control, checks the matching field on the text sticker and dismisses it
 * before the next tool. The image sticker's matrix is captured at the start and compared at the
 * end, together with its hue, to show that no tool changed the image.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.sticker.FilteredImageSticker;
import app.sticker.TextSticker;
import app.sticker.text.sheet.StrokeFragment;
import app.sticker.text.sheet.TextColorSheet;
import app.sticker.text.sheet.TextCurveSheet;
import app.sticker.text.sheet.TextFontSheet;
import app.sticker.text.sheet.TextOpacitySheet;
import app.sticker.text.sheet.TextSizeSheet;
import app.sticker.text.sheet.TextSpaceSheet;
import app.ui.sticker.sheet.MoveStickerSheet;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;
import com.wedus.esportlogomakeroffline.R;

import editor.sticker.sheet.TextEditorSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Each tool of the Text tab acts on the text sticker alone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextToolsTest {

    /**
     * Depth-first search in child order that returns the first EditText found, or null if the tree
     * has none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the sticker text the way a user does: opening the edit dialog, typing into its only
     * field and confirming. This assumes the dialog the tap opens is the latest dialog and is an
     * AlertDialog.
     */
    private static void editText(TextEditorSheet sheet, String value) {
        Sheets.tap(sheet, R.id.editTextSticker);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive-button handler's posted work reach the sticker before the caller reads
        // text.text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void textToolsChangeTheTextSticker() {
        WorkspaceActivity activity = WorkspaceActivityTest.open(Logos.template(), true).get();
        StickerView view = WorkspaceActivityTest.stickerView(activity);
        FilteredImageSticker image = view.getDataDrawable();
        TextSticker text = view.getDataText();
        // Captured before any tool runs, to compare with the image's matrix at the end.
        float[] imageBefore = WorkspaceActivityTest.values(image);

        activity.findViewById(R.id.lnText).performClick();
        TextEditorSheet sheet = Sheets.shown(activity, TextEditorSheet.class);
        // Opening the Text tab hides the border sticker by making its drawable fully transparent.
        assertEquals(0, view.borderSticker.drawable.getAlpha());

        editText(sheet, "NEW TEAM");
        assertEquals("NEW TEAM", text.text);
        // An empty string is accepted as the text, not ignored.
        editText(sheet, "");
        assertEquals("", text.text);
        // Puts back a non-empty text so the later tools act on visible glyphs.
        editText(sheet, "GG");

        TextFontSheet fonts = Sheets.tap(activity, sheet, R.id.textFont, TextFontSheet.class);
        Sheets.pick(fonts, R.id.rvFont, 0);
        // The font at list position 0 becomes the sticker's font path.
        assertEquals(fonts.fonts.get(0), text.fontPath);
        fonts.dismiss();

        TextColorSheet colors = Sheets.tap(activity, sheet, R.id.textColor, TextColorSheet.class);
        Sheets.pick(colors, R.id.rvTextColor, 1);
        // Position 1 of the colour list is black.
        assertEquals(Color.BLACK, text.fillColor);
        colors.dismiss();

        StrokeFragment stroke = Sheets.tap(activity, sheet, R.id.textStrokeColor, StrokeFragment.class);
        ((SeekBar) stroke.requireView().findViewById(R.id.spStrokeSize)).setProgress(7);
        Sheets.pick(stroke, R.id.rvStrokeColor, 0);
        assertEquals(7f, text.strokeWidth, 0.001f);
        // Position 0 of the stroke colour list is white.
        assertEquals(Color.WHITE, text.strokeColor);
        stroke.dismiss();

        TextOpacitySheet opacity = Sheets.tap(activity, sheet, R.id.textOpacity, TextOpacitySheet.class);
        ((SeekBar) opacity.requireView().findViewById(R.id.spOpacity)).setProgress(128);
        // Progress 128 of 255 becomes both the sticker's alpha field and its fill paint's alpha.
        assertEquals(128, text.alpha);
        assertEquals(128, text.fillPaint.getAlpha());
        opacity.dismiss();

        TextSpaceSheet space = Sheets.tap(activity, sheet, R.id.textSpacing, TextSpaceSheet.class);
        // The custom bar is dragged rather than set, because its value changes through touch
        // events.
        Sheets.slide(space.requireView().findViewById(R.id.spSpace), 20);
        // The sheet's label shows the resulting spacing, so the parsed label serves as the
        // expected value.
        assertEquals(Float.parseFloat(((TextView) space.requireView().findViewById(R.id.tvSpace)).getText().toString()), text.letterSpacing, 0.001f);
        assertNotEquals(0.05f, text.letterSpacing, 0.001f);
        space.dismiss();

        TextCurveSheet curve = Sheets.tap(activity, sheet, R.id.curve, TextCurveSheet.class);
        StartPointSeekBar curveBar = curve.requireView().findViewById(R.id.spCurve);
        Sheets.slide(curveBar, 1.8);
        // The curve takes the bar's normalized thumb value, which a slide to 1.8 leaves at 1 or
        // above.
        assertEquals(curveBar.getNormalizedThumbValue(), text.curve, 0.001);
        assertTrue(text.curve >= 1);
        curve.dismiss();

        TextSizeSheet size = Sheets.tap(activity, sheet, R.id.textSize, TextSizeSheet.class);
        ((SeekBar) size.requireView().findViewById(R.id.spTextSize)).setProgress(24);
        // Progress 24 gives a text size of 24 sp.
        assertEquals(24, text.getTextSizeSp());
        size.dismiss();

        float[] textBefore = WorkspaceActivityTest.values(text);
        MoveStickerSheet move = Sheets.tap(activity, sheet, R.id.moveSticker, MoveStickerSheet.class);
        Sheets.tap(move, R.id.moveLeft);
        // One tap of the move-left button shifts the text 20 pixels left.
        assertEquals(textBefore[Matrix.MTRANS_X] - 20, WorkspaceActivityTest.values(text)[Matrix.MTRANS_X], 0.01);
        move.dismiss();

        Sheets.tap(sheet, R.id.flipHorizontal);
        assertTrue(text.horizontallyFlipped);
        Sheets.tap(sheet, R.id.flipVertical);
        assertTrue(text.verticallyFlipped);

        // After every text tool, the image matrix is unchanged to a tolerance of 0.0001.
        assertArrayEquals(imageBefore, WorkspaceActivityTest.values(image), 0.0001f);
        assertEquals(0, image.hue);
    }
}
