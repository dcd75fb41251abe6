/*
 * Hosts the Compose shopping lists screen and turns its callbacks into navigation. onAttach builds
 * a component from the core component and this fragment, and creates three view models through it.
 * onCreateView picks an initial tab from a one-shot navigation bundle or deep link, writes it to
 * the state view model, then sets the Compose content. onViewCreated routes both view models'
 * event flows to navigators for the life of the view. The three result navigations are fields, so
 * they exist from construction, before any of these callbacks run.
 */
package com.dorredor.android.list.ui.shopping_lists_v2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_navigation.navitems.list.v2.ListsNavigationItem
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListDetailsNavigationItem
import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListPropertiesNavigationItemForResult
import com.dorredor.android.core_navigation.navitems.list.v2.SuggestedListDetailsNavigationItem
import com.dorredor.android.core_ui.NavigationForResult
import componentbuilder.ShoppingListsComponentBuilder
import app.task.CoreComponentHolder
import flowutils.collectWithLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import fragmentargs.FragmentArgument
import listflow.ShoppingListQuery
import listscomponent.ShoppingListsComponent
import liststate.ShoppingListStateViewModelFactory
import app.lists.viewmodel.ListsAnalyticsViewModelFactory
import app.lists.viewmodel.ListsViewModelFactory
import app.session.ProfileRepositoryHolder
import app.shoppinglists.NavigationResultHandler
import app.shoppinglists.ShoppingListEventNavigator
import app.shoppinglists.ShoppingListsInitJob
import app.shoppinglists.ShoppingListStateViewModel
import app.shoppinglists.ShoppingListTab
import app.shoppinglists.ShoppingListsViewModel
import app.shoppinglists.ShoppingListsViewModel2
import app.shoppinglists.SuggestedListNavigator
import app.shoppinglists.ShoppingListEvent

class ShoppingListsFragment : Fragment() {

    /**
     * Read lazily, and only when a suggested-lists deep link arrives.
     */
    private val listId = lazy(FragmentArgument(this, "listId", null, 23))

    lateinit var shoppingListsViewModel: ShoppingListsViewModel
    lateinit var suggestedViewModel: ShoppingListsViewModel2
    lateinit var listsViewModel: ShoppingListStateViewModel

    /**
     * Each pairs a destination type with its own result handler; the handlers differ only in the
     * number passed with the fragment.
     */
    val shoppingListPropertiesNavigation = NavigationForResult(
        this,
        ShoppingListPropertiesNavigationItemForResult::class,
        NavigationResultHandler(this, 2)
    )
    val shoppingListDetailsNavigation = NavigationForResult(this, ShoppingListDetailsNavigationItem::class, NavigationResultHandler(this, 1))
    val suggestedListDetailsNavigation = NavigationForResult(this, SuggestedListDetailsNavigationItem::class, NavigationResultHandler(this, 3))

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val builder = ShoppingListsComponentBuilder(null)
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        // Built from the builder's fields, so both must be set first; component.fragment is this
        // fragment and owns all three view models below.
        val component = ShoppingListsComponent(builder.coreComponent, builder.fragment, 0)
        val coreComponent = component.coreComponent

        // The view models belong to this fragment, so ViewModelProvider reuses them across
        // configuration changes and their factories run only on first creation.
        shoppingListsViewModel = androidx.lifecycle.ViewModelProvider(
            component.fragment,
            ListsViewModelFactory(
                coreComponent.getBrateNixRepository(),
                ShoppingListQuery(coreComponent.getShoppingListRepository()),
                coreComponent.getCDPConsentStore(),
                coreComponent.getHomeLayoutSyncer(),
                coreComponent.getNotificationPromptPolicy(),
                ProfileRepositoryHolder(coreComponent.getProfileRepository()),
                component.errorDisplayProvider.get(),
                coreComponent.getDeviceStore()
            )
        ).get(ShoppingListsViewModel::class.java)

        suggestedViewModel = androidx.lifecycle.ViewModelProvider(
            component.fragment,
            ListsAnalyticsViewModelFactory(
                coreComponent.getDeviceStore(),
                component.errorDisplayProvider.get()
            )
        ).get(ShoppingListsViewModel2::class.java)

