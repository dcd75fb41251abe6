/*
 * Defers calling an optional callback with the stored order details; a null callback does nothing.
 */
package app.valvivik

import velralix.order.OrderDetails

private class CallbackInvoker(
    private val callback: Function1<OrderDetails, Unit>?,
    private val result: OrderDetails,
) : Function0<Unit> {
    override fun invoke() = callback?.invoke(result) ?: Unit
}
