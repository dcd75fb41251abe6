/*
 * The two fuel offer choices a customer can pick: cents off or points.
 */
package au.com.sydarex.offers.repository.model.preferences

enum class FuelPreference {
    Cents,
    Points;
}
