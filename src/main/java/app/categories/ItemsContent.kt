/*
 * Builds one row of a lazy list from a list element, with the constructor choosing the layout. The
 * index-based constructor sets kind 0 and passes a CategoryItem and the matching secondaryItems
 * entry to a_2.r0. The id-based constructor sets kind 1 and passes a UserDeliveryAddressItem to
 * a_2.l0. Both paths first fold Composer change checks for scope and index into a dirty word and
 * may skip the row.
 */
package app.categories

import androidx.room.migration.bundle.a_2
import app.items.ItemHandle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import kotlin.jvm.internal.Lambda

class ItemsContent : Lambda<Any?>, (Any?, Any?, Any?, Any?) -> Any? {
    val kind: Int
    val items: List<Any?>
    /**
     * Holds an Int? selected index for kind 0 and a String? selected id for kind 1; invoke casts
     * it back to the matching type.
     */
    val selection: Any?
    val secondaryItems: List<Any?>
    val enabled: Boolean
    val onItemClick: (Any?) -> Any?
    val onItemAction: Function<*>
    val changedFlags: Int

    constructor(
        items: List<Any?>,
        selectedIndex: Int?,
        secondaryItems: List<Any?>,
        enabled: Boolean,
        onItemClick: (Any?) -> Any?,
        onItemAction: (Any?, Any?) -> Any?,
        changedFlags: Int
    ) : super(4) {
        kind = 0
        this.items = items
        selection = selectedIndex
        this.secondaryItems = secondaryItems
        this.enabled = enabled
        this.onItemClick = onItemClick
        this.onItemAction = onItemAction
        this.changedFlags = changedFlags
    }

    /**
     * The constructors differ in selection type and in where secondaryItems sits, so a
     * seven-argument call picks one by whether its second argument is an Int? or a List.
     */
    constructor(
        items: List<Any?>,
        secondaryItems: List<Any?>,
        selectedId: String?,
        enabled: Boolean,
        onItemClick: (Any?) -> Any?,
        onItemAction: (Any?) -> Any?,
        changedFlags: Int
    ) : super(4) {
        kind = 1
        this.items = items
        this.secondaryItems = secondaryItems
        selection = selectedId
        this.enabled = enabled
        this.onItemClick = onItemClick
        this.onItemAction = onItemAction
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        invoke(
            p1 as LazyItemScope,
            (p2 as Number).toInt(),
            p3 as Composer,
            (p4 as Number).toInt()
        )
        return Unit
    }

    fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the caller left bits 0xE at 0, the composer is asked about the scope,
                // storing 4 if it changed or 2 if not. Bits 0x70 do the same for the index with 32
                // or 16.
                var dirty = if ((changed and 0xE) == 0) {
                    (if (!(composer as Composer).changed(item)) 2 else 4) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as Composer).changed(index)) 16 else 32)
                }
                // 146 is 0x92: the value 2 in the 3-bit slots at shifts 0, 3 and 6, with bit 9
                // clear. Only then, and only while skipping, is the row left as is.
                if ((dirty and 0x2DB) == 146) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val element = items[index]
                val maskedDirty = (dirty and 0x70) or (dirty and 0xE)
                val categoryItem = element as CategoryItem
                // A null selection marks no row; with selection 2, only index 2 is selected.
                val selectedIndex = selection as Int?
                val isSelected = selectedIndex != null && index == selectedIndex
                // secondaryItems needs at least as many entries as items, or this get throws.
                val handle = secondaryItems[index] as ItemHandle
                // For changedFlags 0x8000, shifted is 0x40000, which survives the 0x70000 mask.
                val shifted = changedFlags shl 3
                a_2.r0(
                    null,
                    categoryItem,
                    isSelected,
                    enabled,
                    handle,
                    onItemClick,
                    onItemAction as (Any?, Any?) -> Any?,
                    composer,
                    ((maskedDirty shr 3) and 0x70) or (changedFlags and 0x1C00) or
                            (0x70000 and shifted) or (0x380000 and shifted),
                    1
                )
                return
            }
            else -> {
                var dirty = if ((changed and 0xE) == 0) {
                    (if (!(composer as Composer).changed(item)) 2 else 4) or changed
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as Composer).changed(index)) 16 else 32)
                }
                if ((dirty and 0x2DB) == 146) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val element = items[index]
                val maskedDirty = (dirty and 0x70) or (dirty and 0xE)
                val address = element as UserDeliveryAddressItem
                // The last row is measured against secondaryItems, not items.
                val isLastItem = index == secondaryItems.size - 1
                val selectedId = selection as String?
                val isSelected = !selectedId.isNullOrBlank() && address.id == selectedId
                // With changedFlags 6, (6 shl 3) and 0x70 puts 0x30 in the flag word, and 8 is
                // always set. The disabled flag is the negation of enabled.
                a_2.l0(
                    address,
                    enabled,
                    isLastItem,
                    isSelected,
                    !enabled,
                    onItemClick,
                    onItemAction as (Any?) -> Any?,
                    composer,
                    ((maskedDirty shr 6) and 0xE) or 8 or ((changedFlags shl 3) and 0x70) or
                            ((changedFlags shr 6) and 0x70000) or (0x380000 and changedFlags),
                    0
                )
                return
            }
        }
    }
}
