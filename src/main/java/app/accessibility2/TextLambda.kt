package app.accessibility2

import app.accessibility2.CustomStringResource

/**
 * Mode 0 needs an AccessibilityHelper argument and any other mode an IntRange; otherwise the cast
 * throws.
 */
class TextLambda(private val mode: Int, private val text: CharSequence) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                (arg as AccessibilityHelper).setLabel(CustomStringResource(text))
                return Unit
            }
            else -> return f70.q_2.W1(text, arg as IntRange)
        }
    }
}
