package com.example.esportlogocreator;

import android.app.Application;
import android.content.Context;

import app.di.AppComponent;
import app.di.AppModule;
import com.example.esportlogocreator.core.di.DaggerAppComponent;
import app.di.DatabaseModule;
import com.example.esportlogocreator.di.ActivityComponent;
import com.example.esportlogocreator.di.DaggerActivityComponent;

import java.util.Objects;

import l.b;
import l.m.a.a;
import l.m.b.i_2;
import l.m.b.j_2;

/**
 * Application whose dependency graphs are held in the repository and useCase fields instead of
 * being built in onCreate.
 */
public final class App extends Application {

  /**
   * The activity-level component is built from this app-level component, so repository must
   * resolve before useCase does.
   */
  public final  b repository = g.d.a.c.a.Q(new RepositoryInitializer());
  public final  b useCase = g.d.a.c.a.Q(new UseCaseInitializer());

  /**
   * The cast holds because UseCaseInitializer returns an ActivityComponent.
   */
  public final ActivityComponent getUseCase() {
    return (ActivityComponent) this.useCase.getValue();
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  private final class RepositoryInitializer extends j_2 implements a {

    RepositoryInitializer() {
      super(0);
    }

    @Override
    public AppComponent a() {
      // The application context is used rather than this instance, so the component never holds a
      // short-lived context.
      Context applicationContext = App.this.getApplicationContext();
      i_2.d(applicationContext, "applicationContext");
      final DatabaseModule databaseModule = new DatabaseModule();
      final AppModule appModule = new AppModule();
      return new DaggerAppComponent(databaseModule, appModule, applicationContext, null);
    }
  }

  private final class UseCaseInitializer extends j_2 implements a {

    UseCaseInitializer() {
      super(0);
    }

    @Override
    public ActivityComponent a() {
      final AppComponent value = (AppComponent) App.this.repository.getValue();
      // Throws NullPointerException here rather than building the activity component on a null
      // parent.
      Objects.requireNonNull(value);
      return new DaggerActivityComponent(value, null);
    }
  }
}
