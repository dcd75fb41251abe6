package app.dortatia.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.dorredor.android.core_ui.dialog.MessageDialog
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.InactiveBrateNixDialog
import com.dorredor.android.dortatia.ui.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Inactive store: shopping in a store that the server reports inactive, the main screen's resume check opens the
 * inactive shopping method dialog; its "change" opens the change shopping method screen.
 */
@RunWith(AppRunner::class)
class InactiveBrateNixTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun inactiveStoreAsksForAnotherMethod() {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        StandInApp.shopInStore("0404") // Bayside: inactive in the stand-in's data
        val activity = AppStart.launch(null) as MainActivity
        assertTrue(StandInApp.idleUntil { activity.navController.currentDestination?.id == R.id.inactiveBrateNixDialog })
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as InactiveBrateNixDialog
        lateinit var dialog: MessageDialog
        assertTrue(StandInApp.idleUntil { screen.childFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull()?.also { dialog = it } != null })
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StandInApp.idleUntil { activity.navController.currentDestination?.parent?.id == R.id.change_shopping_method_navigation })
    }
}
