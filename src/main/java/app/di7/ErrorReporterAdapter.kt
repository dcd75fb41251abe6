/*
 * Wraps a LoggerHolder as a function that reports each Throwable to its logger.
 */
package app.di7

import app.di3.LoggerHolder

public class ErrorReporterAdapter(
    private val holder: LoggerHolder,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        holder.logger.report(throwable)
    }
}
