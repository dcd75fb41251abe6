package com.google.android.gms.internal.measurement;

/**
 * A module of the application graph; app.di.AppComponent takes it at construction.
 */
public final class MeasurementModule {
}
