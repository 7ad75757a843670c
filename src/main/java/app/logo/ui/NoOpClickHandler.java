/*
 * A one argument Kotlin function that ignores its argument and returns Unit, shared through
 * INSTANCE for clicks that should do nothing.
 */
package app.logo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickHandler extends Lambda implements Function1 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }

    public NoOpClickHandler() {
        super(1);
    }
}
