/*
 * A composable function object with two behaviours, picked by variant, which is fixed by the
 * secondary constructor used. Variant 0 takes an index as its second argument and folds the
 * composer's change checks into a dirty mask. Unless it can skip, it passes the item at that
 * index, showAlternate and a last-row flag to a_2.l0. Any other variant reads its second argument
 * as a visibility Boolean. It then emits either a padded button wired to the stored click callback
 * and label, or a spacer.
 */
package app.address

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.a_2
import buttons.Buttons
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.core_ui.compose.component.ButtonLabelContent
import com.google.android.play.core.assetpacks.p0_2
import labels.ButtonLabel
import spacing.Spacers

/**
 * Fields are loosely typed because their meaning depends on variant: for 0, items and listState
 * are address lists; otherwise items is the click callback and listState the ButtonLabel.
 */
class AddressItemListContent private constructor(
    val variant: Int,
    val items: Any?,
    val showAlternate: Boolean,
    val listState: Any?,
    val flags: Int,
) : (Any, Any, Composer, Int) -> Unit {

    /**
     * Builds variant 0; the row is read from items but the last-row test measures itemsCopy, and
     * RemoteAddressesLazyColumn passes the same list for both.
     */
    constructor(
        items: List<UserDeliveryAddressItem>,
        showAlternate: Boolean,
        itemsCopy: List<UserDeliveryAddressItem>,
        flags: Int,
    ) : this(0, items, showAlternate, itemsCopy, flags)

    /**
     * Builds variant 1; onClick lands in items and label in listState, so the argument order
     * differs from the field order.
     */
    constructor(
        showAlternate: Boolean,
        onClick: () -> Unit,
        flags: Int,
        label: ButtonLabel,
    ) : this(1, onClick, showAlternate, label, flags)

    override fun invoke(scope: Any, second: Any, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val index = (second as Number).toInt()
                var dirty = changed
                // When changed has no bits in 0xe, dirty takes 4 if scope changed, else 2; the
                // 0x70 check does the same for index with 32 or 16.
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skips only when dirty masked with 0x2db equals 146 and the composer allows
                // skipping, so a_2.l0 is not called.
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The last-row flag is true only for the final index, e.g. index 2 of three items;
                // with dirty 0x24 and flags 2 the mask is 0 or 8 or 16, giving 24.
                a_2.l0(
                    (items as List<*>)[index] as UserDeliveryAddressItem,
                    showAlternate,
                    index == (listState as List<*>).size - 1,
                    false,
                    false,
                    null,
                    null,
                    composer,
                    ((((dirty and 0x70) or (dirty and 0xe)) shr 6) and 0xe) or 8 or ((flags shl 3) and 0x70),
                    120,
                )
            }
            else -> {
                // In this variant the second argument decides between the button and the spacer.
                val visible = second as Boolean
                if (visible) {
                    // Each branch has its own group key, so switching visibility swaps one group
                    // for the other instead of reusing slots.
                    composer.startReplaceableGroup(-1320142388)
                    // Top padding is 12 dp outside alternate mode and 4 dp in it; e.g. flags
                    // 0x2000 yields (0x80 and 0x380) or 0xc00, which is 0xc80.
                    @Suppress("UNCHECKED_CAST")
                    Buttons.button(
                        c_2.f(Modifier).padding(top = (if (!showAlternate) 12 else 4).dp, bottom = 16.dp),
                        false,
                        items as () -> Unit,
                        p0_2.C(composer, -897357003, ButtonLabelContent(listState as ButtonLabel, flags, 2)),
                        composer,
                        ((flags shr 6) and 0x380) or 0xc00,
                        2,
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1320142020)
                    Spacers.spacer(c_2.f(Modifier), composer, 6)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
