/*
 * Runs the product load and records its outcome in the view model's screenState: on success a
 * LoadedResult of ScreenState(false), followed by emitNewScreenState; on failure a UiFailure.
 * launchLoadProducts starts this suspending call on viewModelScope with the given context and
 * returns the Job.
 */
package com.dorredor.android.ellezo_v2

import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_models.base_repository.UnexpectedException
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Loads the products and publishes the resulting screen state.
 */
internal class LoadProductsAction(
    private val viewModel: ElleZoLaunchViewModel,
    private val emitNewScreenState: () -> Unit,
) {
    suspend operator fun invoke() {
        // A DomainException is kept as is, while any other throwable is replaced by a new
        // UnexpectedException. emitNewScreenState runs only on success, after screenState has been
        // set.
        viewModel.fetchCategoriesUseCase
            .loadProducts()
            .fold(
                onSuccess = { _ ->
                    viewModel.screenState.value =
                        LoadedResult(ScreenState(false))
                    emitNewScreenState()
                },
                onFailure = { throwable: Throwable ->
                    viewModel.screenState.value =
                        UiFailure((throwable as? DomainException) ?: UnexpectedException())
                },
            )
    }
}

// Launched by the Java view model, which can't call the suspending invoke itself.
fun launchLoadProducts(viewModel: ElleZoLaunchViewModel, context: CoroutineContext, emitNewScreenState: () -> Unit): Job =
    viewModel.viewModelScope.launch(context) { LoadProductsAction(viewModel, emitNewScreenState)() }
