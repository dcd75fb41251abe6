/*
 * One tracking run toward a destination: construction stamps the start time in epoch milliseconds
 * and a random session UUID. Equality and hashing use only the destination id, so two sessions for
 * the same destination are equal whatever their start times or session ids.
 */
package au.com.melmeren.point.net.engine;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;
import text.HashUtils;

public final class TrackingSession extends TrackingState {

    public final String destinationId;

    public final long startedAt;

    public final UUID sessionId;

    public TrackingSession(String str) {
        this.destinationId = str;
        long epochMilli = Instant.now().toEpochMilli();
        this.startedAt = epochMilli;
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID()");
        this.sessionId = randomUUID;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingSession)) {
            return false;
        }
        TrackingSession trackingSession = (TrackingSession) obj;
        if (Intrinsics.areEqual(this.destinationId, trackingSession.destinationId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals: hashing the destination id alone keeps equal sessions in the same
        // bucket, and a null id would throw here.
        return this.destinationId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendClosing(new StringBuilder("Tracking(destinationId="), this.destinationId, ')');
    }
}
