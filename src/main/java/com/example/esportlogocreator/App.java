package com.example.esportlogocreator;

import android.app.Application;
import android.content.Context;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.AppComponentImpl;
import app.di.DatabaseModule;
import app.inject.activity.ActivityMembersInjector;
import app.inject.activity.ActivityMembersInjectorImpl;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Application whose dependency graphs are held in the repository and useCase fields instead of
 * being built in onCreate.
 */
public final class App extends Application {

  /**
   * The activity-level component is built from this app-level component, so repository must
   * resolve before useCase does.
   */
  public final  Lazy repository = LazyKt.lazy(new RepositoryInitializer());
  public final  Lazy useCase = LazyKt.lazy(new UseCaseInitializer());

  /**
   * The cast holds because UseCaseInitializer returns an ActivityComponent.
   */
  public final ActivityMembersInjector getUseCase() {
    return (ActivityMembersInjector) this.useCase.getValue();
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  private final class RepositoryInitializer extends Lambda implements Function0 {

    RepositoryInitializer() {
      super(0);
    }

    @Override
    public AppComponent invoke() {
      // The application context is used rather than this instance, so the component never holds a
      // short-lived context.
      Context applicationContext = App.this.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
      final DatabaseModule databaseModule = new DatabaseModule();
      final AppModule appModule = new AppModule();
      return new AppComponentImpl(databaseModule, appModule, applicationContext, null);
    }
  }

  private final class UseCaseInitializer extends Lambda implements Function0 {

    UseCaseInitializer() {
      super(0);
    }

    @Override
    public ActivityMembersInjector invoke() {
      final AppComponent value = (AppComponent) App.this.repository.getValue();
      // Throws NullPointerException here rather than building the activity component on a null
      // parent.
      Objects.requireNonNull(value);
      return new ActivityMembersInjectorImpl(value, null);
    }
  }
}
