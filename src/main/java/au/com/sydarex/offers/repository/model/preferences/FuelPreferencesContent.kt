/*
 * Holds all the text shown on the fuel preference screen. Its defaults let it be built with no
 * arguments. Elsewhere in this package, the selected preference decides which of its Cents and
 * Points labels and change prompts is used.
 */
package au.com.sydarex.offers.repository.model.preferences

import au.com.sydarex.designsystem.components.offers.PreferencesPageCopyParagraph

/**
 * Every field has a default, so any field left out gets the built-in copy. The summary default
 * escapes the dollar sign, so Kotlin keeps the ${fuelPreference.current.description} text as
 * written instead of interpolating it. Cents and points copy are separate fields rather than being
 * keyed by preference, so a new FuelPreference value would need new fields here.
 */
data class FuelPreferencesContent(
    val title: String = "My fuel preference",
    val summary: String = "Your fuel offer is \${fuelPreference.current.description}.",
    val description: String = "Get 8 points or 4c off per litre every time when fill up at Northway Fuel. You can switch your preference in the app at any time.",
    val footerDisclaimer: String = "Please allow up to 30 minutes for your fuel offer preference to update.",
    val footnotes: List<String> = listOf("Limit of 1 fuel offer per purchase of up to 150L, per vehicle, per customer."),
    val toggleLabel: String = "Choose your fuel offer",
    val toggleCentsLabel: String = "4c off",
    val togglePointsLabel: String = "8 pts",
    val selectionCentsOffLabel: String = "4 cents off per litre",
    val selectionPointsPerLitreLabel: String = "8 points per litre",
    val changePromptTitleCents: String = "Your fuel preference is set to 4 cents off per litre",
    val changePromptDescriptionCents: String = "You will no longer receive a bonus 8 points per litre.",
    val changePromptTitlePoints: String = "Your fuel preference is set to 8 points per litre",
    val changePromptDescriptionPoints: String = "You will no longer receive 4 cents off per litre.",
    val copyTitle: String = "How it works:",
    val copyParagraphs: List<PreferencesPageCopyParagraph> = listOf(
        PreferencesPageCopyParagraph(
            "Digital fuel dockets",
            "Activate your digital fuel offer in the Pointsmart app before you purchase fuel at Northway Fuel and scan your Pointsmart card with purchase."
        ),
        PreferencesPageCopyParagraph(
            "Paper fuel dockets",
            "Scan your fuel docket and your Pointsmart card next time you purchase fuel at Northway Fuel to claim your offer."
        )
    )
)
