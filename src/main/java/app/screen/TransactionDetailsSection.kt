/*
 * Provides a three-argument composable lambda whose behaviour depends on which constructor built
 * it. The two Function0 constructors set variant 0 or 1, and invoke then calls animatedContent,
 * which puts a TransactionScreenContent for that click handler inside an
 * AccessibilityUtils.ContentCard. The TransactionDetails constructor sets variant 2, and invoke
 * renders a description row with a returned or purchased title and a pluralised item count,
 * followed by a MissingFieldThrower.Section driven by enabled. The payload field holds either the
 * click handler or the details object, so variant and payload type must match.
 */
package app.screen

import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import app.shoppinglist.dao.AccessibilityUtils
import app.transactionhistory.details.TransactionDetailsKt
import kotlin.jvm.internal.Lambda
import app.transactionhistory.details.TransactionDetails
import app.ui.compose4.j0
import app.task.MissingFieldThrower
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Animated and list item content for transaction details. [variant] 0 and 1 render the animated
 * button content, 2 renders the transaction details item.
 */
class TransactionDetailsSection private constructor(
    @JvmField val variant: Int,
    @JvmField val payload: Any?,
    @JvmField val changed: Int,
    @JvmField val enabled: Boolean,
) : Lambda<Any>(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each secondary constructor fixes the variant: this one gives 0, the details constructor
     * gives 2 and the enabled-first one gives 1, so argument order selects the content.
     */
    constructor(onClick: kotlin.jvm.functions.Function0<Any?>, changed: Int, enabled: Boolean) : this(0, onClick, changed, enabled)

    constructor(details: TransactionDetails, enabled: Boolean, changed: Int) : this(2, details, changed, enabled)

    constructor(enabled: Boolean, onClick: kotlin.jvm.functions.Function0<Any?>, changed: Int) : this(1, onClick, changed, enabled)

    /**
     * Any variant other than 0 builds the variant-1 content. invoke calls this only for variants 0
     * and 1, so the payload cast to kotlin.jvm.functions.Function0<Any?> holds.
     */
    fun animatedContent(scope: j0, composer: androidx.compose.runtime.Composer) {
        val variant = this.variant
        val enabled = this.enabled
        val changed = this.changed
        val payload = this.payload
        when (variant) {
            0 -> {
                // Variant 0 builds TransactionScreenContent variant 0, the filter and sort apply
                // button. The else branch passes variant 1, giving the plain button column, and
                // uses another group key.
                AccessibilityUtils.ContentCard(
                    null, null, 0L, 0L, null, 0.0f,
                    p0_2.C(composer, -1620200274, TransactionScreenContent(payload as kotlin.jvm.functions.Function0<Any?>, changed, enabled)),
                    composer, 1572864, 63
                )
                return
            }
            else -> {
                AccessibilityUtils.ContentCard(
                    null, null, 0L, 0L, null, 0.0f,
                    p0_2.C(composer, -1673860989, TransactionScreenContent(enabled, payload as kotlin.jvm.functions.Function0<Any?>, changed, 1)),
                    composer, 1572864, 63
                )
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit: kotlin.Unit = Unit
        when (this.variant) {
            0 -> {
                val scope = p1 as j0
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                animatedContent(scope, composer)
                return unit
            }
            1 -> {
                val scope = p1 as j0
                val composer = p2 as androidx.compose.runtime.Composer
                (p3 as Number).toInt()
                animatedContent(scope, composer)
                return unit
            }
            else -> {
                p1 as LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changedFlags = (p3 as Number).toInt()
                // Masking with 0x51 keeps bits 0, 4 and 6, and only a result of exactly 16 allows
                // skipping. For example, 0x12 gives 0x10 and may skip if the composer is skipping,
                // while 0x52 gives 0x50 and always recomposes.
                if ((changedFlags and 0x51) == 16) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val details = this.payload as TransactionDetails
                val title = com.google.crypto.tink.internal.w_2.v1(
                    if (details.isReturned) R.string.transaction_details_returned
                    else R.string.transaction_details_purchased,
                    composer
                )
                // itemCount is both the plural quantity and the single format argument, so a count
                // of 3 picks the plural form for 3 and is substituted into it.
                val formatArgs = arrayOfNulls<Any>(1)
                val itemCount = details.itemCount
                formatArgs[0] = itemCount
                TransactionDetailsKt.DescriptionRow(
                    title,
                    com.google.crypto.tink.internal.w_2.o1(
                        R.plurals.transaction_details_description_value, itemCount, formatArgs, composer
                    ),
                    composer, 0, 0
                )
                // Bits 7 to 9 of changed move to bits 1 to 3 for the section. For example, changed
                // 0x180 shifts to 0x6, and masking with 0xe keeps 0x6.
                val sectionFlags = changed shr 6 and 0xe
                MissingFieldThrower.Section(enabled, composer, sectionFlags)
                return unit
            }
        }
    }
}
