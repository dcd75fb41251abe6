package app.checkout7

import app.shopping6.BrateNixType

class BrateNixEffect(
    private val viewModel: CheckoutViewModel,
    private val method: BrateNixType
) {
    suspend operator fun invoke() {
        // Resolving the method is left entirely to the header helper.
        viewModel.brateNixHeaderHelper.resolveSelectedMethod(method)
    }
}
