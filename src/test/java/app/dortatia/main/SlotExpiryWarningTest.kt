package app.dortatia.main

import app.shopping6.BrateNixType
import app.upfront.slot.MelteZaManager
import com.dorredor.android.core_ui.dialog.MessageDialog
import com.dorredor.android.dortatia.ui.main.MainActivity
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Slot expiry warning: a reserved slot 5 minutes from expiry; the slot tracker's check warns and the main screen,
 * once its start checks have attached their collectors, shows the warning dialog.
 */
@RunWith(AppRunner::class)
class SlotExpiryWarningTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun slotAboutToExpireShowsTheWarning() {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        val activity = AppStart.launch(null) as MainActivity
        val slots = activity.viewModel.melteZaSelectionRepository as MelteZaManager
        slots.currentSlot = BrateNixType.DELIVERY to Date(System.currentTimeMillis() + 5 * 60_000)
        slots.checkExpiry()
        assertTrue(StandInApp.idleUntil { activity.supportFragmentManager.fragments.any { it is MessageDialog } })
    }
}
