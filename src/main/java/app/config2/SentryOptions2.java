/*
 * Holds three sampling rates as doubles. equals compares them with Double.compare and hashCode
 * chains them in the order sample, traces, profiling.
 */
package app.config2;

import com.google.android.play.core.assetpacks.a0_2;

public final class SentryOptions2 {
    /**
     * Declared first, but set, compared, hashed and printed last.
     */
    public final double profilingSampleRate;
    public final double sampleRate;
    public final double tracesSampleRate;

    /**
     * Arguments run sample, traces, profiling. All three are doubles, so a swapped pair still
     * compiles.
     */
    public SentryOptions2(double sampleRate, double tracesSampleRate, double profilingSampleRate) {
        this.sampleRate = sampleRate;
        this.tracesSampleRate = tracesSampleRate;
        this.profilingSampleRate = profilingSampleRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SentryOptions2)) {
            return false;
        }

        SentryOptions2 sentryOptions = (SentryOptions2) other;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.sampleRate, sentryOptions.sampleRate) != 0) {
            return false;
        }
        if (Double.compare(this.tracesSampleRate, sentryOptions.tracesSampleRate) != 0) {
            return false;
        }
        if (Double.compare(this.profilingSampleRate, sentryOptions.profilingSampleRate) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash of sampleRate times 31 goes with tracesSampleRate and 31 to a0_2.b. The hash of
        // profilingSampleRate is added last with no further multiply.
        int hashCode = Double.hashCode(this.sampleRate);

        int sampleRate = hashCode * 31;
        int hashCode2 = a0_2.b(this.tracesSampleRate, sampleRate, 31);
        hashCode = Double.hashCode(this.profilingSampleRate);
        int hashCode3 = hashCode2 + hashCode;

        return hashCode3;
    }

    @Override
    public final String toString() {
        StringBuilder str = new StringBuilder();
        str.append("SentryOptions(sampleRate=");
        str.append(this.sampleRate);
        str.append(", tracesSampleRate=");
        str.append(this.tracesSampleRate);
        str.append(", profilingSampleRate=");
        str.append(this.profilingSampleRate);
        str.append(')');

        String str2 = str.toString();

        return str2;
    }
}
