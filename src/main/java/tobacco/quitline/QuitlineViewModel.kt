package tobacco.quitline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ixtevel.FeatureFlagProvider
import app.navigation.ScreenArguments
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The tobacco-hidden sheet: the user either shows tobacco products (through the age gate) or
 * dismisses the sheet. The fragment sets quitlineBundle before the content is drawn.
 */
class QuitlineViewModel(
    val remoteConfig: FeatureFlagProvider,
    val analytics: QuitlineAnalytics?,
) : ViewModel() {

    lateinit var quitlineBundle: QuitlineBundle

    val navigationEvents = MutableSharedFlow<ScreenArguments>()
    val dismissEvents = MutableSharedFlow<QuitlinePopupDismissed>()

    private val visible = MutableStateFlow(true)

    /** Whether the sheet is open; false once the user has chosen and the choice has been sent. */
    val state: StateFlow<Boolean> = visible.asStateFlow()

    /** Navigation items to open and the dismissal, in the order they happen. */
    val events: Flow<Any> = merge(navigationEvents, dismissEvents)

    fun onShowTobaccoProducts(): Boolean {
        viewModelScope.launch {
            PelneFenNavigationEmitter(this@QuitlineViewModel).emit()
            visible.value = false
        }
        return true
    }

    fun onQuitlineDismissed() {
        viewModelScope.launch {
            QuitlinePopupDismissEmitter(this@QuitlineViewModel).emit()
            visible.value = false
        }
    }
}
