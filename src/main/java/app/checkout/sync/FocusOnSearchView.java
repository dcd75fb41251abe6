/*
 * ProductSearchAction holding one flag that says whether the search view should take focus;
 * equality and hash depend only on that flag.
 */
package app.checkout.sync;

public final class FocusOnSearchView extends ProductSearchAction {
    public final boolean shouldFocus;

    public FocusOnSearchView(boolean shouldFocus) {
        this.shouldFocus = shouldFocus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusOnSearchView)) {
            return false;
        }
        FocusOnSearchView other = (FocusOnSearchView) o;
        return shouldFocus == other.shouldFocus;
    }

    @Override
    public final int hashCode() {
        int value = shouldFocus ? 1 : 0;
        // True maps to 1 and false to 0, because the second step keeps both values as they are.
        return value != 0 ? 1 : value;
    }

    @Override
    public final String toString() {
        return "FocusOnSearchView(shouldFocus=" + shouldFocus + ")";
    }
}
