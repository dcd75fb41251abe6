package app.usecase;

/**
 * Refreshes every order of the signed-in customer.
 */
public interface ProfileSyncContract {
}
