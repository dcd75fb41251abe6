/*
 * A Scaffold body that pads itself by the scaffold's insets. Inside that padding it draws one
 * BannerContent with its captured values and a repacked flag word.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.crashlytics.report.BannerContent

class PaddedBannerColumn(
    private val index: Int,
    private val count: Int,
    private val changedFlags: Int,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(
        paddingValues: PaddingValues,
        p1: Composer,
        p2: Int
    ) {
        // Bits 1–6 keep their places, and the 3-bit groups at bits 7–9 and 10–12 swap. Bit 0 and
        // everything above bit 12 are dropped. For example, 0x380 becomes 0x1C00, and 0x1C00
        // becomes 0x380.
        Column(modifier = c_2.d(Modifier.padding(paddingValues)),
            content = {
                // Re-packs the enclosing call's changed bits into BannerContent's parameter order.
                BannerContent(
                    index,
                    count,
                    onClick,
                    onDismiss,
                    p1,
                    (changedFlags and 0xe) or (changedFlags and 0x70) or
                        ((changedFlags shr 3) and 0x380) or ((changedFlags shl 3) and 0x1c00)
                )
            }
        )
    }
}
