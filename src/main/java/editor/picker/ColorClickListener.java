/*
 * Forwards a tap on a color row to the owning ColorAdapter's onClickItem, passing the color and
 * position fixed when the row was bound.
 */
package editor.picker;

import android.view.View;

public final class ColorClickListener implements View.OnClickListener {

    public final ColorAdapter adapter;

    public final int color;

    public final int position;

    public ColorClickListener(ColorAdapter colorAdapter, int color, int position) {
        this.adapter = colorAdapter;
        this.color = color;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.onClickItem.invoke(Integer.valueOf(this.color), Integer.valueOf(this.position));
    }
}
