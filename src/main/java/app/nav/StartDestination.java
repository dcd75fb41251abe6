/*
 * Single-constant enum naming the starting navigation destination.
 */
package app.nav;

public enum StartDestination {
    HOME
}
