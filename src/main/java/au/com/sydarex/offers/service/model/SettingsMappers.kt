/*
 * Rebuilds the viewcontent Settings tree from the settings transfer objects, with one extension
 * function per type. toSettings is the entry point: it calls toFuelPreference, which fans out into
 * the two fuel options, the copy paragraphs and the footer. The functions share no state. The
 * JvmName annotation makes Java callers see them as static methods of SettingsDtoKt.
 */
@file:JvmName("SettingsDtoKt")

package au.com.sydarex.offers.service.model

import au.com.sydarex.offers.repository.model.viewcontent.Copy
import au.com.sydarex.offers.repository.model.viewcontent.Footer
import au.com.sydarex.offers.repository.model.viewcontent.FuelOption
import au.com.sydarex.offers.repository.model.viewcontent.FuelPreference
import au.com.sydarex.offers.repository.model.viewcontent.Paragraph
import au.com.sydarex.offers.repository.model.viewcontent.Prompt
import au.com.sydarex.offers.repository.model.viewcontent.Settings

/**
 * Paragraphs keep their order, and an empty list gives a Copy with no paragraphs.
 */
fun CopyDto.toCopy(): Copy = Copy(
    title = title,
    paragraphs = paragraphs.map { it.toParagraph() }
)

fun FooterDto.toFooter(): Footer = Footer(
    disclaimer = disclaimer,
    notes = notes
)

fun FuelOptionDto.toFuelOption(): FuelOption = FuelOption(
    changePrompt = changePrompt.toPrompt(),
    switchLabel = switchLabel,
    description = description
)

/**
 * The cents and points options both go through toFuelOption, so each one's change prompt is
 * converted as well.
 */
fun FuelPreferenceDto.toFuelPreference(): FuelPreference = FuelPreference(
    cents = cents.toFuelOption(),
    points = points.toFuelOption(),
    title = title,
    summary = summary,
    description = description,
    copy = copy.toCopy(),
    footer = footer.toFooter()
)

fun ParagraphDto.toParagraph(): Paragraph = Paragraph(
    title = title,
    description = description
)

fun PromptDto.toPrompt(): Prompt = Prompt(
    title = title,
    description = description
)

fun SettingsDto.toSettings(): Settings = Settings(
    fuelPreference = fuelPreference.toFuelPreference()
)
