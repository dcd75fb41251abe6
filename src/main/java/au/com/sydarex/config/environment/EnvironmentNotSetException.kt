package au.com.sydarex.config.environment

/**
 * Indicates that the sydarex environment has not been set in the app.
 */
class EnvironmentNotSetException(
        message: String
) : Exception(message)
