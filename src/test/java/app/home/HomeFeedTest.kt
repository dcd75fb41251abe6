package app.home

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.home.delegate.CarouselDelegateItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.home.ui.HomeFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp
import java.time.Duration

/**
 * Home feed: once the home layout is synced (what HomeLayoutLifecycleObserver does on start), the home tab's view
 * model, as HomeFragment builds it, shows a product carousel per carousel entry of the server's layout, in its order.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeFeedTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun homeShowsTheLayoutSections() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val home = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        StandInApp.loadHomeLayout(activity)
        StandInApp.idleUntil { home.viewModel.listItems.value.isNotEmpty() }
        val sections = home.viewModel.listItems.value.filterIsInstance<CarouselDelegateItem>().map { it.content.layoutItem.title.title }
        assertEquals(StandInApp.server.shop.categories.map { it.name }, sections)
    }

    /**
     * A category carousel's "View all" (the first, with the layout's other tiles left out) opens its category's product
     * list, whose product cards bind (the card layout is whole).
     */
    @Test
    fun viewAllOpensTheCategoryList() {
        StandInApp.shopInStore("0401")
        (StandInApp.server.shop.homeTiles as MutableList).clear() // before the start's own layout reload
        val activity = AppStart.launch(null) as FragmentActivity
        runBlocking { StandInApp.graph.appVersioningUseCase().refreshAppConfig() }
        StandInApp.loadHomeLayout(activity)
        assertTrue(ComposeInput.waitFor(activity, "View all"))
        ComposeInput.click(activity, "View all")
        // The list lays out on a frame, so the clock moves on while waiting.
        StandInApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.findViewById<TextView>(R.id.product_card_name_text_view) != null
        }
        assertEquals("Farm Fresh Bananas | 1kg", activity.findViewById<TextView>(R.id.product_card_name_text_view).text.toString())
    }
}
