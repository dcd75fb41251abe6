package app.preferences;

/**
 * The app preferences that the notification prompt reads; PreferencesHolder keeps them.
 */
public interface PreferencesContract {
}
