/*
 * Packs query, two flows, the enabled flag, the NavController, eleven callbacks and two flag words
 * into a (Composer, Int) function, so a ScreenScaffold call can be repeated later with only a
 * composer.
 */
package app.screen

import app.compose.helpers.ComposeUiHelpers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

// Calls ScreenScaffold again with the captured arguments and change flags
class ScreenContentAlt(
    private val uiState: StateFlow<Any?>,
    private val stateFlow: Flow<Any?>,
    private val query: String,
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
    private val onEleventhAction: () -> Unit,
    private val flagsA: Int,
    private val flagsB: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * changed is ignored; flagsA gets its lowest bit set before E1, e.g. 6 becomes 7 while 7 stays
     * 7, and flagsB reaches E1 unchanged.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        ComposeUiHelpers.ScreenScaffold(
            uiState,
            stateFlow,
            query,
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
            onEleventhAction,
            composer,
            com.google.crypto.tink.internal.w_2.E1(flagsA or 1),
            com.google.crypto.tink.internal.w_2.E1(flagsB)
        )
    }
}
