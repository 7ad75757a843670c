/*
 * Adapts a Kotlin one argument function to a click listener: each click invokes the function with
 * the view stored at construction, not the view Android passes to onClick.
 */
package app.logo.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 clickHandler;

    public ViewClickListener(View view, View anchorView, String tag, int position, CharSequence text,
                             Function1 clickHandler) {
        this.view = view;
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View v) {
        clickHandler.invoke(view);
    }
}
