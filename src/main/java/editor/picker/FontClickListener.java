/*
 * Passes the full font file name of a tapped row to its FontAdapter's onClickItem callback.
 */
package editor.picker;

import android.view.View;

public final class FontClickListener implements View.OnClickListener {

    public final FontAdapter adapter;

    public final String font;

    public FontClickListener(FontAdapter adapter, String font) {
        this.adapter = adapter;
        this.font = font;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onClickItem.invoke(this.font);
    }
}
