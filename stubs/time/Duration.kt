// Host of static helpers under a merged-class name for kotlin.time.Duration, handing on to the stdlib.
package time

object Duration {
    @JvmField
    val unitCache: Int = 0

    @JvmStatic
    @JvmName("toMillis")
    fun toMillis(duration: kotlin.time.Duration): Long = duration.inWholeMilliseconds
}
