/*
 * Zero-argument Kotlin function that asks the held Context for the private SharedPreferences named
 * app-pref each time it is invoked.
 */
package app.prefs;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsFactory extends Lambda implements Function0 {

    public final Context context;

    public SharedPrefsFactory(Context context) {
        // Lambda's constructor takes the arity, here zero.
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        return this.context.getSharedPreferences("app-pref", Context.MODE_PRIVATE);
    }
}