        listsViewModel = androidx.lifecycle.ViewModelProvider(component.fragment, ShoppingListStateViewModelFactory()).get(ShoppingListStateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments
        val listsNavigationBundle = if (args != null) {
            // On API 33 and above the typed getter is tried first; if it throws
            // NullPointerException, the untyped getter with a safe cast is used, so a value of
            // another type yields null.
            val bundle = if (Build.VERSION.SDK_INT >= 33) {
                try {
                    args.getParcelable("listsNavigationBundle", ListsNavigationItem.ListsNavigationBundle::class.java)
                } catch (e: NullPointerException) {
                    args.getParcelable<Parcelable>("listsNavigationBundle") as? ListsNavigationItem.ListsNavigationBundle
                }
            } else {
                args.getParcelable<Parcelable>("listsNavigationBundle") as? ListsNavigationItem.ListsNavigationBundle
            }
            if (bundle != null) {
                // Arguments outlive the view, so removing the key makes the bundle one-shot: a
                // recreated view won't switch tabs again.
                args.remove("listsNavigationBundle")
            }
            bundle
        } else {
            null
        }

        // A navigation bundle wins; the deep-link intent is checked only when there is no bundle.
        val tab: ShoppingListTab? = if (listsNavigationBundle != null) {
            ShoppingListTab.SuggestedLists
        } else {
            val deepLinkArgs = arguments
            if (deepLinkArgs != null) {
                // Same typed-then-untyped read as above, here for the intent the navigation
                // library stores under this key.
                val intent = if (Build.VERSION.SDK_INT >= 33) {
                    try {
                        deepLinkArgs.getParcelable("android-support-nav:controller:deepLinkIntent", Intent::class.java)
                    } catch (e: NullPointerException) {
                        deepLinkArgs.getParcelable<Parcelable>("android-support-nav:controller:deepLinkIntent") as? Intent
                    }
                } else {
                    deepLinkArgs.getParcelable<Parcelable>("android-support-nav:controller:deepLinkIntent") as? Intent
                }
                if (intent != null) {
                    // Removed for the same one-shot reason, even when its host doesn't match.
                    deepLinkArgs.remove("android-support-nav:controller:deepLinkIntent")
                }
                // For example, a deep link whose data host is suggestedLists selects the listId
                // argument, if one was passed, and opens the suggested tab; any other host leaves
                // tab null.
                if (intent != null && intent.data?.host == "suggestedLists") {
                    (listId.value as String?)?.let { id -> suggestedViewModel.selectList(id, null) }
                    ShoppingListTab.SuggestedLists
                } else {
                    null
                }
            } else {
                null
            }
        }

        // Runs on every view creation, so when neither source is present the stored value is reset
        // to null rather than kept.
        listsViewModel.messageState.value = tab?.ordinal

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(n2_2.a)
            setContent {
                ShoppingListsScreen(
                    shoppingListsViewModel = shoppingListsViewModel,
                    shoppingListsViewModel2 = suggestedViewModel,
                    stateViewModel = listsViewModel,
                    onSelectList = { list, listsCount ->
                        shoppingListDetailsNavigation.navigate(ShoppingListDetailsNavigationItem(bundleOf("shoppingListDetailsBundle" to ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle(list.name, list.id, listsCount))))
                    },
                    onSelectSuggestedList = { list ->
                        suggestedListDetailsNavigation.navigate(
                            SuggestedListDetailsNavigationItem(
                                bundleOf("suggestedListDetailsBundle" to SuggestedListDetailsNavigationItem.SuggestedListDetailsBundle(list.listId, list.title))
                            )
                        )
                    },
                    onCreateList = {
                        // Signed in, the view model's emitRefresh opens the form (empty name, id -1); a guest gets the
                        // sign-in prompt.
                        shoppingListsViewModel.viewModelScope.launch { ShoppingListsInitJob(shoppingListsViewModel).execute() }
                    }
                )
            }
        }
    }

    override fun onPause() {
        // Every pause clears the suggested view model's loading flag, so the flag is never still
        // set when the screen comes back.
        suggestedViewModel.isLoading.value = false
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both collectors are bound to the view lifecycle and set up again for each new view.
        suggestedViewModel.events.collectWithLifecycle(viewLifecycleOwner, SuggestedListNavigator(this))
        val navigator = ShoppingListEventNavigator(this)
        // The cast throws if refreshFlow emits anything that is not a ShoppingListEvent.
        collectWithLifecycle(shoppingListsViewModel.refreshFlow, viewLifecycleOwner, FlowCollector { navigator.handle(it as ShoppingListEvent) })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
