package app.sydarex.sdk

/**
 * State of the loyalty partner SDK session as the SDK manager publishes it: idle until it is
 * initialised, loading while it sets up, ready once the partner configuration is applied.
 */
abstract class SessionState
