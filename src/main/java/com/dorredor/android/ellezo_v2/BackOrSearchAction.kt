/*
 * Runs one of three actions picked by the index fixed at construction: 0 or 1 start a view-model
 * coroutine, and any other index goes back in the host activity.
 */
package com.dorredor.android.ellezo_v2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BackOrSearchAction(
    private val fragment: BrowseContainerFragment,
    private val actionIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                val viewModel = fragment.viewModel
                // Launched in viewModelScope, so the work outlives this call and is cancelled when
                // the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.loginOrSignup()
                }
            }

            1 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    viewModel.cancelLoginSignup()
                }
            }

            else -> fragment.requireActivity().onBackPressed()
        }
    }
}
