/*
 * Calls the view model's resetNotifyResult. All three branches make the same call, so type has no
 * effect.
 */
package pelnefen

class PelneFenExitReference(val type: Int, val vm: PelneFenViewModel) : () -> Unit {
    override fun invoke() {
        when (type) {
            1 -> vm.resetNotifyResult()
            2 -> vm.resetNotifyResult()
            else -> vm.resetNotifyResult()
        }
    }
}
