/*
 * A three-valued feature state whose ordinals StateSwitchMaps maps to case numbers 1 to 3.
 */
package app.analytics.products;

public enum FeatureState {
    Enabled,
    Disabled,
    NA;

    FeatureState() {
    }

}
