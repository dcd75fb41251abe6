// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder copies each map it is given; a map that is never set stays empty, not null.
 */
public final class TargetParameters {
    final Map<String, String> parameters;
    final Map<String, String> profileParameters;

    TargetParameters(Builder builder) {
        parameters = builder.parameters;
        profileParameters = builder.profileParameters;
    }

    public static final class Builder {
        private Map<String, String> parameters = new HashMap<>();
        private Map<String, String> profileParameters = new HashMap<>();

        public Builder parameters(Map<String, String> value) {
            parameters = new HashMap<>(value);
            return this;
        }

        public Builder profileParameters(Map<String, String> value) {
            profileParameters = new HashMap<>(value);
            return this;
        }

        public TargetParameters build() {
            return new TargetParameters(this);
        }
    }
}
