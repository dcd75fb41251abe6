/*
 * Click handler for one button slot of a CncOrderView. Slot 0 sends the tertiary button, 1 the
 * secondary, and any other value the retry button, each with the content id. A null state or
 * button does nothing.
 */
package app.lordania

class WidgetActionLambda(val orderWidget: CncOrderView, val button: Int): (() -> Unit) {

	override fun invoke() {
		when (button) {
			0 -> {
				orderWidget.state?.let { state ->
					state.content.buttons?.tertiaryButton?.let {
						orderWidget.onStatusClick(it, state.content.id)
					}
				}
			}

			1 -> {
				orderWidget.state?.let { state ->
					state.content.buttons?.secondaryButton?.let {
						orderWidget.onStatusClick(it, state.content.id)
					}
				}
			}

			else -> {
				orderWidget.state?.let { state ->
					state.content.buttons?.retryButton?.let {
						orderWidget.onStatusClick(it, state.content.id)
					}
				}
			}
		}
	}
}
