// Stand-in for a Sentry class that the served version (6.18.1) does not have yet: the trace id and baggage that a scope hands to outgoing requests. Drop it if Sentry is raised to a version that has it.
package io.sentry;

import io.sentry.protocol.SentryId;

public final class PropagationContext {
    private final SentryId traceId;
    private Baggage baggage;

    public PropagationContext() {
        this.traceId = new SentryId();
    }

    public PropagationContext(PropagationContext other) {
        this.traceId = other.traceId;
        this.baggage = other.baggage;
    }

    public SentryId getTraceId() {
        return traceId;
    }

    public Baggage getBaggage() {
        return baggage;
    }

    public void setBaggage(Baggage baggage) {
        this.baggage = baggage;
    }
}
