/*
 * SuggestedListEvent with no data, exposed as INSTANCE; equality is identity because equals is not
 * overridden.
 */
package app.suggestedlist;

public final class NavigateBack implements SuggestedListEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
