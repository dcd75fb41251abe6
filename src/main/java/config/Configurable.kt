package config

/**
 * Marks the app's local configuration; readers cast it to LocalConfig.
 */
interface Configurable
