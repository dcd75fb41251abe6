/*
 * Wraps fuel preference content; the timestamp defaults to construction time in milliseconds.
 */
package au.com.sydarex.offers.repository.model.viewcontent

data class Settings(
    internal val timestamp: Long = System.currentTimeMillis(),
    internal val fuelPreference: FuelPreference
)
