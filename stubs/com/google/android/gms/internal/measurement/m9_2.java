// Stand-in under an obfuscated name: the analytics SDK's type of the n9_2 flag group.
package com.google.android.gms.internal.measurement;

public interface m9_2 {
}
