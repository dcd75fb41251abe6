/*
 * Runs when the user picks a BrateNix type. It first clears isLoading, then resolves the matching
 * method from the view model's available methods. The configuration flag decides the path. When
 * configured, hasBrateNix brackets either a type update or a save whose result drives selection or
 * loading dismissal. Otherwise the method is selected directly.
 */
package app.shopping.flow

import app.shopping6.BrateNixType
import kotlinx.coroutines.CoroutineScope

class BrateNixSelector(
    val viewModel: BrateNixViewModel,
    val method: BrateNixType,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.emit(
            value = false
        )

        // This is null when availableMethods holds null or no entry has the chosen type.
        val selectedMethod = viewModel.availableMethods.value
            ?.find { it.type == method }
            ?.method

        // In the configured branch hasBrateNix is set to true and then always reset to
        // false, whatever the save result.
        if (viewModel.configuration.isConfigured) {
            viewModel.hasBrateNix.emit(value = true)
            if (selectedMethod == null) {
                // Without a known method the type alone is passed on, and nothing is saved.
                viewModel.updateFulfilmentType(type = method)
            } else {
                viewModel.profileUseCase.saveBrateNix(method = selectedMethod)
                    .onSuccess {
                        viewModel.selectMethod(
                            brateNix = selectedMethod,
                        )
                    }.onFailure {
                        // On a failed save the loading handler is dismissed and isLoading is set
                        // back to true.
                        viewModel.loadingHandler.onLoadingDismissed()
                        viewModel.isLoading.emit(
                            value = true
                        )
                    }
            }

            viewModel.hasBrateNix.emit(
                value = false,
            )
        } else {
            // With no matching method, a method is fetched from the repository for the default
            // type. The !! throws if that fetch returns null.
            if (selectedMethod == null) {
                viewModel.selectMethod(
                    brateNix = viewModel.brateNixManager.brateNixRepository
                        .refreshMethods(viewModel.defaultType, null)!!,
                )
            } else {
                viewModel.selectMethod(
                    brateNix = selectedMethod,
                )
            }
        }
    }
}
