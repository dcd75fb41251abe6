/*
 * Wraps one of several callbacks as a single Kotlin function object. The receiver is a bulk-add
 * fragment or one of the list view models. The kind number picks both how the untyped argument is
 * cast and which overload and receiver method handle it. Each kind only works with the receiver
 * type its branch casts to.
 */
package app.shoppinglist5

import app.shoppinglist5.ErrorSellerType as NameValidationResult
import com.dorredor.android.list.ui.shopping_lists_v2.details.shopping.BulkAddGenericsFragment
import com.dorredor.android.dortatia.R
import analytics2.ActionAnalytics
import analytics2.AnalyticsEventType
import java.util.regex.Pattern

internal class CallbackReference(
    private val kind: Int,
    private val receiver: Any,
) : (Any?) -> Any? {
    /**
     * A wrong argument or receiver type for the kind throws ClassCastException. The Unit overloads
     * make this return Unit, while filterText returns the filtered string.
     */
    override fun invoke(a1: Any?): Any? = when (kind) {
        0 -> invoke(a1 as Boolean)
        1 -> filterText(a1 as String)
        2 -> invoke(a1 as String)
        // Any Number is accepted and narrowed with toLong, so an Int id 5 arrives as 5L.
        3 -> invoke((a1 as Number).toLong())
        4 -> invoke(a1 as String)
        5 -> filterText(a1 as String)
        6 -> invoke((a1 as Number).toLong())
        else -> invoke(a1 as Boolean)
    }

    /**
     * Kind 0 goes to the fragment. Every other kind, including 7 and above through the outer else,
     * goes to the details view model.
     */
    fun invoke(a1: Boolean) {
        when (kind) {
            0 -> (receiver as BulkAddGenericsFragment).onCloseClick(a1)
            else -> (receiver as ShoppingListDetailsViewModel).onBulkAddOrEditGenericsClick(a1)
        }
    }

    fun invoke(a1: String) {
        when (kind) {

            // The event name follows vm.mode: ADD logs the save-to-list error and any other mode
            // logs the update error. The error text a1 is sent as the title dimension.
            2 -> (receiver as BulkAddViewModel).let { vm ->
                val name = if (vm.mode == EditMode.ADD) {
                    "colesapp:list:write-items:save-to-list:error"
                } else {
                    "colesapp:list:write-items:update:error"
                }
                vm.analytics.tracker.track(
                    ActionAnalytics(
                        AnalyticsEventType.ACTION,
                        name,
                        mapOf(
                            "colesapp.event.errorDisplayed" to 1,
                            "colesapp.dim.errorTitle" to a1
                        )
                    )
                )
            }

            else -> (receiver as ShoppingListDetailsViewModel).let { vm ->
                vm.analytics.tracker.track(
                    ActionAnalytics(
                        AnalyticsEventType.ACTION,
                        "colesapp:list:edit-generic-item:error",
                        mapOf(
                            "colesapp.event.errorDisplayed" to 1,
                            "colesapp.dim.errorTitle" to a1
                        )
                    )
                )
            }
        }
    }

    fun invoke(a1: Long) {
        when (kind) {
            // Kind 3 selects the item and kind 6 navigates to it.
            3 -> (receiver as ShoppingListDetailsViewModel).setSelectedItem(a1)
            else -> (receiver as ShoppingListDetailsViewModel).onNavigateToItem(a1)
        }
    }

    fun filterText(a1: String): String {
        when (kind) {
            // Kind 1 hands filtering wholly to the bulk-add view model and returns its result
            // unchanged.
            1 -> return (receiver as BulkAddViewModel).onTextChanged(a1)
            else -> {
                val vm = receiver as ShoppingListDetailsViewModel
                val limit = TextLimit.SPLIT_LINE_LIMIT.value
                val maxState = vm.errorState
                when {
                    a1.length > limit -> maxState.value = ErrorState2(
                        NameValidationResult.MAX_LIMIT,
                        R.string.maxLimit_title,
                        R.string.maxLimit_subtitle,
                        DetailsViewModelAction(vm, 8)
                    )

                    // Below the limit only a MAX_LIMIT error is cleared, and other error states
                    // stay. At exactly the limit neither branch runs, so a showing max-limit error
                    // remains.
                    a1.length < limit -> {
                        val cur = maxState.value
                        if (cur is ErrorState2 && cur.type == NameValidationResult.MAX_LIMIT) {
                            maxState.value = NoValidationEvent
                        }
                    }
                }

                // Runs of CR/LF are removed rather than replaced by spaces, so "a\r\nb" becomes
                // "ab", and then the result is cut to the limit. The error above uses the raw
                // length, so text over the limit only because of line breaks still flags it.
                return a1
                    .replace(Pattern.compile("[\r\n]+").toRegex(), "")
                    .take(TextLimit.SPLIT_LINE_LIMIT.value)
            }
        }
    }
}
