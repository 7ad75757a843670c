/*
 * Opens the template list for the Esport category, waits for loading, and checks that each
 * template appears as a locked preview carrying both an image and a text sticker. Tapping a
 * preview must start the workspace with that template, marked as a new project.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryModel;
import app.model.LogoModel;

import com.example.esportlogocreator.core.view.msticker.StickerView;
import com.example.esportlogocreator.view.addlogo.AddLogoActivity;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;
import com.wedus.esportlogomakeroffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The templates of a category drawn as locked previews; a tap opens one as a new project. */
@RunWith(RobolectricTestRunner.class)
public class AddLogoActivityTest {

    @Test
    public void listsTemplatesAsPreviewsAndOpensTheTappedOne() {
        Intent intent = new Intent().putExtra("DATA", new CategoryModel(1, "Esport", "category_esport.png"));
        AddLogoActivity activity = Robolectric.buildActivity(AddLogoActivity.class, intent).setup().get();
        // Idling the main looper lets the posted template load finish before the grid is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The Esport category holds two templates, so both rows are laid out and can be read with
        // getChildAt.
        assertEquals(2, grid.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            StickerView preview = grid.getChildAt(i).findViewById(R.id.svPreview);
            assertTrue(preview.locked);
            assertNotNull(preview.getDataDrawable());
            assertNotNull(preview.getDataText());
        }
        assertEquals("TEAM ALPHA", ((StickerView) grid.getChildAt(0).findViewById(R.id.svPreview)).getDataText().text);

        grid.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkspaceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(102, ((LogoModel) started.getParcelableExtra("DATA")).logoId);
        // The default passed here is false, so true must come from the extra itself.
        assertTrue(started.getBooleanExtra("IS_NEW", false));
    }
}
