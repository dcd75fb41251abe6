/*
 * Wraps one of the view model's three validators as a String function reference, the callback type
 * FocusChangeHandler's variant 0 expects. The reference's name and JVM signature select last name
 * for 1, email for 2 and first name otherwise.
 */
package app.feedback

import kotlin.jvm.internal.FunctionReference

class ValidatorReference(
    private val variant: Int,
    private val presenter: FeedbackViewModel
) : FunctionReference(
    1,
    presenter,
    FeedbackViewModel::class.java,
    when (variant) {
        1 -> "validateLastName"
        2 -> "validateEmail"
        else -> "validateFirstName"
    },
    when (variant) {
        1 -> "validateLastName(Ljava/lang/String;)Z"
        2 -> "validateEmail(Ljava/lang/String;)Z"
        else -> "validateFirstName(Ljava/lang/String;)Z"
    },
    0
), (String) -> Any? {
    // Returns the chosen validator's Boolean, boxed as Any?.
    override fun invoke(p0: String): Any? =
        when (variant) {
            0 -> presenter.validateFirstName(p0)
            1 -> presenter.validateLastName(p0)
            else -> presenter.validateEmail(p0)
        }
}
