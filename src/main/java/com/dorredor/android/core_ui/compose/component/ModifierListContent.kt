/*
 * Calls one of two list composables again with the stored modifier and items. Mode 0 calls
 * AccessibilityUtils.ItemList and any other mode calls ListSectionsKt.ListSection. The incoming
 * int is ignored: both branches pass the stored changed value, with its low bit set, through
 * w_2.E1 and pass the mask unchanged.
 */
package com.dorredor.android.core_ui.compose.component

import app.shoppinglist.dao.AccessibilityUtils
import lists.ListSectionsKt

class ModifierListContent(val modifier: androidx.compose.ui.Modifier, val items: List<*>, val changed: Int, val mask: Int, val mode: Int) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        invoke(obj as androidx.compose.runtime.Composer, (obj2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changedArg: Int) {
        when (this.mode) {
            0 -> {
                AccessibilityUtils.ItemList(this.modifier, this.items, composer, com.google.crypto.tink.internal.w_2.E1(this.changed or 1), this.mask)
            }

            else -> {
                ListSectionsKt.ListSection(this.modifier, this.items, composer, com.google.crypto.tink.internal.w_2.E1(this.changed or 1), this.mask)
            }
        }
    }
}
