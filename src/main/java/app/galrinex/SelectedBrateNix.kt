package app.galrinex

/**
 * The fulfilment store id of the selected shopping method, null when none is selected.
 */
typealias SelectedBrateNix = String?
