package app.home

/**
 * The home banner before any shopping method is known.
 */
object NoBrateNixSelection
