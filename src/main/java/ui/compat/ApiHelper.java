/*
 * Gives one-line static wrappers around Magnifier.Builder, WindowInsets.Builder and TextPaint.
 * Each wrapper forwards its arguments to a single platform call or constructor and adds no logic.
 * Callers create a builder with newMagnifierBuilder, newWindowInsetsBuilder or
 * newWindowInsetsBuilderFrom, then apply the setters to it.
 */
package ui.compat;

import android.graphics.Insets;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsets.Builder;
import android.widget.Magnifier;

/**
 * Wrappers for API 29 platform calls.
 * Build version must be checked before calling these functions
 */
public abstract class ApiHelper {

    public static void setInitialZoom(Magnifier.Builder builder, float zoom) {
        builder.setInitialZoom(zoom);
    }

    public static void setMandatorySystemGestureInsets(Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * The returned builder starts with the values of insets, while newWindowInsetsBuilder starts
     * empty.
     */
    public static Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new Builder(insets);
    }

    public static Builder newWindowInsetsBuilder() {
        return new Builder();
    }

    public static void setSystemGestureInsets(Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(Builder builder, Insets stableInsets) {
        builder.setStableInsets(stableInsets);
    }

    public static Magnifier.Builder newMagnifierBuilder(View view) {
        return new Magnifier.Builder(view);
    }

    public static void setSize(Magnifier.Builder builder, int width, int height) {
        builder.setSize(width, height);
    }

    public static void setCornerRadius(Magnifier.Builder builder, float cornerRadius) {
        builder.setCornerRadius(cornerRadius);
    }

    public static void setElevation(Magnifier.Builder builder, float elevation) {
        builder.setElevation(elevation);
    }

    /**
     * Always passes true; there is no way to turn clipping off through this helper.
     */
    public static void setClippingEnabled(Magnifier.Builder builder) {
        builder.setClippingEnabled(true);
    }

    /**
     * Writes the public underlineColor field directly; there is no setter call, and the field is
     * the reason for the API 29 requirement.
     */
    public static void setUnderlineColor(TextPaint textPaint, int color) {
        textPaint.underlineColor = color;
    }

    /**
     * Takes no arguments and does nothing.
     */
    public static void noOp() {
    }
}
