// Stand-in under an obfuscated name: the analytics SDK's type of the h7_2 flag group.
package com.google.android.gms.internal.measurement;

public interface g7_2 {
}
