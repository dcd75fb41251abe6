/*
 * Handles values observed by the result fragment, with _id choosing the type: 0 expects a
 * StoreSearchViewState, 1 a Store, and any other value a UiEvent. Error view states open an error
 * dialog for the failed store. A BrateNixState sets the BrateNix on the view model in an IO
 * coroutine. A Store opens a confirmation dialog whose OK button selects it through
 * StoreSelectClickListener.
 */
package app.storesearch2

import androidx.lifecycle.viewModelScope
import androidx.room.migration.bundle.a_2
import app.dialogbuttons.DismissClickListener
import app.result.UiEvent
import app.shopping5.NoInternetErrorState
import app.shopping5.SaveActiveStoreErrorState
import app.shopping5.BrateNixState
import app.shopping5.StoreSearchViewState
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.result.ui.StoreSearchResultFragment
import dialog.material.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

internal class StoreSearchEventHandler(
    val fragment: StoreSearchResultFragment,
    val _id: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (_id) {
            0 -> {
                val viewState = p1 as StoreSearchViewState
                // The loop body runs only once because every path ends in break, so it acts as an
                // if/else chain; view states of any other type reach the BrateNixState check and
                // leave without action.
                while (true) {
                    if (viewState is SaveActiveStoreErrorState) {
                        fragment.`showErrorDialog`(
                            viewState.store,
                            fragment.getString(R.string.save_active_store_error_title),
                            fragment.getString(R.string.save_active_store_error_message)
                        )
                        break
                    }
                    if (viewState is NoInternetErrorState) {
                        fragment.`showErrorDialog`(
                            viewState.store,
                            fragment.getString(R.string.no_internet_error_title),
                            fragment.getString(R.string.no_internet_error_message)
                        )
                        break
                    }
                    if (viewState !is BrateNixState) {
                        break
                    }
                    val viewModel = fragment.viewModel
                    val brateNix = viewState.brateNix
                    // Launching on viewModelScope lets the call outlive this handler until the
                    // view model is cleared, and it runs on the IO dispatcher instead of the main
                    // thread.
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
                        viewModel.setBrateNix(brateNix)
                    }
                    break
                }
            }
            1 -> {
                val store = p1 as Store
                // When the fragment has no context, such as when it is detached, the whole invoke
                // returns and no dialog is shown.
                MaterialAlertDialogBuilder(
                    fragment.context ?: return,
                    R.style.ShapeAppearanceOverlay_AlertDialogRounded
                    ).also {
                        it.setTitle(R.string.store_search_set_active_confirmation_dialog_title)
                        it.setMessage(R.string.store_search_set_active_confirmation_dialog_message)
                        it.setPositiveButton(
                            R.string.dialog_ok,
                            StoreSelectClickListener(fragment, store)
                        )
                        it.setNegativeButton(
                            R.string.dialog_cancel,
                            DismissClickListener(2)
                        )
                    }.create().show()
            }
            else -> {
                // Any _id other than 0 or 1 lands here and must pass a UiEvent, or the cast
                // throws.
                val event = p1 as UiEvent
                a_2.u1(fragment, fragment.childFragmentManager,
                    fragment.resources, event)
            }
        }
    }
}
