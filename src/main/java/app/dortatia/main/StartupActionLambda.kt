/*
 * A zero-argument callback whose caseIndex, fixed at construction, picks one action on each
 * invoke. Indices 0, 1, 3, 4 and 6 launch a suspending effect in viewModelScope and return at
 * once. Index 2 clears pendingDialog. Index 5, index 7 and any other index clear pendingMessage.
 */
package app.dortatia.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StartupActionLambda(
    private val mainViewModel: MainViewModel,
    private val caseIndex: Int,
) : Function0<Unit> {

    /**
     * Each call repeats its action, so invoking twice launches the effect twice.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Launched work is not awaited and is cancelled together with viewModelScope.
                mainViewModel.viewModelScope.launch { AwaitAppEvent(mainViewModel) }
            }
            1 -> {
                mainViewModel.viewModelScope.launch { ResetSessionEffect(mainViewModel) }
            }
            2 -> {
                mainViewModel.pendingDialog.setValue(null)
            }
            3 -> {
                mainViewModel.viewModelScope.launch { AuthorizationRequiredEffect(mainViewModel) }
            }
            4 -> {
                mainViewModel.viewModelScope.launch { EndSessionEffect(mainViewModel) }
            }
            5 -> {
                mainViewModel.pendingMessage.setValue(null)
            }
            6 -> {
                mainViewModel.viewModelScope.launch { ObserveNotificationPermission(mainViewModel) }
            }
            7 -> {
                mainViewModel.pendingMessage.setValue(null)
            }
            else -> {
                mainViewModel.pendingMessage.setValue(null)
            }
        }
    }
}
