/*
 * Describes one fuel option with its change prompt, switch label and description.
 */
package au.com.sydarex.offers.repository.model.viewcontent

data class FuelOption(
    internal val changePrompt: Prompt,
    internal val switchLabel: String,
    internal val description: String
)
