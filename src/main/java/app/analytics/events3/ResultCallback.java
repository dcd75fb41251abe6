/*
 * A marker interface with no members for implementers to supply.
 */
package app.analytics.events3;

public interface ResultCallback {
}
