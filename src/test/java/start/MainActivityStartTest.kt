/*
 * Launches the app with no link under AppRunner, then checks that the launcher resolves to
 * MainActivity and that the nav host starts inside the home tab's graph.
 */
package start

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class MainActivityStartTest {
    @Test
    fun appStartsOnTheHomeTab() {
        val activity = AppStart.launch(null) as FragmentActivity
        assertEquals("com.dorredor.android.dortatia.ui.main.MainActivity", activity.javaClass.name)
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // The start destination is nested in the home_nav_menu graph, so its parent is compared.
        assertEquals(R.id.home_nav_menu, host.navController.currentDestination?.parent?.id)
    }
}
