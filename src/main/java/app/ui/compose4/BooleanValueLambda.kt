/*
 * Returns its argument cast to Boolean; a non-Boolean argument throws ClassCastException.
 */
package app.ui.compose4

object BooleanValueLambda : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = p1 as Boolean
}
