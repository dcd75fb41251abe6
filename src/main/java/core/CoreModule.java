package core;

/**
 * A module of the application graph; app.di.AppComponent takes it at construction.
 */
public final class CoreModule {
}
