package localconfig

/**
 * Hands out the app's local configuration.
 */
interface LocalConfigManager
