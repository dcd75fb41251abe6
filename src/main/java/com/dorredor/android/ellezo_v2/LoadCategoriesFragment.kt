/*
 * In onAttach, the fragment builds the launch view model from the deep-link arguments and the core
 * component's graph. This happens there because both onCreateView and the result delegate need the
 * model. onCreateView renders the view model's screen-state flow through LoadCategoriesScreen,
 * which draws the loading and failure states and retries through loadInitialState. onViewCreated
 * collects the same flow and the view model's events against the view lifecycle. On a LoadedResult
 * it launches the specials-dialog coroutine with the ScreenState's showDialog flag.
 */
package com.dorredor.android.ellezo_v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent
import app.engine2.NoOpService
import app.locationtracking.LoadedResult
import app.locationtracking.LoadingState
import app.locationtracking.SlotList
import app.locationtracking.UiFailure
import app.task.CoreComponentHolder
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem
import com.dorredor.android.core_ui.NavigationForResult
import com.dorredor.android.dortatia.R
import flows.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Launch screen of the product browser, opened by the category and browseProducts deep links: it loads the
 * categories (ElleZoLaunchViewModel) and then opens the browser, or offers the specials dialog when the shopping
 * method has no specials. The deep link's query gives initialCategoryId, rootCategoryId and viewSpecials.
 */
class LoadCategoriesFragment : Fragment() {

    /**
     * Set in onAttach. The result delegate's lambda reads it only when a result arrives, by which
     * time it has been set.
     */
    lateinit var viewModel: ElleZoLaunchViewModel

    /** After a change of shopping method the specials check runs again. */
    internal val brateNixResultDelegate =
        NavigationForResult(this, ChangeBrateNixNavigationItem::class) { launchSpecialsCheck(viewModel) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the core component is any other type, this cast throws ClassCastException.
        val graph = CoreComponentHolder.coreComponent as AppComponent
        // When there are no arguments, an empty bundle makes both ids null and viewSpecials false.
        val arguments = arguments ?: Bundle()
        val args = CategoryDeeplinkArgs(
            arguments.getString("initialCategoryId"),
            arguments.getString("rootCategoryId"),
            null,
            arguments.getBoolean("viewSpecials"),
        )
        val factory = ElleZoViewModelFactory(args, graph.searchRepository(), graph.brateNixUseCase(), graph.dispatcherProvider() as NoOpService)
        // ViewModelProvider keyed to this fragment returns the existing instance after a
        // configuration change, so the factory is used only for the first creation.
        viewModel = ViewModelProvider(this, factory).get(ElleZoLaunchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            @Suppress("UNCHECKED_CAST")
            val state = viewModel.screenStateFlow as StateFlow<SlotList>
            setContent {
                MaterialTheme { LoadCategoriesScreen(state) { viewModel.loadInitialState() } }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.events.collectIn(viewLifecycleOwner, BrowseCategoriesEventHandler(this))
        viewModel.screenStateFlow.collectIn<SlotList>(viewLifecycleOwner) { state ->
            if (state is LoadedResult<*>) {
                @Suppress("UNCHECKED_CAST")
                val showDialog = ShowSpecialsDialogCoroutine((state.data as ScreenState).showDialog, this, null)
                // Each LoadedResult emission launches a separate coroutine. It is cancelled along
                // with the view lifecycle scope when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(block = showDialog as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}

/** A spinner while the categories load; a failure offers to try again. */
@Composable
private fun LoadCategoriesScreen(screenState: StateFlow<SlotList>, onRetry: () -> Unit) {
    val state by screenState.collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A LoadedResult falls into the empty else branch, because onViewCreated handles what
        // comes after a successful load.
        when (state) {
            is LoadingState -> CircularProgressIndicator()
            is UiFailure -> Column(
                Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(stringResource(R.string.generic_error_message))
                // Retry only asks the view model to load again. The spinner comes back once the
                // flow emits LoadingState.
                Button(onClick = onRetry) { Text(stringResource(R.string.try_again)) }
            }
            else -> {}
        }
    }
}
