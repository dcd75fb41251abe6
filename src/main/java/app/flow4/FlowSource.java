/*
 * Interface whose default methods ignore their arguments. The two continuation-taking methods
 * return a new Velocity wrapping Velocity.Zero at once, and the two delay calculators return
 * Offset.Zero.
 */
package app.flow4;

import kotlin.coroutines.Continuation;
import geometry.Offset;
import app.engine.Velocity;

public interface FlowSource {
    default Object emitValue(long required, long available, Continuation continuation) {
        return new Velocity(Velocity.Zero);
    }

    default Object fetchValue(long segmentIndex, Continuation continuation) {
        return new Velocity(Velocity.Zero);
    }

    default long computeDelay(int attemptIndex, long timeRequired, long fallbackDelay) {
        int marker = Offset.marker;
        return Offset.Zero;
    }

    default long computeTimeout(long timeAvailable, int currentLimit) {
        int marker = Offset.marker;
        return Offset.Zero;
    }
}
