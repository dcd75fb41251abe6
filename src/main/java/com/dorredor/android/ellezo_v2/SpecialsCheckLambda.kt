package com.dorredor.android.ellezo_v2

import app.category2.LocalCategory
import app.locationtracking.LoadedResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.compose.helpers.ComposeUiHelpers
import app.galrinex.BrateNixManager

internal class SpecialsCheckLambda(private val presenter: ElleZoLaunchViewModel) {

    suspend fun invoke() {
        // This throws ClassCastException if the use case is not a BrateNixManager.
        val brateNix = (presenter.brateNixUseCase as BrateNixManager).getCurrentBrateNix()
        val currentLocalCategoryId = presenter.args.rootCategoryId
        val specialsId = LocalCategory.SPECIALS.getId()
        val isSpecialsNavigationIntent = currentLocalCategoryId == specialsId

        val initialLocalCategoryId = presenter.args.initialCategoryId
        // Specials can only be opened when the shopping method supports them
        if ((!isSpecialsNavigationIntent && initialLocalCategoryId != specialsId) ||
            (brateNix != null && ComposeUiHelpers.isVelraLixOrDelivery(brateNix))
        ) {
            presenter.eventChannel.send(ElleZoArgs(presenter.buildNavigationBundle()))
        } else {
            // Specials were requested through the bundle or the initial id under an unsupported
            // shopping method, so the specials dialog is shown and no navigation event is sent.
            presenter.screenState.value = LoadedResult(ScreenState(true))
        }
    }
}

// Launched by the Java view model, which can't call the suspending invoke itself.
fun launchSpecialsCheck(presenter: ElleZoLaunchViewModel): Job =
    presenter.viewModelScope.launch { SpecialsCheckLambda(presenter).invoke() }
