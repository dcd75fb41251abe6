package settings;

/**
 * The app's general settings store; GeneralSettingsImpl keeps them in GeneralPreferences.
 */
public interface GeneralSettings {
}
