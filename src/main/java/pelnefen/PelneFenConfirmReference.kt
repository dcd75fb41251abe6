/*
 * Forwards a confirmed date to the view model's validateDate, and the type field takes no part in
 * this.
 */
package pelnefen

class PelneFenConfirmReference(val type: Int, val vm: PelneFenViewModel) :
    (ValidDate) -> Unit {
    override fun invoke(date: ValidDate) {
        vm.validateDate(date)
    }
}
