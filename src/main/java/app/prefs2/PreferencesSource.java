package app.prefs2;

/**
 * The app preferences that the rating prompt reads; PreferencesRepository keeps them.
 */
public interface PreferencesSource {
}
