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
import app.session.SessionManager;
import app.ui.addlogo.AddLogoViewModel;
import app.ui.addlogo.AddLogoViewModelFactory;
import app.workspace.actions.WorkspaceViewModel;
import app.workspace.actions.WorkspaceViewModelProvider;

import j.a.c;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Wires one shared repository chain into four view-model providers. Every inject call gives the
 * activity a new factory built over those same providers.
 */
public final class ActivityMembersInjectorImpl implements ActivityMembersInjector {

    public final AppComponent appComponent;
    public k.a.a<AppRepository> appRepositoryProvider;
    public k.a.a<AppRepositoryDelegate> repositoryDelegateProvider;
    public k.a.a<CategoryViewModel> categoryViewModelProvider;
    public k.a.a<MyProjectViewModel> myProjectViewModelProvider;
    public k.a.a<WorkspaceViewModel> workspaceViewModelProvider;
    public k.a.a<AddLogoViewModel> addLogoViewModelProvider;

    public static class ProjectRepositoryFactory implements k.a.a {
        public final AppComponent appComponent;

        /**
         * Asks the component on every call, so nothing is cached here. A null repository throws
         * NullPointerException instead of being handed on.
         */
        @Override
        public Object get() {
            AppRepository repository = appComponent.appRepository();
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
        // Built first because the repository factory below wraps it. All four view-model providers
        // then share that one wrapper.
        ProjectRepositoryFactory projectRepositoryFactory = new ProjectRepositoryFactory(appComponent);
        this.appRepositoryProvider = projectRepositoryFactory;
        AppRepositoryFactory logoRepositoryFactory = new AppRepositoryFactory(projectRepositoryFactory);
        this.repositoryDelegateProvider = logoRepositoryFactory;
        this.categoryViewModelProvider = new CategoryViewModelFactory(logoRepositoryFactory);
        this.myProjectViewModelProvider = new MyProjectViewModelFactory(logoRepositoryFactory);
        this.workspaceViewModelProvider = new WorkspaceViewModelProvider(logoRepositoryFactory);
        this.addLogoViewModelProvider = new AddLogoViewModelFactory(logoRepositoryFactory);
    }

    @Override
    public void injectWorkspace(WorkspaceActivity workspaceActivity) {
        // Replaced on every injection with a new factory over the shared providers.
        workspaceActivity.viewModelFactory = createProviderMap();
        SessionManager sessionManager = appComponent.sessionManager();
        // A null result throws before assignment, so the activity never holds a null session
        // manager.
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        workspaceActivity.sessionManager = sessionManager;
    }

    @Override
    public void injectMyProject(MyProjectActivity myProjectActivity) {
        myProjectActivity.viewModelFactory = createProviderMap();
        SessionManager sessionManager = appComponent.sessionManager();
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        myProjectActivity.sessionManager = sessionManager;
    }

    @Override
    public void injectAddLogo(AddLogoActivity addLogoActivity) {
        addLogoActivity.viewModelFactory = createProviderMap();
        SessionManager sessionManager = appComponent.sessionManager();
        Objects.requireNonNull(sessionManager, "Cannot return null from a non-@Nullable component method");
        addLogoActivity.sessionManager = sessionManager;
    }

    @Override
    public void injectCategory(CategoryActivity categoryActivity) {
        // Category screens receive only the factory. No session manager is set here.
        categoryActivity.viewModelFactory = createProviderMap();
    }

    public final AppViewModelFactory createProviderMap() {
        c mapBuilder = new c<>(4);
        // Keys are the view-model classes. A class not listed here has no provider in the factory.
        mapBuilder.a.put(CategoryViewModel.class, categoryViewModelProvider);
        mapBuilder.a.put(MyProjectViewModel.class, myProjectViewModelProvider);
        mapBuilder.a.put(WorkspaceViewModel.class, workspaceViewModelProvider);
        mapBuilder.a.put(AddLogoViewModel.class, addLogoViewModelProvider);
        // The factory gets a read-only view, so it cannot add or replace providers.
        Map unmodifiableMap = mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a);
        return new AppViewModelFactory(unmodifiableMap);
    }
}
