package bratenix

/**
 * What the home shopping-method selector asks its screen to do.
 */
sealed interface BrateNixSelectorEvent
