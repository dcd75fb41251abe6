package app.trolley7;

/**
 * Full-screen view state with two distinct shared instances, compared by identity.
 */
public final class ErrorState extends VisibleState {
    public static final ErrorState DEFAULT = new ErrorState();
    public static final ErrorState ALTERNATE = new ErrorState();
}
