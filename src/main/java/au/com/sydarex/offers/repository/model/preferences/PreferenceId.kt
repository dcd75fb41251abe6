/*
 * Numeric ids for preference kinds. Fuel has id 1.
 */
package au.com.sydarex.offers.repository.model.preferences

enum class PreferenceId(val id: Int) {
    Fuel(1)
}
