package app.transactionhistory;

/**
 * Asks the screen to sign the user in to the loyalty account before the transactions can be shown.
 */
public final class SignInRequired extends TransactionsEvent {
    public static final SignInRequired INSTANCE = new SignInRequired();
}
