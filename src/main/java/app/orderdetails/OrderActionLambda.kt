/*
 * Runs the bound view state's tertiary button when variant is 0 and its secondary button
 * otherwise; it does nothing if no state or button is bound.
 */
package app.orderdetails

internal class OrderActionLambda(
    private val viewState: CncOrderDetailsViewHolder,
    private val handler: CncOrderDetailsDelegate,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        val actionData = viewState.boundState?.content?.buttons

        val action =
            if (variant == 0) {
                actionData?.tertiaryButton
            } else {
                actionData?.secondaryButton
            }

        if (action != null) handler.viewModel.invoke(action)
    }
}
