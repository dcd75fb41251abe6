/*
 * Holds one notification's title, description and button label text.
 */
package au.com.sydarex.offers.repository.model.viewcontent

data class Notification(
    internal val title: String,
    internal val description: String,
    internal val button: String,
)
