// Merged holder under an obfuscated name: the project's five-view bindings (with their layout kind), the
// fragment components (core component, fragment and two owners) and the location engine's timers.
package com.facebook;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public final int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public d_2(Object b, Object c, Object d, Object e, Object f, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public d_2(Object coreComponent, Object fragment, Object owner, Object parentOwner) {
        this.a = 0;
        this.b = coreComponent;
        this.e = fragment;
        this.c = owner;
        this.d = parentOwner;
    }

    public d_2(Object owner) {
        this.a = 0;
        this.b = owner;
        this.c = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    }
}
