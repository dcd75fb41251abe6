/*
 * Holds one ComposableLambda, built once at class load by passing
 * OnboardingComposables.burgerMenuContent and a fixed key to p0_2.D.
 */
package com.dorredor.android.ellezo_v2;

import app.checkout.dialog.OnboardingComposables;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ElleZoComposables {

    public static final ComposableLambda elleZoComposable = com.google.android.play.core.oblanex.p0_2.D(-1280061358, OnboardingComposables.burgerMenuContent, false);
}
