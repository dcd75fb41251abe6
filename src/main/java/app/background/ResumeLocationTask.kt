/*
 * Waits delay milliseconds, unscaled, then casts the held b to e0_2 and calls its e.
 */
package app.background

import au.com.melmeren.point.net.engine.e0_2
import com.facebook.d_2
import kotlinx.coroutines.delay

internal class ResumeLocationTask(val delay: Long, val weakReference: d_2) {

    suspend operator fun invoke() {
        delay(delay)
        (weakReference.b as e0_2).e()
    }
}
