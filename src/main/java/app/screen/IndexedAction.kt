/*
 * Runs action, then returns true for kinds 16, 24, 25, 28, otherwise Unit.
 */
package app.screen

class IndexedAction(private val kind: Int, private val action: () -> Any?) : () -> Any {
    override fun invoke(): Any = when (kind) {
        16, 24, 25, 28 -> {
            action()
            true
        }
        else -> {
            action()
            Unit
        }
    }
}
