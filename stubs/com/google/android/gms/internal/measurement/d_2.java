// Host under the obfuscated name that a merged copy of the measurement SDK's script scope uses: a list of script expressions (z iterates their indexes, v returns one).
package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public interface d_2 extends n_2 {
    Iterator<Integer> z();

    n_2 v(int index);
}
