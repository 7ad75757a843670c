/*
 * Creates ViewModels from a map of class keys to providers, and is handed to the ViewModelProvider
 * machinery as its factory. A request first looks for an exact key, then for the first registered
 * class that can be assigned to the requested type, and throws IllegalArgumentException if neither
 * matches.
 */
package app.logo.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class AppViewModelFactory implements ViewModelProvider.Factory {
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public AppViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // An exact match wins even when other registered classes would also fit; in the fallback,
        // the map's iteration order decides which match is used.
        Provider<ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // Fall back to the first registered class the requested one is assignable from.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }

        if (creator == null) {
            throw new IllegalArgumentException("unknow model class " + modelClass);
        }
        return (T) creator.get();
    }
}
