/*
 * Starts the category screen and checks that the categories appear two to a row with their names
 * in order, and that tapping one starts the template list with that category attached under DATA.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CategoryModel;

import com.bumptech.glide.Glide;
import com.example.esportlogocreator.view.addlogo.AddLogoActivity;
import com.example.esportlogocreator.view.category.CategoryActivity;
import com.wedus.esportlogomakeroffline.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The categories of assets/category.json in two columns; a tap opens their templates. */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @After
    public void tearDown() {
        // Clears Glide's shared instance so image loads started for this test's thumbnails don't
        // carry into the next test.
        Glide.tearDown();
    }

    @Test
    public void listsCategoriesAndOpensTheTappedOne() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.rv);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Two categories are read, Esport then Gaming, so both rows are laid out.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Esport", ((TextView) grid.getChildAt(0).findViewById(R.id.tvCategoryName)).getText().toString());
        assertEquals("Gaming", ((TextView) grid.getChildAt(1).findViewById(R.id.tvCategoryName)).getText().toString());

        grid.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddLogoActivity.class.getName(), started.getComponent().getClassName());
        // The extra must be the Gaming category, the second row, which was the one tapped.
        assertEquals(new CategoryModel(2, "Gaming", "category_gaming.png"), started.getParcelableExtra("DATA"));
    }
}
