/*
 * Evaluates one of two rule conditions, chosen by the constructor and recorded in `kind`; `target`
 * and `argument` carry that mode's data and are cast back in `evaluate`. In mode 0, the list and
 * string in `args` go with the rule's `defaultIndex` to `e0_2.p0`. In mode 1, the item parsed from
 * `text` is looked up against the context. The result is then cast to the class given.
 */
package app.condition

import app.task.CoreComponentHolder
import com.adobe.marketing.mobile.EventHistoryRequest
import java.io.Serializable
import kotlinx.coroutines.e0_2
import rules.json.RuleContext

class ListIndexTask : app.condition.Evaluator {

    /**
     * 0 selects the rule and argument-array path; 1, or any other value, selects the
     * lookup-and-cast path.
     */
    val kind: Int
    val target: Any?
    val argument: Serializable

    constructor(ruleContext: RuleContext, args: Array<Any?>) {
        this.kind = 0
        this.target = ruleContext
        this.argument = args
    }

    constructor(clazz: Class<*>, text: String) {
        this.kind = 1
        val parts = CoreComponentHolder.parseList(text, CoreComponentHolder.defaultSeparator)
        // Only the first parsed element is kept, so an empty parse or a first element that is not
        // a `ListItemEntry` leaves `target` null and `evaluate` returns null.
        val entry = if (parts.size > 0 && parts[0] is ListItemEntry) (parts[0] as ListItemEntry).value else null
        this.target = entry
        this.argument = clazz
    }

    override fun evaluate(ctx: EvaluationContext): Any? {
        when (this.kind) {
            0 -> {
                val rule = this.target as RuleContext
                val args = this.argument as Array<Any?>
                return try {
                    // An array shorter than two or holding the wrong types throws here and lands
                    // in the catch, yielding 0.
                    val list = args[0] as List<EventHistoryRequest>
                    val text = args[1] as String
                    e0_2.p0(list, text, rule.settings.defaultIndex)
                } catch (e: Exception) {
                    0
                }
            }
            else -> {
                val navItem = this.target as EmptySimilarNavItem?
                if (navItem != null) {
                    val source = ctx.source
                    val data = ctx.data
                    val lookedUp = navItem.lookup(source, data)
                    return try {
                        val clazz = this.argument as Class<*>
                        // `Class.cast` passes null through and throws `ClassCastException` for
                        // another type, which becomes null.
                        clazz.cast(lookedUp)
                    } catch (e: ClassCastException) {
                        null
                    }
                }
                return null
            }
        }
    }
}
