/*
 * Three resolution states: enabled, disabled, and not resolvable.
 */
package app.locationtracking;

public enum ResolutionState {
   ENABLED,
   DISABLED,
   NON_RESOLVABLE;
}
