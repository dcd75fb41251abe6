/*
 * Renders the body of the slot-tag bottom sheet as composable content chosen by ring. Ring 0 draws
 * the call-to-action from the sheet's current tag bundle, and any other ring wraps that same
 * ring-0 content in a rounded sheet surface. Link taps go back to the sheet through onSendLink.
 */
package app.checkout7

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.melteza.UISlotTagCTA
import app.ui.compose2.LocalThemeColors as ThemeColorsLocal
import com.dorredor.android.core_navigation.navitems.checkout.CheckoutSlotTagBundle
import com.dorredor.android.trolley.ui.checkout.CheckoutSlotTagBottomSheet

class CheckoutSlotTagContent(
    private val sheet: CheckoutSlotTagBottomSheet, private val ring: Int,
) : @Composable () -> Unit {
    // Sub-composable (Compose lambda factories)
    @Composable
    override fun invoke() {
        when (ring) {
            0 -> {
                // The cast is unchecked: if additionalInfoTag holds anything but a
                // CheckoutSlotTagBundle, composition throws.
                val bundle = (sheet.additionalInfoTag.value as CheckoutSlotTagBundle)
                SlotTagCta(UISlotTagCTA(bundle.header, bundle.text, bundle.link, bundle.linkText), false) { des ->
                    sheet.onSendLink(des)
                }
            }
            else -> {
                // Sheet with rounded top corners only
                val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                SheetSurface(
                    modifier = Modifier
                        .background(ThemeColorsLocal.current.background, shape)
                        .clip(shape)
                ) {
                    // Creates a ring-0 instance and calls it at once, so the surface always holds
                    // the call-to-action.
                    CheckoutSlotTagContent(sheet, 0)()
                }
            }
        }
    }
}
