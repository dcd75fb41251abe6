package start

import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The start command (see README, Start): starts the stand-in server, then the app against it, prints the texts on
 * screen and writes target/start/screen.png. -Dlink=shopapp://trolley starts it with a deep link.
 */
@RunWith(AppRunner::class)
class StartApp {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = StandInApp.start()
        @AfterClass @JvmStatic fun stopServer() = StandInApp.stop()
    }

    @Test
    fun start() {
        val activity = AppStart.launch(System.getProperty("link"))
        println("Started ${activity.javaClass.name}")
        AppStart.visibleTexts(activity).forEach { println("  $it") }
        val png = File(System.getProperty("start.png", "target/start/screen.png"))
        if (AppStart.writeScreen(activity, png)) {
            println("Screen: ${png.absolutePath}")
        } else {
            println("No screen image: Robolectric draws only with -Drobolectric.graphicsMode=NATIVE (x86_64)")
        }
    }
}
