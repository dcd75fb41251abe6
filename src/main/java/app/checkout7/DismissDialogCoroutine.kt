package app.checkout7

/**
 * Sends DismissNavigation on the view model's event flow exactly once.
 */
class DismissDialogCoroutine(
    val viewModel: CheckoutViewModel,
    completion: i40.e_2?
) : k40.h_2(2, completion), q40.n_2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: i40.e_2): i40.e_2 {
        return DismissDialogCoroutine(viewModel, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.b0_2, p2 as i40.e_2) as DismissDialogCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = j40.a_2.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            lr.v_2.t0(result)
        } else {
            lr.v_2.t0(result)
            val eventFlow = viewModel._eventFlow
            val instance = DismissNavigation
            // Set before the send, so a resume returns Unit rather than sending again. Any label
            // other than 0 or 1 throws.
            this.label = 1
            if (eventFlow.q(instance, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
