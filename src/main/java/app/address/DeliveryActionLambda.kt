/*
 * Serves as a single-argument callback whose handling is picked by the `$kind` value given at
 * construction. The companion holds one shared instance for each kind from 0 through 29. The
 * generic invoke casts the argument to the type that kind expects. For String, FocusState and
 * SemanticsPropertyReceiver kinds, it then forwards the value to the matching typed overload. A
 * null or wrongly typed argument makes that cast throw, so each instance must only be handed
 * values of its own kind's type.
 */
package app.address

import app.delivery.DeliveryEvent
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * 地址操作匿名函数回调类
 */
class DeliveryActionLambda(val `$kind`: Int) : (Any?) -> Unit {
    /**
     * Reached from the generic invoke for kinds 6, 14, 17 and 25, or called directly with a
     * FocusState.
     */
    operator fun invoke(it: FocusState) {
        when (`$kind`) {
            6 -> return

            14, 17 -> return

            else -> return
        }
    }

    /**
     * Among the companion instances only kind 29 is unlisted, so it alone falls through to the
     * DeliveryEvent cast at the end.
     */
    override fun invoke(any: Any?) {
        when (`$kind`) {
            0, 3, 7, 8, 10, 11, 12, 13, 18, 19, 21, 22, 23, 24 -> {
                this.invoke(any as String)
                return
            }

            1, 2 -> {
                // Kinds 1 and 2 reject anything but a UserDeliveryAddressItem at this cast.
                val _item = any as UserDeliveryAddressItem
                when (`$kind`) {
                    1 -> return

                    else -> return
                }
            }

            4, 15 -> {
                // Kinds 4 and 15 require an AddressBookEvent here, kinds 5 and 16 a Boolean below,
                // and kinds 9 and 20 a DeliveryAddressSuggestion.
                val _event = any as AddressBookEvent
                when (`$kind`) {
                    4 -> return

                    else -> return
                }
            }

            5, 16 -> {
                val flag = any as Boolean
                return
            }

            // Kind 25 is routed here too, but the FocusState overload singles out only 6, 14 and
            // 17, so 25 takes its else path.
            6, 14, 17, 25 -> {
                this.invoke(any as FocusState)
                return
            }

            9, 20 -> {
                val address = any as DeliveryAddressSuggestion
                when (`$kind`) {
                    9 -> return

                    else -> return
                }
            }

            26, 27, 28 -> {
                this.invoke(any as SemanticsPropertyReceiver)
                return
            }

            else -> {
                val event = any as DeliveryEvent
                return
            }
        }
    }

    /**
     * Only kind 26 passes the receiver on, to y1.t_2.h with 1; kinds 27 and 28 return without
     * touching it.
     */
    operator fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        when (`$kind`) {
            26 -> {
                y1.t_2.h(semanticsReceiver, 1)
                return
            }

            27 -> return
            else -> return
        }
    }

    /**
     * Reached from the generic invoke for fourteen String kinds. Kind 24 is among them but has no
     * branch of its own here and takes else.
     */
    operator fun invoke(p1: String) {
        when (`$kind`) {
            0 -> return

            3 -> return

            7 -> return

            8 -> return

            10 -> return

            11 -> return

            12 -> return

            13 -> return

            18 -> return

            19 -> return

            21 -> return

            22 -> return

            23 -> return
            else -> return
        }
    }

    /**
     * Holds one prebuilt instance per kind, KIND_n holding kind n, so the same object can be
     * passed wherever that kind is needed.
     */
    companion object {
        public val KIND_0 = DeliveryActionLambda(0)
        public val KIND_1 = DeliveryActionLambda(1)
        public val KIND_2 = DeliveryActionLambda(2)
        public val KIND_3 = DeliveryActionLambda(3)
        public val KIND_4 = DeliveryActionLambda(4)
        public val KIND_5 = DeliveryActionLambda(5)
        public val KIND_6 = DeliveryActionLambda(6)
        public val KIND_7 = DeliveryActionLambda(7)
        public val KIND_8 = DeliveryActionLambda(8)
        public val KIND_9 = DeliveryActionLambda(9)
        public val KIND_10 = DeliveryActionLambda(10)
        public val KIND_11 = DeliveryActionLambda(11)
        public val KIND_12 = DeliveryActionLambda(12)
        public val KIND_13 = DeliveryActionLambda(13)
        public val KIND_14 = DeliveryActionLambda(14)
        public val KIND_15 = DeliveryActionLambda(15)
        public val KIND_16 = DeliveryActionLambda(16)
        public val KIND_17 = DeliveryActionLambda(17)
        public val KIND_18 = DeliveryActionLambda(18)
        public val KIND_19 = DeliveryActionLambda(19)
        public val KIND_20 = DeliveryActionLambda(20)
        public val KIND_21 = DeliveryActionLambda(21)
        public val KIND_22 = DeliveryActionLambda(22)
        public val KIND_23 = DeliveryActionLambda(23)
        public val KIND_24 = DeliveryActionLambda(24)
        public val KIND_25 = DeliveryActionLambda(25)
        public val KIND_26 = DeliveryActionLambda(26)
        public val KIND_27 = DeliveryActionLambda(27)
        public val KIND_28 = DeliveryActionLambda(28)
        public val KIND_29 = DeliveryActionLambda(29)
    }
}
