package app.session2

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp
import java.time.Duration

/**
 * Session keep-alive: each touch on the main activity keeps the session and restarts its idle time; a touch after
 * more than 30 idle minutes starts a new session id. The holder reads the wall clock, which the test can't move, so
 * the idle time is made by moving the holder's last activity back (no real waiting).
 */
@RunWith(AppRunner::class)
class SessionKeepAliveTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun touchAfterThirtyIdleMinutesStartsANewSession() {
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null)
        val session = StandInApp.graph.sessionIdHolder()
        fun touchAfter(idle: Duration): String {
            session.lastActiveAt -= idle.toMillis()
            val now = SystemClock.uptimeMillis()
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            return session.sessionId
        }
        val first = session.sessionId
        assertEquals(first, touchAfter(Duration.ofMinutes(29)))
        assertEquals(first, touchAfter(Duration.ofMinutes(29))) // the touch before restarted the idle time
        assertNotEquals(first, touchAfter(Duration.ofMinutes(31)))
    }
}
