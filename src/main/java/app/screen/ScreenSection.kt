/*
 * Packs the enabled flag, the option state, three Boolean flags, eight callbacks, labels and two
 * flag words into a (Composer, Int) function for repeating a FilterAndSortScaffold call.
 */
package app.screen

import app.compose.helpers.ComposeUiHelpers
import app.filters.FilterAndSortOptionState

// Calls FilterAndSortScaffold again with the captured arguments and change flags
class ScreenSection(
    private val enabled: Boolean,
    private val state: FilterAndSortOptionState,
    private val flagOne: Boolean,
    private val flagTwo: Boolean,
    private val flagThree: Boolean,
    private val onFirstAction: (Any?) -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val onFourthAction: (Any?) -> Unit,
    private val onFifthAction: (Any?) -> Unit,
    private val onSixthAction: (Any?) -> Unit,
    private val labels: List<*>,
    private val onSeventhAction: () -> Unit,
    private val onEighthAction: () -> Unit,
    private val flagsA: Int,
    private val flagsB: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * changed is ignored; flagsA has its lowest bit forced on before E1, e.g. 4 becomes 5, while
     * flagsB passes to E1 as given.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        ComposeUiHelpers.FilterAndSortScaffold(
            enabled,
            state,
            flagOne,
            flagTwo,
            flagThree,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            onFourthAction,
            onFifthAction,
            onSixthAction,
            labels,
            onSeventhAction,
            onEighthAction,
            composer,
            com.google.crypto.tink.internal.w_2.E1(flagsA or 1),
            com.google.crypto.tink.internal.w_2.E1(flagsB)
        )
    }
}
