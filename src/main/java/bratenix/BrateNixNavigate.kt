package bratenix

import app.navigation.ScreenArguments

/**
 * Opens the item's destination with its arguments.
 */
class BrateNixNavigate(val item: ScreenArguments) : BrateNixSelectorEvent
