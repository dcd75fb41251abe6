package app.shopping3

import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_navigation.navitems.shopping_methods.SuccessfulBrateNixChangeNavigationItem

class BrateNixSuccessEmitter(private val viewModel: ChangeBrateNixViewModel) {
    /**
     * The navigation item carries the method so BrateNixEventHandler can set it as the
     * fragment result.
     */
    suspend fun emit(brateNix: BrateNix) {
        viewModel.events.send(
            NavigateAction(
                SuccessfulBrateNixChangeNavigationItem(
                    brateNix
                )
            )
        )
    }
}
