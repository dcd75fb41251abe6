/*
 * Bundles thirty small callbacks into one class. The companion keeps one shared instance for each
 * id from 0 to 29, and invoke switches on that id. Some ids only cast their argument and return
 * Unit, some read a value off it, and the semantics ids go through the SemanticsPropertyReceiver
 * overload. Ids 13 to 22 return a changed copy of a UITransactionDetails through updateState.
 * Instances hold nothing but their immutable id, so every caller shares the same instance.
 */
package productsearch

import com.dorredor.android.dortatia.R
import constraints.ConstraintScope
import dialogs.MessageDialogConfig
import kotlin.jvm.internal.Lambda
import app.addtolist.ShoppingList2
import navcommon.NavigationDestination
import navfragment.FragmentDestination
import products.ProductItem
import semantics.SemanticsActions
import semantics.SemanticsPropertyReceiver
import suggestions.Suggestion
import app.transactions.UITransactionDetails

/**
 * Several small UI callbacks sharing one class; [id] selects the behaviour.
 */
class UiCallbackLambda(val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Each id has exactly one shared instance, built once when the companion is initialised.
     */
    companion object {
        @JvmField
        val INSTANCE_29 = UiCallbackLambda(29)

        @JvmField
        val INSTANCE_28 = UiCallbackLambda(28)

        @JvmField
        val INSTANCE_27 = UiCallbackLambda(27)

        @JvmField
        val INSTANCE_26 = UiCallbackLambda(26)

        @JvmField
        val INSTANCE_25 = UiCallbackLambda(25)

        @JvmField
        val INSTANCE_24 = UiCallbackLambda(24)

        @JvmField
        val INSTANCE_23 = UiCallbackLambda(23)

        @JvmField
        val INSTANCE_22 = UiCallbackLambda(22)

        @JvmField
        val INSTANCE_21 = UiCallbackLambda(21)

        @JvmField
        val INSTANCE_20 = UiCallbackLambda(20)

        @JvmField
        val INSTANCE_19 = UiCallbackLambda(19)

        @JvmField
        val INSTANCE_18 = UiCallbackLambda(18)

        @JvmField
        val INSTANCE_17 = UiCallbackLambda(17)

        @JvmField
        val INSTANCE_16 = UiCallbackLambda(16)

        @JvmField
        val INSTANCE_15 = UiCallbackLambda(15)

        @JvmField
        val INSTANCE_14 = UiCallbackLambda(14)

        @JvmField
        val INSTANCE_13 = UiCallbackLambda(13)

        @JvmField
        val INSTANCE_12 = UiCallbackLambda(12)

        @JvmField
        val INSTANCE_11 = UiCallbackLambda(11)

        @JvmField
        val INSTANCE_10 = UiCallbackLambda(10)

        @JvmField
        val INSTANCE_9 = UiCallbackLambda(9)

        @JvmField
        val INSTANCE_8 = UiCallbackLambda(8)

        @JvmField
        val INSTANCE_7 = UiCallbackLambda(7)

        @JvmField
        val INSTANCE_6 = UiCallbackLambda(6)

        @JvmField
        val INSTANCE_5 = UiCallbackLambda(5)

        @JvmField
        val INSTANCE_4 = UiCallbackLambda(4)

        @JvmField
        val INSTANCE_3 = UiCallbackLambda(3)

        @JvmField
        val INSTANCE_2 = UiCallbackLambda(2)

        @JvmField
        val INSTANCE_1 = UiCallbackLambda(1)

        @JvmField
        val INSTANCE_0 = UiCallbackLambda(0)
    }

    /**
     * Dispatches on id. Each cast also acts as a check: an argument of the wrong type throws
     * ClassCastException, even for ids that then just return Unit. Id 28 returns null. Any id not
     * listed, such as 29, casts to Number, converts it to Long and returns Unit.
     */
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0, 1 -> {
                obj as String
                Unit
            }
            2 -> {
                // The cast gives a more specific static type, so this calls the
                // SemanticsPropertyReceiver overload below rather than this method again.
                invoke(obj as SemanticsPropertyReceiver)
                Unit
            }
            3 -> {
                obj as ProductItem
                Unit
            }
            4 -> {
                invoke(obj as SemanticsPropertyReceiver)
                Unit
            }
            5 -> {
                // Returns the destination's route through the NavigationDestination interface.
                val destination: NavigationDestination = obj as FragmentDestination
                destination.route()
            }
            6 -> (obj as Suggestion).value
            7 -> {
                invoke(obj as SemanticsPropertyReceiver)
                Unit
            }
            8 -> {
                obj as ConstraintScope
                Unit
            }
            9, 10, 11, 12 -> {
                invoke(obj as SemanticsPropertyReceiver)
                Unit
            }
            // Returns the new state instead of Unit. For example, id 17 yields a copy with
            // isLoading set to true.
            13, 14, 15, 16, 17, 18, 19, 20, 21, 22 -> updateState(obj as UITransactionDetails)
            23, 24, 25, 26 -> {
                invoke(obj as SemanticsPropertyReceiver)
                Unit
            }
            // Returns the list id as text.
            27 -> (obj as ShoppingList2).listId.toString()
            28 -> null
            else -> {
                (obj as Number).toLong()
                Unit
            }
        }
    }

    /**
     * Only ids 11 and 23 apply the default semantics actions. The other semantics ids leave the
     * receiver untouched.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (id) {
            11, 23 -> SemanticsActions.applyDefaults(receiver)
            else -> {}
        }
    }

    /**
     * Builds a copy of the state with one field changed and the rest kept. Ids 13 and 15 give the
     * same generic add-to-list error, and ids 14 and 16 both clear the dialog.
     */
    fun updateState(state: UITransactionDetails): UITransactionDetails {
        return when (id) {
            13 -> state.copy(
                errorDialog = MessageDialogConfig(
                    R.string.transaction_details_purchases_add_to_list_error_generic_title,
                    R.string.transaction_details_purchases_add_to_list_error_generic_message,
                ),
            )
            14 -> state.copy(errorDialog = null)
            15 -> state.copy(
                errorDialog = MessageDialogConfig(
                    R.string.transaction_details_purchases_add_to_list_error_generic_title,
                    R.string.transaction_details_purchases_add_to_list_error_generic_message,
                ),
            )
            16 -> state.copy(errorDialog = null)
            17 -> state.copy(isLoading = true)
            18 -> state.copy(
                errorDialog = MessageDialogConfig(R.string.internet_error_title, R.string.no_internet_error_message),
            )
            // Clears the pending send-to-trolley request.
            19 -> state.copy(sendToTrolleyRequest = null)
            20 -> state.copy(addToListRequest = null)
            // Shows the send-to-trolley error. Id 22, and any other id that reaches the branch
            // after this one, sets isLoading back to false.
            21 -> state.copy(
                errorDialog = MessageDialogConfig(
                    R.string.transaction_details_purchases_send_trolley_error_generic_title,
                    R.string.transaction_details_purchases_send_trolley_error_generic_message,
                ),
            )
            else -> state.copy(isLoading = false)
        }
    }
}
