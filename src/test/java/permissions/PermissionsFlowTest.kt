package permissions

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import com.dorredor.android.core_permissions.PermissionsActivity
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Generic permission flow, asked for as the scanner asks (permission helper, rationale text, dialog strings,
 * callback): the rationale, the request, "don't ask again" reported as denied; asked again, the settings dialog
 * opens the app's settings, and a permission granted there reaches the callback on return.
 */
@RunWith(AppRunner::class)
class PermissionsFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    private val heard = mutableListOf<String>()
    private val callback = object : p0_2() {
        override fun W(granted: Boolean) { heard += "granted" }
        override fun V(context: Context, deniedPermissions: java.util.ArrayList<*>) { heard += "denied $deniedPermissions" }
        override fun X() { heard += "settings" }
    }

    @Test
    fun rationaleThenSettings() {
        val caller = AppStart.launch(null)
        val packageManager = shadowOf(caller.packageManager)
        packageManager.setShouldShowRequestPermissionRationale(CAMERA, true)
        var screen = ask(caller)
        click(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf(CAMERA), shadowOf(screen).lastRequestedPermission.requestedPermissions.toList())
        packageManager.setShouldShowRequestPermissionRationale(CAMERA, false)
        screen.onRequestPermissionsResult(2002, arrayOf(CAMERA), intArrayOf(-1))
        assertEquals(listOf("denied [$CAMERA]"), heard)

        screen = ask(caller)
        screen.onRequestPermissionsResult(2002, arrayOf(CAMERA), intArrayOf(-1))
        shadowOf(screen).nextStartedActivityForResult // the system prompt
        click(DialogInterface.BUTTON_POSITIVE)
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        shadowOf(caller.application).grantPermissions(CAMERA)
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("denied [$CAMERA]", "settings", "granted"), heard)
    }

    /** Asks for the camera as a caller does; the permission screen opens with the helper's intent. */
    private fun ask(caller: Activity): PermissionsActivity {
        z0_2.j(caller, arrayOf(CAMERA), "The scanner needs the camera", PermissionStrings(), callback)
        return Robolectric.buildActivity(PermissionsActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    private fun click(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
