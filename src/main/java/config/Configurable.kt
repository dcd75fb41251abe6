package config

/**
 * The app's local configuration; most readers cast it to LocalConfig.
 */
interface Configurable {
    /** The feedback survey's service id, which the survey SDK is started with. */
    fun medalliaServiceId(): String
}
