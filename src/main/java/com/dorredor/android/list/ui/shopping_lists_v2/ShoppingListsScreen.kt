/*
 * The tab selection is kept in saveable state and moved by Int requests from the state model's
 * message flow. Snackbars come from the lists model's refresh triggers and show inside a Scaffold
 * with a bottom bar. The tab row is built from ShoppingListTab's values, and the selected index
 * chooses MyLists, driven by ShoppingListsViewModel's IdleState, or SuggestedLists, driven by
 * ShoppingListsViewModel2's result slot. Taps either go out through the callbacks or are launched
 * as effects in the view model's scope. Progress is the shared spinner.
 */
package com.dorredor.android.list.ui.shopping_lists_v2

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import resources.BottomNavBar
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.shoppinglist.dao.AuthenticationPromptDialog
import app.list.model.SuggestedList
import app.locationtracking.LoadedResult
import app.locationtracking.UiFailure
import app.shoppinglists.AuthRequestEffect
import app.shoppinglists.IdleState
import app.shoppinglists.ResetFlagEffect
import app.shoppinglists.ShoppingListCardItem
import app.shoppinglists.ShoppingListStateViewModel
import app.shoppinglists.ShoppingListTab
import app.shoppinglists.ShoppingListsViewModel
import app.shoppinglists.ShoppingListsViewModel2
import app.shoppinglists.SnackbarEvent
import app.velrofen.AuthPromptActionContent
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.launch
import menu.MenuItem
import menu.MenuItemType

/**
 * The lists tab: the user's shopping lists and the suggested lists, one tab each. A tab requested
 * through [ShoppingListStateViewModel.messageState] (its ordinal) is selected when it arrives.
 * Opening a list, a suggested list or the create form is left to the fragment's callbacks;
 * [onSelectList] also gets the number of lists shown.
 */
@Composable
fun ShoppingListsScreen(
    shoppingListsViewModel: ShoppingListsViewModel,
    shoppingListsViewModel2: ShoppingListsViewModel2,
    stateViewModel: ShoppingListStateViewModel,
    onSelectList: (ShoppingListCardItem, Int) -> Unit,
    onSelectSuggestedList: (SuggestedList) -> Unit,
    onCreateList: () -> Unit,
) {
    // Only Int values move the tab; a value of any other type is ignored.
    val requestedTab by stateViewModel.messageFlow.collectAsState()
    // The selection survives configuration changes and starts at index 0, the first
    // ShoppingListTab.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    // The effect is keyed on the requested value. A repeated request for the tab already requested
    // does not run it again, even if the user has moved to another tab. A requested int must be a
    // valid ordinal, or the lookup below throws.
    LaunchedEffect(requestedTab) {
        (requestedTab as? Int)?.let { selectedTab = it }
    }

    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Snackbar events come from the lists model's trigger flow (list created, list deleted, ...).
    LaunchedEffect(shoppingListsViewModel) {
        // showSnackbar suspends until the snackbar is dismissed, so the next trigger is taken only
        // after that. Events that are not SnackbarEvent are skipped.
        shoppingListsViewModel.refreshTriggers.collect { event ->
            if (event is SnackbarEvent) snackbarHostState.showSnackbar(context.getString(event.messageResId))
        }
    }

    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }, bottomBar = { BottomNavBar() }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            TabRow(selectedTabIndex = selectedTab) {
                // A tab's index equals its enum ordinal, which the lookup below relies on.
                ShoppingListTab.values().forEachIndexed { index, tab ->
                    Tab(
                        selected = index == selectedTab,
                        onClick = { selectedTab = index },
                        text = { Text(stringResource(tab.titleResourceId)) },
                    )
                }
            }
            // Any tab other than MyLists shows the suggested lists.
            if (ShoppingListTab.values()[selectedTab] == ShoppingListTab.MyLists) {
                MyLists(shoppingListsViewModel, onSelectList, onCreateList)
            } else {
                SuggestedLists(shoppingListsViewModel2, onSelectSuggestedList)
            }
        }
    }
}

@OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun MyLists(
    viewModel: ShoppingListsViewModel,
    onSelectList: (ShoppingListCardItem, Int) -> Unit,
    onCreateList: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val idle = state as? IdleState
    // With no IdleState, only the spinner is drawn and the function returns. An IdleState whose
    // loading dialog is on draws the spinner above the list.
    if (idle == null || idle.showLoadingDialog) {
        Progress()
        if (idle == null) return
    }
    @Suppress("UNCHECKED_CAST")
    val lists = idle.lists as List<ShoppingListCardItem>
    if (idle.showAuthenticationDialog) {
        // A guest's "Create list" asks to log in first (ShoppingListsInitJob): log in starts the sign-in, cancel closes.
        AuthenticationPromptDialog(
            calculateWindowSizeClass(LocalContext.current as Activity),
            onSelect = { viewModel.viewModelScope.launch(block = AuthRequestEffect(viewModel, it)) },
            onConfirm = { viewModel.viewModelScope.launch(block = ResetFlagEffect(viewModel)) },
        )
    }
    LazyColumn(Modifier.fillMaxSize()) {
        // When creation is allowed, the create button is the first item.
        if (idle.allowCreatingNewLists) {
            item(key = "create-list") {
                Button(onClick = onCreateList, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(stringResource(R.string.list_properties_button_label_create_list))
                }
            }
        }
        // The guests' tile ("Log in to create a list"), after the first row as the first commit's ShoppingListsScreenBuilder
        // places it; a tap logs in as the prompt's Log in does (ListCallbackReference 1, logInOrSignUp).
        if (!idle.isLoggedIn) {
            item(key = "login-tile") {
                AuthPromptActionContent { viewModel.viewModelScope.launch(block = AuthRequestEffect(viewModel, true)) }
            }
        }
        // Items are keyed by list id. LazyColumn throws on duplicate keys, so ids must be unique
        // within the list.
        items(lists, key = { it.id }) { list ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelectList(list, lists.size) }.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    Text(list.name)
                    Text(list.quantity.toString())
                }
                @Suppress("UNCHECKED_CAST")
                (list.menuItems as List<MenuItem>).filter { it.type == MenuItemType.DELETE }.forEach { menuItem ->
                    TextButton(onClick = menuItem.action) { Text(stringResource(R.string.dialog_delete)) }
                }
            }
            HorizontalDivider()
        }
    }
}

@Composable
private fun SuggestedLists(viewModel: ShoppingListsViewModel2, onSelectSuggestedList: (SuggestedList) -> Unit) {
    // The suggested lists refresh with false each time this tab enters composition; the retry
    // below passes true.
    LaunchedEffect(viewModel) { viewModel.refreshLists(false) }
    val state by viewModel.uiState.collectAsState()
    when (val current = state) {
        is LoadedResult<*> -> LazyColumn(Modifier.fillMaxSize()) {
            @Suppress("UNCHECKED_CAST")
            items(current.data as List<SuggestedList>, key = { it.listId }) { list ->
                Column(Modifier.fillMaxWidth().clickable { onSelectSuggestedList(list) }.padding(16.dp)) {
                    Text(list.title)
                    // A list without a description shows only its title.
                    list.description?.let { Text(it) }
                }
                HorizontalDivider()
            }
        }
        is UiFailure -> Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.generic_error_message))
            Button(onClick = { viewModel.refreshLists(true) }) { Text(stringResource(R.string.try_again)) }
        }
        else -> Progress()
    }
}

@Composable
private fun Progress() {
    // The spinner fills the width only, so it sits at the top of the area rather than in the
    // middle.
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
