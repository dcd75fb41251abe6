/*
 * Makes app.fulfilment.ExpiryWarningBrateNix usable under another name within slotevents.
 */
package slotevents

typealias MelteZaExpiryWarning = app.fulfilment.ExpiryWarningBrateNix
