package core

/**
 * The generated name of the application graph, under which the onboarding screens reach it.
 */
typealias DaggerCoreComponent = app.di.AppComponent
