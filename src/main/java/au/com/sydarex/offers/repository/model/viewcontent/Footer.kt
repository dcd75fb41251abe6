/*
 * Holds a footer's disclaimer text plus a list of extra notes.
 */
package au.com.sydarex.offers.repository.model.viewcontent

data class Footer(
    internal val disclaimer: String,
    internal val notes: List<String>
)
