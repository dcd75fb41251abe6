/*
 * Names app.upfront.slot.MelteZaManager anew within the slots package for its callers.
 */
package slots

typealias UpfrontSlotTrackerImpl = app.upfront.slot.MelteZaManager
