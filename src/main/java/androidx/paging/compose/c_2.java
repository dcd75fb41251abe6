/*
 * Wraps one e_2 value, set at construction, in a final field.
 */
package androidx.paging.compose;

public final class c_2 {
    public final e_2 a;

    public c_2(e_2 items) {
        a = items;
    }
}
