package app.screenstate

import androidx.lifecycle.ViewModel
import app.galrinex.BrateNixUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * View model of the empty click-and-collect locations screen. A button click asks the screen to
 * open the click-and-collect search; a location chosen there closes this screen.
 */
class BrateNixViewModel(private val brateNixUseCase: BrateNixUseCase) : ViewModel() {
    val buttonClicked = MutableSharedFlow<Unit>()

    val events: SharedFlow<Unit> = buttonClicked

    val results = MutableSharedFlow<Unit>()

    suspend fun onVelraLixSelected() {
        ScreenStateStarter(this).start()
    }
}
