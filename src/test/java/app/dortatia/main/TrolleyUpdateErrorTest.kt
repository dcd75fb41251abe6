package app.dortatia.main

import android.os.Looper
import api.FakeAndroidKeyStore
import api.StandInBackend
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Trolley update error: a pending quantity above the product's limit is sent by the trolley's queue updater after
 * its pause; the server refuses it and the main screen shows the "something went wrong" snackbar.
 */
@RunWith(AppRunner::class)
class TrolleyUpdateErrorTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun refusedUpdateShowsTheSnackbar() {
        val graph = StandInApp.graph
        graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as MainActivity
        assertTrue(StandInApp.idleUntil { !activity.viewModel.configState.value }) // the start checks are over
        graph.trolleyUpdateHandler() // the queue updater, as the trolley screen has the graph make it
        val limit = StandInApp.server.shop.product(1001)!!.limit
        runBlocking { graph.trolleyRepositoryImpl().addOrUpdateTrolleyItems(listOf(TrolleyItem(1001L, "", 0, limit + 1))) }
        val message = activity.getString(R.string.trolley_something_went_wrong)
        assertTrue(StandInApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the updater waits a second; the snackbar shows for a few
            message in AppStart.visibleTexts(activity)
        })
    }

    /** Back from the background, the main screen still takes each message once: its collectors are not started again. */
    @Test
    fun messagesAreTakenOnceAfterTheBackground() {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        FakeAndroidKeyStore.install()
        val context = StandInBackend.context()
        val screen = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        val viewModel = screen.get().viewModel
        assertTrue(StandInApp.idleUntil { !viewModel.configState.value && viewModel.opsMessages.subscriptionCount.value == 1 })
        screen.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, viewModel.opsMessages.subscriptionCount.value)
    }
}
