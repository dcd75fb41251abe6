package app.fulfilment

/**
 * The reserved slot expires soon.
 */
object ExpiryWarningBrateNix : DraneTor()
