/*
 * Waits resumeRequestDelaySeconds, multiplied by 1000 into milliseconds (5 becomes 5000), then
 * casts the held b to e0_2 and calls its e.
 */
package app.background

import au.com.melmeren.point.net.engine.e0_2
import com.facebook.d_2
import kotlinx.coroutines.delay

internal class ResumeLocationAfterDelay(
    private val resumeRequestDelaySeconds: Long,
    private val weakReference: d_2
) {

    suspend operator fun invoke() {
        delay(resumeRequestDelaySeconds * 1000L)
        (weakReference.b as e0_2).e()
    }
}
