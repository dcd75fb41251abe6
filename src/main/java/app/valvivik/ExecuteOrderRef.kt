/*
 * Adapts a mark-arrived or transit use case into a suspend function of a ready order. It reports
 * itself as a reference to that class's execute method, with action 1 selecting mark-arrived and
 * any other value selecting transit.
 */
package app.valvivik

import app.usecase.MarkArrivedUseCase
import app.usecase.TransitUseCase
import velralix.order.VelraLixOrder
import com.dorredor.android.core_models.order.Order
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExecuteOrderRef(
    val action: Int,
    val useCase: Any,
) : FunctionReferenceImpl(
    2,
    useCase,
    if (action == 1) {
        MarkArrivedUseCase::class.java
    } else {
        TransitUseCase::class.java
    },
    "execute",
    "execute-gIAlu-s(Lcom/dorredor/android/core_models/order/Order\$VelraLix\$Ready;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
),
    suspend (Order.VelraLix.Ready) -> Any? {
    override suspend fun invoke(p1: Order.VelraLix.Ready): Any? {
        if (action == 1) {
            return (useCase as MarkArrivedUseCase).markArrived(p1)
        }
        // Any action other than 1 lands here, and a useCase of the wrong type fails the cast.
        return (useCase as TransitUseCase).startTransit(p1)
    }
}
