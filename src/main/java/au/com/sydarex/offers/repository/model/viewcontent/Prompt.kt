/*
 * Holds a prompt's title and description text for display.
 */
package au.com.sydarex.offers.repository.model.viewcontent

data class Prompt(
    internal val title: String,
    internal val description: String
)
