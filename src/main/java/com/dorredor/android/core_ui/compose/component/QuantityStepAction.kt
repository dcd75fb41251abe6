/*
 * Holds a no-argument action whose behavior depends on which public constructor built it. The
 * quantity constructor stores caseIndex 0 and steps a MutableState down toward a minimum. The
 * click constructor stores caseIndex 1 and calls onClick with the item, the product and index + 1.
 * Both constructors pack their values into the same untyped fields, so performStep casts callback,
 * target and state back, and these must match caseIndex.
 */
package com.dorredor.android.core_ui.compose.component

import com.dorredor.android.core_models.product.Product

class QuantityStepAction private constructor(
    val caseIndex: Int,
    val counter: Int,
    val callback: Function<*>,
    val target: Any?,
    val state: Any?
) : kotlin.jvm.internal.l_2(0), kotlin.jvm.functions.Function0<Any?> {

    /**
     * minimum goes into counter, onQuantityChange into callback, onRemove into target, and
     * quantity into state.
     */
    constructor(minimum: Int, onQuantityChange: kotlin.jvm.functions.Function1<Any?, Any?>, onRemove: kotlin.jvm.functions.Function0<Any?>, quantity: androidx.compose.runtime.MutableState) :
        this(0, minimum, onQuantityChange, onRemove, quantity)

    constructor(onClick: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>, item: hh.i_2, product: Product, index: Int) :
        this(1, index, onClick, item, product)

    override fun invoke(): Any? {
        performStep()
        return Unit
    }

    fun performStep() {
        when (this.caseIndex) {
            0 -> {
                val quantity = this.state as androidx.compose.runtime.MutableState
                // Decrease while above the minimum, otherwise hand over to the removal callback
                if (p70.k_2.y(quantity) > this.counter) {
                    val onQuantityChange = this.callback as kotlin.jvm.functions.Function1<Any?, Any?>
                    // With p70.k_2.y(quantity) at 3 and a minimum of 1, the value becomes 2, and
                    // onQuantityChange receives a fresh read taken after the write. When the count
                    // equals the minimum, only onRemove runs.
                    quantity.value = p70.k_2.y(quantity) - 1
                    onQuantityChange.invoke(p70.k_2.y(quantity))
                } else {
                    (this.target as kotlin.jvm.functions.Function0<Any?>).invoke()
                }
            }

            else -> {
                (this.callback as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(
                    this.target as hh.i_2, this.state as Product,
                    this.counter + 1
                )
            }
        }
    }
}
