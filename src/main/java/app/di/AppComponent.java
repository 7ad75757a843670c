/*
 * Declares the two objects the dependency graph hands out: the repository and the width
 * preferences.
 */
package app.di;

import app.prefs.WidthStore;
import app.repository.AppRepository;

public interface AppComponent {
    AppRepository getRepository();

    WidthStore getPreferences();
}
