package background

import au.com.melmeren.point.net.engine.GeoTriggeringManager
import com.facebook.d_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** After the delay, location updates resume in the mode they had before the pause. */
class ResumeTask(private val delayMillis: Long, private val timers: d_2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        (timers.b as GeoTriggeringManager).resumeLocationUpdates()
    }
}

/** After the interval, checks whether fixes still arrive and whether the device still moves. */
class StarvationCheckTask(private val intervalMillis: Long, private val timers: d_2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(intervalMillis)
        (timers.b as GeoTriggeringManager).checkMotion()
    }
}

/** After the interval, fine-accuracy updates give way to low power until the next resume. */
class GpsStopTask(private val intervalMillis: Long, private val timers: d_2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(intervalMillis)
        (timers.b as GeoTriggeringManager).startLowPowerUpdates()
    }
}
