package config;

/**
 * Loads the app's remote configuration; the service factory creates it.
 */
public final class ConfigurationLoader {
}
