package app.trolley7;

/**
 * Go back to the previous screen.
 */
public final class BackAction extends TrolleyUiAction {
    /**
     * Carries no data. This single instance is shared and compared by identity.
     */
    public static final BackAction instance = new BackAction();
}
