// kotlin.Lazy under the name that the decompiled Java files type their lazily built values by (k1_2.E0 hands them out).
package app.result2;

public interface ComposeResult extends kotlin.Lazy<Object> {
}
