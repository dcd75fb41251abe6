package com.dorredor.android.sydarex.offers

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.room.migration.bundle.a_2
import app.navigation4.BackNavigation
import app.navigation4.NavigateEvent
import app.navigation4.OpenUrlEvent
import app.ui.helpers.navigate
import com.dorredor.android.dortatia.R

/**
 * Carries out the offers view model's navigation events on the fragment.
 */
object NavigationResultHandlers {
    fun navigateTo(fragment: SydarexOffersFragment, event: Any?) {
        when (event) {
            is NavigateEvent -> fragment.navigate(event.navItem.requestCode, event.navItem.extras, null as NavOptions?)
            // Context is null when the fragment is detached, and then the URL is not opened.
            is OpenUrlEvent -> fragment.context?.let { a_2.P1(it, event.url, null) }
            // Inclusive pop, so the offers fragment itself is removed as well.
            is BackNavigation -> fragment.findNavController().popBackStack(R.id.sydarexOffersFragment, true)
        }
    }
}
