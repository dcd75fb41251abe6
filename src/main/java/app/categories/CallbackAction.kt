/*
 * Calls nonce with the step's id, discarding its result, then returns true when arg is 0 or 1 and
 * Unit for any other value.
 */
package app.categories

class CallbackAction(
    val nonce: (String) -> Any?,
    val step: CategoryFilterItem,
    val arg: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (arg) {
            0 -> {
                nonce(step.id)
                true
            }
            1 -> {
                nonce(step.id)
                true
            }
            else -> {
                nonce(step.id)
                Unit
            }
        }
    }
}
