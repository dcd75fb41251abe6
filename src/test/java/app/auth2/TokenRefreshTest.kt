package app.auth2

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthorizationManager
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressNavigationItem
import com.dorredor.android.core_ui.dialog.MessageDialog
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Token refresh: a signed-in call that the server refuses with 401 makes UserAuthenticator refresh the access token at
 * the sign-in service's token endpoint and retry the call. A refresh that the service refuses reports a session
 * time-out: the main screen shows the session expired dialog, whose "log in" starts the sign-in.
 */
@RunWith(AppRunner::class)
class TokenRefreshTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    private fun accessToken() = (StandInApp.graph.accountAuthUseCase() as AuthorizationManager).preferences
        .getString("authState")?.let { AuthState.jsonDeserialize(it).accessToken }

    /** Signs in, starts the main screen with what's new seen and waits for its start checks. */
    private fun startSignedIn(): MainActivity {
        StandInApp.graph.generalPreferences().putValue("whatsNewVersion", 1)
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as MainActivity
        assertTrue(StandInApp.idleUntil { !activity.viewModel.configState.value })
        return activity
    }

    /** Opens the address book, whose addresses are a signed-in call. */
    private fun openAddressBook(activity: MainActivity) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = DeliveryAddressNavigationItem(DeliveryAddressBundle.Viewing)
        host.navController.navigate(item.requestCode, item.extras, null)
    }

    @Test
    fun refusedTokenIsRefreshedAndTheCallRetried() {
        val activity = startSignedIn()
        val refused = accessToken()!!
        StandInApp.server.signIn.revoked += refused
        openAddressBook(activity)
        assertTrue(ComposeInput.waitFor(activity, "12 Elm Street, Northgate, VIC 3990"))
        assertNotEquals(refused, accessToken())
    }

    @Test
    fun refusedRefreshShowsTheSessionExpiredDialogAndSignsInAgain() {
        StandInApp.installBrowser()
        val activity = startSignedIn()
        // Signed out at the sign-in service: the access token and the refresh token are refused from now on.
        val logout = URL(StandInApp.server.urls.getValue("logoutEndpoint")).openConnection() as HttpURLConnection
        logout.setRequestProperty("Authorization", "Bearer ${accessToken()}")
        assertEquals(200, logout.responseCode)
        openAddressBook(activity)
        lateinit var dialog: MessageDialog
        assertTrue(StandInApp.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the time-outs are debounced for a second
            activity.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().firstOrNull()?.also { dialog = it } != null
        })
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        assertEquals(AuthorizationManagementActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
