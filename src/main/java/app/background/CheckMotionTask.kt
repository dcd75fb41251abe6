/*
 * Waits delay milliseconds, then casts the held b to e0_2 and calls its f.
 */
package app.background

import au.com.melmeren.point.net.engine.e0_2
import com.facebook.d_2
import kotlinx.coroutines.delay

internal class CheckMotionTask(private val delay: Long, private val weakReference: d_2) {
    operator suspend fun invoke() {
        delay(delay)
        (weakReference.b as e0_2).f()
    }
}
