package app.suggestedlist

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.details.suggested.SuggestedListDetailsFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Suggested lists: Lists' Suggested tab shows the server's suggested lists; one opens with its products. */
@RunWith(AppRunner::class)
class SuggestedListTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun suggestedListShowsItsProducts() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shopping_lists)
        assertTrue(ComposeInput.waitFor(activity, "Suggested"))
        ComposeInput.click(activity, "Suggested")
        assertTrue(ComposeInput.waitFor(activity, "Weekly essentials"))
        ComposeInput.click(activity, "Weekly essentials")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is SuggestedListDetailsFragment })
        val milk = StandInApp.server.shop.product(2001)!!
        assertTrue(ComposeInput.waitFor(activity, "${milk.brand} ${milk.name}"))
    }
}
