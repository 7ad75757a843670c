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
 * Application whose dependency graphs are held in the appComponent and activityInjector fields
 * instead of being built in onCreate.
 */
public final class App extends Application {

  /**
   * The activity-level component is built from this app-level component, so appComponent must
   * resolve before activityInjector does.
   */
  public final  Lazy appComponent = LazyKt.lazy(new AppComponentInitializer());
  public final  Lazy activityInjector = LazyKt.lazy(new ActivityInjectorInitializer());

  /**
   * The cast holds because ActivityInjectorInitializer returns an ActivityMembersInjector.
   */
  public final ActivityMembersInjector getActivityInjector() {
    return (ActivityMembersInjector) this.activityInjector.getValue();
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  private final class AppComponentInitializer extends Lambda implements Function0 {

    AppComponentInitializer() {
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

  private final class ActivityInjectorInitializer extends Lambda implements Function0 {

    ActivityInjectorInitializer() {
      super(0);
    }

    @Override
    public ActivityMembersInjector invoke() {
      final AppComponent value = (AppComponent) App.this.appComponent.getValue();
      // Throws NullPointerException here rather than building the activity component on a null
      // parent.
      Objects.requireNonNull(value);
      return new ActivityMembersInjectorImpl(value, null);
    }
  }
}
