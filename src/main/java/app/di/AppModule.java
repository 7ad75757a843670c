/*
 * Empty module type; the component keeps an instance and null-checks it when building preferences.
 */
package app.di;

public final class AppModule {

}
