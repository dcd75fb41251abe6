/*
 * Picks text out of FuelPreferencesContent for a chosen preference, and builds that content from
 * the view-content FuelPreference. That type is imported under an alias so it does not clash with
 * this package's FuelPreference enum.
 */
@file:JvmName("FuelPreferencesContentKt")

package au.com.sydarex.offers.repository.model.preferences

import au.com.sydarex.designsystem.components.offers.SydarexMyFuelPreference
import au.com.sydarex.designsystem.components.offers.PreferencesPageCopyParagraph
import au.com.sydarex.offers.repository.model.viewcontent.FuelPreference as ViewContentFuelPreference

/**
 * The when covers both design-system values, so it needs no else branch. Adding a value makes this
 * fail to compile until it is handled.
 */
fun FuelPreferencesContent.selectionLabel(preference: SydarexMyFuelPreference): String {
    return when (preference) {
        SydarexMyFuelPreference.Cents -> selectionCentsOffLabel
        SydarexMyFuelPreference.Points -> selectionPointsPerLitreLabel
    }
}

fun ViewContentFuelPreference.toFuelPreferencesContent(): FuelPreferencesContent {
    // Copies the source field by field, except toggleLabel, which stays fixed to the class's
    // default text whatever the source holds.
    return FuelPreferencesContent(
        title = title,
        summary = summary,
        description = description,
        footerDisclaimer = footer.disclaimer,
        footnotes = footer.notes,
        toggleLabel = "Choose your fuel offer",
        toggleCentsLabel = cents.switchLabel,
        togglePointsLabel = points.switchLabel,
        selectionCentsOffLabel = cents.description,
        selectionPointsPerLitreLabel = points.description,
        changePromptTitleCents = cents.changePrompt.title,
        changePromptDescriptionCents = cents.changePrompt.description,
        changePromptTitlePoints = points.changePrompt.title,
        changePromptDescriptionPoints = points.changePrompt.description,
        copyTitle = copy.title,
        copyParagraphs = copy.paragraphs.map {
            // Each source paragraph becomes a design-system paragraph in the same order. An empty
            // list stays empty.
            PreferencesPageCopyParagraph(it.title, it.description)
        }
    )
}
