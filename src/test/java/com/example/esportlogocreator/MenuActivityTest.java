/*
 * Starts the main menu and taps each entry in turn: the version label, the two entries that start
 * the category and project screens, the help and privacy entries that open web pages with
 * ACTION_VIEW, and Exit, which finishes the activity.
 */
package com.example.esportlogocreator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.example.esportlogocreator.view.category.CategoryActivity;
import com.example.esportlogocreator.view.menu.MenuActivity;
import com.example.esportlogocreator.view.myproject.MyProjectActivity;
import com.wedus.esportlogomakeroffline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu shows the version and each entry starts its screen, opens its page or exits. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Taps the view and returns the next started intent; each call takes that intent off
     * Robolectric's record, so taps must be checked one at a time in the order they were made.
     */
    private Intent click(MenuActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuShowsVersionAndOpensEachEntry() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();

        assertEquals("v1.0", ((TextView) activity.findViewById(R.id.tvAppVersion)).getText().toString());
        assertEquals(CategoryActivity.class.getName(), click(activity, R.id.tvNewProject).getComponent().getClassName());
        assertEquals(MyProjectActivity.class.getName(), click(activity, R.id.tvShowProject).getComponent().getClassName());
        Intent help = click(activity, R.id.tvHelp);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(Uri.parse("https://youtube.com"), help.getData());
        Intent privacy = click(activity, R.id.tvPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://www.appmaker.example/p/privacy-policy.html"), privacy.getData());

        activity.findViewById(R.id.tvExit).performClick();
        // Exit is checked by the activity finishing rather than by an intent.
        assertTrue(activity.isFinishing());
    }
}
