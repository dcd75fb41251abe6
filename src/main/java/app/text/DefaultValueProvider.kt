/*
 * Returns the shared DefaultValue object each time it is invoked.
 */
package app.text

object DefaultValueProvider : () -> Any {
    override fun invoke(): Any {
        return DefaultValue
    }
}
