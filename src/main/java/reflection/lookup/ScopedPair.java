/*
 * Holds a ScopeValue and a u8_2 together in two final fields, set once at construction.
 */
package reflection.lookup;

import com.medallia.digital.mobilesdk.u8_2;

import scope.ScopeValue;

public final class ScopedPair {
    public final ScopeValue first;
    public final u8_2 second;

    public ScopedPair(ScopeValue first, u8_2 second) {
        this.first = first;
        this.second = second;
    }
}
