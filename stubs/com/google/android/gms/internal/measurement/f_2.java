// Host under the obfuscated name that a merged copy of the measurement SDK's script scope uses: a script value that ends a block (break or return).
package com.google.android.gms.internal.measurement;

public interface f_2 extends n_2 {
}
