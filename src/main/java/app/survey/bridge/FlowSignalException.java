/*
 * A Throwable with no state, which SuspendCallback passes as the failure when its error callback
 * fires.
 */
package app.survey.bridge;

public final class FlowSignalException extends Throwable {
}
