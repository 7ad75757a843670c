/*
 * Builds a chain of providers once per component: a repository provider that reads from the
 * component, a delegate provider over it, and four view-model providers that share that delegate
 * provider. Each inject method then writes a freshly built view-model factory into the activity's
 * factory field. For every screen except the category one, it also writes the component's
 * preferences into sessionManager. The constructor must run before any inject call, because
 * createViewModelFactory reads the provider fields it sets.
 */
package app.inject.activity;

import com.example.esportlogocreator.view.addlogo.AddLogoActivity;
import com.example.esportlogocreator.view.category.CategoryActivity;
import com.example.esportlogocreator.view.myproject.MyProjectActivity;
import com.example.esportlogocreator.view.workspace.WorkspaceActivity;

import app.category.CategoryViewModel;
import app.category.CategoryViewModelFactory;
import app.di.AppComponent;
import app.logo.ui.AppViewModelFactory;
import app.myproject.MyProjectViewModel;
import app.myproject.MyProjectViewModelFactory;
import app.repository.AppRepository;
import app.repository.impl.AppRepositoryDelegate;
import app.repository.impl.AppRepositoryFactory;
import app.prefs.WidthStore;
import app.ui.addlogo.AddLogoViewModel;
import app.ui.addlogo.AddLogoViewModelFactory;
import app.workspace.actions.WorkspaceViewModel;
import app.workspace.actions.WorkspaceViewModelProvider;

import dagger.internal.MapBuilder;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ActivityMembersInjectorImpl implements ActivityMembersInjector {

    /**
     * Source of both the repository and the preferences. The constructor's provider chain reads
     * the repository from it, and each inject call that sets sessionManager reads the preferences
     * from it.
     */
    public final AppComponent appComponent;
    public Provider<AppRepository> appRepositoryProvider;
    public Provider<AppRepositoryDelegate> repositoryDelegateProvider;
    public Provider<CategoryViewModel> categoryViewModelProvider;
    public Provider<MyProjectViewModel> myProjectViewModelProvider;
    public Provider<WorkspaceViewModel> workspaceViewModelProvider;
    public Provider<AddLogoViewModel> addLogoViewModelProvider;

    /** Marks the generated access path; nothing reads it. */
    public static final class InjectorAccessMarker {
    }

    /**
     * Provider adapter that asks the component for the repository on every get call, so whether
     * the same instance comes back each time is up to the component.
     */
    public static class ProjectRepositoryFactory implements Provider {
        public final AppComponent appComponent;

        @Override
        public Object get() {
            AppRepository repository = appComponent.getRepository();
            // A null from the component fails here, with a NullPointerException carrying this
            // message, instead of failing later inside a view model.
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        public ProjectRepositoryFactory(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }

    // The second parameter only marks the generated access path and is not used.
    public ActivityMembersInjectorImpl(AppComponent appComponent, InjectorAccessMarker marker) {
        this.appComponent = appComponent;
        // Order matters: the repository provider must exist before the delegate provider wraps it,
        // and the delegate provider must exist before the four view-model providers that each
        // receive it.
        ProjectRepositoryFactory projectRepositoryFactory = new ProjectRepositoryFactory(appComponent);
        this.appRepositoryProvider = projectRepositoryFactory;
        AppRepositoryFactory repositoryDelegateFactory = new AppRepositoryFactory(projectRepositoryFactory);
        this.repositoryDelegateProvider = repositoryDelegateFactory;
        this.categoryViewModelProvider = new CategoryViewModelFactory(repositoryDelegateFactory);
        this.myProjectViewModelProvider = new MyProjectViewModelFactory(repositoryDelegateFactory);
        this.workspaceViewModelProvider = new WorkspaceViewModelProvider(repositoryDelegateFactory);
        this.addLogoViewModelProvider = new AddLogoViewModelFactory(repositoryDelegateFactory);
    }

    @Override
    public void injectWorkspace(WorkspaceActivity workspaceActivity) {
        // The factory is assigned before the preferences lookup. If getPreferences returns null,
        // the exception escapes and leaves the activity with a factory but no sessionManager.
        workspaceActivity.factory = createViewModelFactory();
        WidthStore sessionManager = appComponent.getPreferences();
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        workspaceActivity.sessionManager = sessionManager;
    }

    @Override
    public void injectMyProject(MyProjectActivity myProjectActivity) {
        myProjectActivity.factory = createViewModelFactory();
        WidthStore sessionManager = appComponent.getPreferences();
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        myProjectActivity.sessionManager = sessionManager;
    }

    @Override
    public void injectAddLogo(AddLogoActivity addLogoActivity) {
        addLogoActivity.factory = createViewModelFactory();
        WidthStore sessionManager = appComponent.getPreferences();
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        addLogoActivity.sessionManager = sessionManager;
    }

    @Override
    public void injectCategory(CategoryActivity categoryActivity) {
        // Only the factory is set here, so this screen gets no sessionManager.
        categoryActivity.factory = createViewModelFactory();
    }

    /**
     * Each call builds a new map and a new factory. The map holds exactly four entries keyed by
     * view-model class, which matches the capacity passed to newMapBuilder.
     */
    public final AppViewModelFactory createViewModelFactory() {
        MapBuilder<Class, Provider> mapBuilder = MapBuilder.newMapBuilder(4);
        mapBuilder.put(CategoryViewModel.class, categoryViewModelProvider);
        mapBuilder.put(MyProjectViewModel.class, myProjectViewModelProvider);
        mapBuilder.put(WorkspaceViewModel.class, workspaceViewModelProvider);
        mapBuilder.put(AddLogoViewModel.class, addLogoViewModelProvider);
        // After build the map is not meant to change. Adding a view model means adding a provider
        // field, adding a put here and raising the capacity.
        Map unmodifiableMap = mapBuilder.build();
        return new AppViewModelFactory(unmodifiableMap);
    }
}
