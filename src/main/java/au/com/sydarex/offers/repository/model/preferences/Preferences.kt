/*
 * Immutable value holding one preference's id, display label and on/off state.
 */
package au.com.sydarex.offers.repository.model.preferences

data class Preferences(
    internal val id: String,
    internal val label: String,
    internal val isEnabled: Boolean
)
