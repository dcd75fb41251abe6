// Stand-in under the obfuscated name for Sentry's ANR hint, which the served version (6.18.1) does not have yet: a merged copy of the envelope cache's marker lambda reads its timestamp (a).
package io.sentry.android.core;

public final class t_2 {
    private final Long timestamp;

    public t_2(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long a() {
        return timestamp;
    }
}
