package app.di;

import app.prefs.WidthStore;
import app.logo.creator.core.domain.repository.AppRepository;

/**
 * Exposes the shared repository and the width preference store.
 */
public interface AppComponent {
    AppRepository getRepository();

    WidthStore getPreferences();
}
