package au.com.sydarex.utilities

/**
 * A utility class that controls the execution of a block of code based on a condition and a maximum number of runs.
 *
 * This class allows you to specify a block of code to execute, with a check against a specified condition
 * and a limit on the number of times it can run. This is useful for scenarios where you want to prevent
 * excessive execution of a block of code under certain conditions.
 *
 * @param maxRuns The maximum number of times the block can be executed.
 * @param runCondition A lambda that returns a boolean indicating if the block should be executed based on custom logic.
 */
class CircuitBreaker(private val maxRuns: Int, private val runCondition: () -> Boolean) {
    /**
     * Counts only runs made while runCondition is true, and is never reset.
     */
    private var runCount = 0

    /**
     * Executes the provided block of code if the condition is met and the run count is below the maximum.
     *
     * If the run condition is false, the block will always be executed. If the run condition is true and the
     * number of runs is less than maxRuns, the block will execute, and the run count will be incremented.
     *
     * @param block The block of code to execute. It will be run unless the run count has reached maxRuns
     *              and the run condition returns true.
     */
    fun run(block: () -> Unit) {
        // The condition is checked again on every call, so the limit applies only while it holds.
        if (runCondition()) {
            // With maxRuns 2, the first two calls run and later ones are skipped silently; with
            // zero or less, none run.
            if (runCount < maxRuns) {
                runCount += 1
                block.invoke()
            }
        } else {
            // Runs without touching runCount.
            block.invoke()
        }
    }
}
