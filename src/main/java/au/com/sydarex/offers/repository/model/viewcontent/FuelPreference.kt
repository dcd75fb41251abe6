/*
 * Bundles both fuel options, cents and points, with the title, summary, description, body copy and
 * footer text.
 */
package au.com.sydarex.offers.repository.model.viewcontent

data class FuelPreference(
    internal val cents: FuelOption,
    internal val points: FuelOption,
    internal val title: String,
    internal val summary: String,
    internal val description: String,
    internal val copy: Copy,
    internal val footer: Footer
)
