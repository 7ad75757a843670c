/*
 * Keeps three float widths in the private app-pref preferences under the keys t_width, sv_width
 * and d_width. The preferences and one editor are created lazily on first use, and every setter
 * then reuses them. Getters read the preferences directly and return 0 for a key never written.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SharedWidthStore implements WidthStore {

    public final Lazy sharedPrefs;
    public final Lazy editor;

    public SharedWidthStore(Context context) {
        this.sharedPrefs = LazyKt.lazy(new SharedPrefsFactory(context));
        this.editor = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                // Reading the editor forces the preferences lazy first, so whichever call comes
                // first opens the preferences.
                return getPrefs().edit();
            }
        });
    }

    @Override
    public void setTextStickerWidth(float width) {
        // apply() updates memory at once and writes to disk in the background, so a following
        // getter already sees the new value.
        getEditor().putFloat("t_width", width).apply();
    }

    @Override
    public float getTextStickerWidth() {
        return getPrefs().getFloat("t_width", 0f);
    }

    @Override
    public void setViewWidth(float width) {
        getEditor().putFloat("sv_width", width).apply();
    }

    @Override
    public float getViewWidth() {
        return getPrefs().getFloat("sv_width", 0f);
    }

    @Override
    public void setImageStickerWidth(float width) {
        getEditor().putFloat("d_width", width).apply();
    }

    @Override
    public float getImageStickerWidth() {
        return getPrefs().getFloat("d_width", 0f);
    }

    public final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editor.getValue();
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) sharedPrefs.getValue();
    }
}
