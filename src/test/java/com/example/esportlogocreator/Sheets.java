package com.example.esportlogocreator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.esportlogocreator.core.view.seekbar.StartPointSeekBar;

import java.util.List;

/** Drives the editor's bottom sheets as a user does: taps, slides and list picks. */
final class Sheets {
    private Sheets() {
    }

    /** The sheet of the given class that the activity shows. */
    static <T extends Fragment> T shown(AppCompatActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (type.isInstance(fragments.get(i))) {
                return type.cast(fragments.get(i));
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** Taps the view with the given id in the sheet and returns the sheet of the given class it opens. */
    static <T extends Fragment> T tap(AppCompatActivity activity, Fragment sheet, int id, Class<T> opens) {
        tap(sheet, id);
        return shown(activity, opens);
    }

    static void tap(Fragment sheet, int id) {
        sheet.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the bar's thumb to the given value. */
    static void slide(StartPointSeekBar bar, double value) {
        float y = bar.getHeight() / 2f;
        float from = bar.valueToPosition(bar.normalizedThumbValue);
        float to = bar.valueToPosition(bar.valueToNormalized(value));
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item at the position of the list with the given id. */
    static void pick(Fragment sheet, int listId, int position) {
        RecyclerView list = sheet.requireView().findViewById(listId);
        View item = list.getLayoutManager().findViewByPosition(position);
        if (item == null) {
            throw new AssertionError("no item " + position + " of " + list.getAdapter().getItemCount());
        }
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
