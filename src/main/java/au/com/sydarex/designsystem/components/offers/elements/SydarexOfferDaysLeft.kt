/*
 * Turns an offer's signed remaining-day count into localized text and renders that text as one
 * line of light body type. Callers convert an Int with toDaysLeft, which must run inside
 * composition because it reads string resources, and pass the result to SydarexOfferDaysLeft;
 * negative counts mean the offer has already ended.
 */
package au.com.sydarex.designsystem.components.offers.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import au.com.sydarex.designsystem.R
import au.com.sydarex.designsystem.components.SydarexText
import au.com.sydarex.designsystem.components.SydarexTextStyle
import au.com.sydarex.designsystem.components.SydarexTextType
import au.com.sydarex.designsystem.extensions.ResourceFormatPair
import au.com.sydarex.designsystem.extensions.resourceFormat
import au.com.sydarex.designsystem.skin.SydarexDesignSystem
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.abs

@Composable
fun SydarexOfferDaysLeft(
    daysLeft: String,
    colour: Long? = null,
    isNotImportantForAccessibility: Boolean = false,
) {
    val skin = SydarexDesignSystem.designSkin
    // A non-null colour overrides the skin's days-left colour, and either Long goes through
    // Color(Long) as a packed ARGB value; longer text is cut to one ellipsized line.
    SydarexText(
        text = daysLeft,
        type = SydarexTextType.BODY_BASE,
        style = SydarexTextStyle.LIGHT,
        color = Color(colour ?: skin.offerCardDaysLeftColour),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        isNotImportantForAccessibility = isNotImportantForAccessibility,
    )
}

@Composable
fun Int.toDaysLeft(): String {
    val days = this

    return when {
        days == -1 -> {
            stringResource(R.string.sydarex_ended_one_day_ago)
        }

        days == 0 -> {
            stringResource(R.string.sydarex_ends_today)
        }

        days == 1 -> {
            stringResource(R.string.sydarex_one_day_left)
        }

        // Branches are tried in order, so -1, 0 and 1 get their own fixed strings first; 14
        // matches here, which leaves the date branch below for 15 and above.
        days in 2..14 -> {
            stringResource(R.string.sydarex_days_left).resourceFormat(
                listOf(
                    ResourceFormatPair(
                        name = "quantity",
                        value = days.toString()
                    )
                )
            )
        }
        // Further in the future: show the end date instead of a count
        days >= 14 -> {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            // The end date is counted from the device's current date, so 20 added to the 5th of a
            // month gives the 25th.
            val targetDate = LocalDate.now().plusDays(days.toLong()).format(formatter)
            stringResource(R.string.sydarex_ends).resourceFormat(
                listOf(
                    ResourceFormatPair(
                        name = "date",
                        value = targetDate
                    )
                )
            )
        }

        else -> {
            // Only counts of -2 or lower reach here; abs drops the sign, so -5 is shown as 5 days
            // ago.
            stringResource(R.string.sydarex_ended_days_ago).resourceFormat(
                listOf(
                    ResourceFormatPair(
                        name = "quantity",
                        value = abs(days).toString()
                    )
                )
            )
        }
    }
}
