/*
 * Base type for the trolley UI actions that extend it in this package. It also holds the Navigate
 * factory and the nested ShowError action.
 */
package app.trolley7;

public abstract class TrolleyUiAction {

    public static NavigationAction Navigate(app.navigation.ScreenArguments navItem) {
        return new NavigationAction(navItem);
    }

    /**
     * Show the trolley error of the given kind.
     */
    public static final class ShowError extends TrolleyUiAction {
        public final ErrorType errorType;

        public ShowError(ErrorType errorType) {
            this.errorType = errorType;
        }

        @Override
        public boolean equals(Object obj) {
            // errorType is compared with ==, so only the same ErrorType reference counts as equal.
            return this == obj || (obj instanceof ShowError && errorType == ((ShowError) obj).errorType);
        }

        @Override
        public int hashCode() {
            // A null errorType makes this throw NullPointerException.
            return errorType.hashCode();
        }

        @Override
        public String toString() {
            return "ShowError(errorType=" + errorType + ")";
        }
    }
}
