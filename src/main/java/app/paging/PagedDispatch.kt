/*
 * Keeps a modifier, change flags and defaults so one of three composables that take only a
 * modifier can be called again on restart. index 0 calls the same function PagedContent uses for
 * its loading state, and 1 calls StatusViews.placeholder. Any other value, including a negative
 * one, calls w_2.C.
 */
package app.paging

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.crypto.tink.internal.w_2
import kotlin.jvm.internal.Lambda
import statusview.StatusViews

/** Restart lambda shared by three composables that take only a modifier; [index] picks which one. */
class PagedDispatch(
    modifier: Modifier,
    changed: Int,
    defaults: Int,
    index: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    val index: Int = index
    val modifier: Modifier = modifier
    val changed: Int = changed
    val defaults: Int = defaults

    /**
     * Every branch casts p1 to Composer and p2 to Int and calls the typed overload, which makes
     * the choice by index.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (index) {
            0 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * changed is passed with its lowest bit set and defaults is passed unchanged. changedFlags is
     * not read.
     */
    fun invoke(composer: Composer, changedFlags: Int) {
        val index = this.index
        val modifier = this.modifier
        val defaults = this.defaults
        val changed = this.changed
        when (index) {
            0 -> androidx.room.migration.bundle.a_2.y0(modifier, composer, w_2.E1(changed or 1), defaults)
            1 -> StatusViews.placeholder(modifier, composer, w_2.E1(changed or 1), defaults)
            else -> w_2.C(modifier, composer, w_2.E1(changed or 1), defaults)
        }
    }
}
