/*
 * Forwards two state flows, the enabled flag, the NavController, eleven callbacks and two flag
 * words to ScreenBody each time a scaffold invokes its content slot. The only per-call input that
 * affects the result is padding, which becomes the body's modifier.
 */
package app.screen

import app.compose.helpers.ComposeUiHelpers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.layout.PaddingValues

/**
 * Holds all ScreenBody arguments so it fits where a (PaddingValues, composer, Int) lambda is expected; only
 * padding and composer come in at call time.
 */
class ScreenContent(
    private val uiState: StateFlow<Any?>,
    private val stateFlow: Flow<Any?>,
    private val enabled: Boolean,
    private val navigator: androidx.navigation.NavController,
    private val onFirstAction: (Any?) -> Unit,
    private val onSecondAction: (Any?) -> Unit,
    private val onThirdAction: (Any?) -> Unit,
    private val onFourthAction: () -> Unit,
    private val onFifthAction: (Any?) -> Unit,
    private val onSixthAction: (Any?, Any?) -> Unit,
    private val onSeventhAction: () -> Unit,
    private val onEighthAction: () -> Unit,
    private val onNinthAction: () -> Unit,
    private val onTenthAction: () -> Unit,
    private val paddingAction: () -> Unit,
    private val flagsA: Int,
    private val flagsB: Int,
) : (PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        // changed is not forwarded and ScreenBody always gets 0; flagsA and flagsB pass through
        // untouched. The base Modifier goes through c_2.f before a_2.p adds the padding, and that
        // order in the chain is kept.
        ComposeUiHelpers.ScreenBody(
            uiState,
            stateFlow,
            enabled,
            navigator,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            onFourthAction,
            onFifthAction,
            onSixthAction,
            onSeventhAction,
            onEighthAction,
            onNinthAction,
            onTenthAction,
            paddingAction,
            flagsA,
            flagsB,
            androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.Modifier), padding),
            composer,
            0
        )
    }
}
