/*
 * Emits true to the session commands when the selected bottom tab is not Home, and false when it
 * is.
 */
package app.dortatia.main

import app.session2.MainTab

internal suspend fun emitHomeState(viewModel: MainViewModel) {
    val isHomeTab = viewModel.bottomNavTabSelectedNotifier.selectedTab() == MainTab.HOME.tabName
    if (!isHomeTab) {
        viewModel.sessionCommands.emit(true)
    } else {
        viewModel.sessionCommands.emit(false)
    }
}
