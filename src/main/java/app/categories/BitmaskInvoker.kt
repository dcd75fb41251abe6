/*
 * Acts as a Compose-style callback that, on each call, runs one content function chosen by the
 * stored arg. The stored mask, not the incoming changed value, supplies the flags: its lowest bit
 * is set, it goes through w_2.E1, and every target gets the result with the Composer.
 */
package app.categories

import app.shoppinglist.dao.AccessibilityUtils
import androidx.compose.runtime.Composer
import androidx.room.migration.bundle.a_2
import au.com.melmeren.point.net.engine.k1_2
import banner.BannerBody
import browse.showBrowseLoading
import checkout.renderEstimatedTotal
import com.google.crypto.tink.internal.w_2
import fields.ThrowMissingField
import launcher.LauncherBadge
import launcher.LauncherFooter
import launcher.LauncherRow
import launcher.LauncherSection
import resource.ResourceLabel
import resource.ResourceMessage

/**
 * Both fields are fixed at construction, so repeated calls rerun the same target with the same
 * flags.
 */
class BitmaskInvoker(
    val mask: Int,
    val arg: Int,
) : (Composer, Int) -> Unit {
    // Re-runs the content picked by arg, passing the stored flags marked as forced.
    override fun invoke(composer: Composer, changed: Int) {
        // Selectors 0 through 20 each map to exactly one target; any other value, negatives
        // included, reaches ThrowMissingField.
        when (arg) {
            // Example: mask 4 becomes 5 and mask 5 stays 5, so the lowest bit is set whatever was
            // stored.
            0 -> a_2.q0(composer, w_2.E1(mask or 1))
            1 -> ResourceLabel(composer, w_2.E1(mask or 1))
            2 -> BannerBody(composer, w_2.E1(mask or 1))
            3 -> AccessibilityUtils.AccessibleSection(composer, w_2.E1(mask or 1))
            4 -> a_2.v0(composer, w_2.E1(mask or 1))
            5 -> a_2.z0(composer, w_2.E1(mask or 1))
            6 -> LauncherRow(composer, w_2.E1(mask or 1))
            7 -> LauncherBadge(composer, w_2.E1(mask or 1))
            8 -> AccessibilityUtils.AccessibleBadge(composer, w_2.E1(mask or 1))
            9 -> showBrowseLoading(composer, w_2.E1(mask or 1))
            10 -> ResourceMessage(composer, w_2.E1(mask or 1))
            11 -> AccessibilityUtils.AccessibleHeading(composer, w_2.E1(mask or 1))
            12 -> LauncherSection(composer, w_2.E1(mask or 1))
            13 -> a_2.y(composer, w_2.E1(mask or 1))
            14 -> a_2.F(composer, w_2.E1(mask or 1))
            15 -> a_2.h0(composer, w_2.E1(mask or 1))
            16 -> renderEstimatedTotal(composer, w_2.E1(mask or 1))
            17 -> LauncherFooter(composer, w_2.E1(mask or 1))
            18 -> a_2.E(composer, w_2.E1(mask or 1))
            19 -> w_2.B(composer, w_2.E1(mask or 1))
            20 -> k1_2.c(composer, w_2.E1(mask or 1))
            else -> ThrowMissingField(composer, w_2.E1(mask or 1))
        }
    }
}
