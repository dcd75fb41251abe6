package com.dorredor.android.core_ui.compose.component

import com.dorredor.android.core_models.product.Product

/**
 * caseIndex 0 steps a quantity down and 1 reports an item click; counter holds the minimum in the
 * first case and the index in the second.
 */
class QuantityStepAction private constructor(
    val caseIndex: Int,
    val counter: Int,
    val callback: e40.c_2,
    val target: Any?,
    val state: Any?
) : kotlin.jvm.internal.l_2(0), q40.a_2 {

    constructor(minimum: Int, onQuantityChange: q40.k_2, onRemove: q40.a_2, quantity: p0.j1_2) :
        this(0, minimum, onQuantityChange, onRemove, quantity)

    constructor(onClick: q40.o_2, item: hh.i_2, product: Product, index: Int) :
        this(1, index, onClick, item, product)

    override fun invoke(): Any? {
        performStep()
        return e40.t_2.a
    }

    fun performStep() {
        // Case 1 reports index + 1, so index 0 arrives as 1.
        when (this.caseIndex) {
            0 -> {
                val quantity = this.state as p0.j1_2
                // Decrease while above the minimum, otherwise hand over to the removal callback
                if (p70.k_2.y(quantity) > this.counter) {
                    val onQuantityChange = this.callback as q40.k_2
                    quantity.value = p70.k_2.y(quantity) - 1
                    onQuantityChange.invoke(p70.k_2.y(quantity))
                } else {
                    (this.target as q40.a_2).invoke()
                }
            }

            else -> {
                (this.callback as q40.o_2).invoke(
                    this.target as hh.i_2, this.state as Product,
                    this.counter + 1
                )
            }
        }
    }
}
