package notification

import android.Manifest
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import android.view.View
import android.view.ViewGroup
import com.dorredor.android.core_navigation.navitems.common.NotificationEnableNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.permissions.notification.NotificationEnableFragment
import com.evdenor.manager.UserManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Enable-notifications prompt: opened as NotificationPermissionEffect opens it (in store, not from checkout).
 * Tapping "turn on" with no consent yet asks first in the app's own dialog; declining there stores the denied flag,
 * which the prompt policy reads, and closes the screen. Allowing there, with the system permission granted, stores the
 * consent (which the next start's push set-up reads), hands the signed-in user to the push SDK and closes the screen.
 */
@RunWith(AppRunner::class)
class EnableNotificationsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun decliningStoresTheFlag() {
        val activity = AppStart.launch(null) as FragmentActivity
        val policy = StandInApp.graph.createOrderService()
        assertFalse(policy.hasNotificationConsent.invoke() as Boolean)
        answerPrompt(activity, DialogInterface.BUTTON_NEGATIVE)
        assertTrue(policy.hasNotificationConsent.invoke() as Boolean)
    }

    @Test
    fun allowingWithThePermissionStoresTheConsent() {
        assertTrue(StandInApp.signIn())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = AppStart.launch(null) as FragmentActivity
        answerPrompt(activity, DialogInterface.BUTTON_POSITIVE)
        assertTrue(StandInApp.graph.generalPreferences().getBoolean("isNotificationConsented", false))
        assertEquals(StandInApp.graph.profileRepository().getUserId(), UserManager.getUserId())
    }

    /** Opens the prompt, taps "turn on" and answers the app's own dialog with [button]; the prompt then closes. */
    private fun answerPrompt(activity: FragmentActivity, button: Int) {
        val item = NotificationEnableNavigationItem(NotificationEnableNavigationItem.NotificationEnableBundle(
            R.string.request_permission_notification_title, false, R.string.notification_in_store_sub_title))
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is NotificationEnableFragment })

        tap(activity, activity.getString(R.string.request_permission_turn_on_notifications))
        assertTrue(StandInApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()

        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment !is NotificationEnableFragment })
    }

    /** Clicks the Compose node on screen whose text is [label], as a tap does. */
    private fun tap(activity: FragmentActivity, label: String) {
        val root = generateSequence(listOf<View>(activity.window.decorView)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().single()
        val nodes = generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        val node = nodes.single { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
