// Host under the obfuscated name that a merged copy of the measurement SDK's script scope uses: a script value (the served jar keeps its interpreter under other obfuscated names, with an evaluator bound to its own scope class). d0 is the undefined value.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    n_2 d0 = new n_2() {
    };
}
