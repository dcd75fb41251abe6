/*
 * Three load states, ENABLED, DISABLED and LOADING, with no fields or methods.
 */
package app.loading;

public enum LoadState {
    ENABLED,
    DISABLED,
    LOADING
}
