/*
 * Stand-in for the shrunken build's name of androidx.room.util.CursorUtil: w hands on to
 * getColumnIndexOrThrow.
 */
package i.h.b;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class f {
    private f() {
    }

    public static int w(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
