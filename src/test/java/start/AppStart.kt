/*
 * Launches the app's activity in Robolectric and reads or draws what it shows. launch resolves an
 * intent against the manifest, builds the activity through its lifecycle to visible, and drains
 * the main looper. visibleTexts walks the view tree, descending into each Compose root's unmerged
 * semantics. writeScreen renders the decor view to a PNG.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry

/**
 * Starts the app as the launcher does: the manifest's launcher activity, or with a link the
 * activity whose intent filter takes it.
 */
object AppStart {
    fun launch(link: String?): Activity {
        api.FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A null or empty link means a plain launcher start.
        val intent = if (link.isNullOrEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: error("The manifest names no launcher activity")
        } else {
            // setPackage limits resolution to this app's own intent filters.
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)
        }
        val info = context.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("No activity takes $intent")
        // Makes the intent explicit, so the activity receives an intent naming its own class.
        intent.setClassName(info.packageName, info.name)
        // asSubclass throws if the resolved class is not an Activity.
        val activityClass = Class.forName(info.name).asSubclass(Activity::class.java)
        // Robolectric's setup() takes the activity through create, start, postCreate, resume and
        // visible.
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Runs the tasks that creation posted and that are already due, so the first screen is in
        // place on return.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The texts on screen, in drawing order: text views and Compose text. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        collect(activity.window.decorView, texts)
        return texts
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        // The unmerged tree keeps each Compose text as its own entry instead of merging it into
        // its parent.
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) texts.add(it.text) }
        // A text field can contribute both its label text and its editable text, in that order.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotBlank()) texts.add(it.text) }
        node.children.forEach { collect(it, texts) }
    }

    /** Draws the window into a PNG; Robolectric draws only in its native graphics mode. */
    fun writeScreen(activity: Activity, file: File): Boolean {
        // In any other graphics mode, returns false and writes nothing.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return false
        val root = activity.window.decorView
        // createBitmap rejects a zero size, so a view not yet laid out still gets a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // parentFile is null for a bare file name; then the file goes to the working directory.
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return true
    }
}
