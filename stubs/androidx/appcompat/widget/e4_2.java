// Stand-in for an SDK-internal factory (obfuscated, library unknown) that holds what its repository is built from.
package androidx.appcompat.widget;

public class e4_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public e4_2() {
    }

    /** A binding's views in its constructor's order, root first (the promo card's). */
    public e4_2(Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** Root view first, then the six child views; kind tells the layouts apart. */
    public e4_2(Object c, Object b, Object d, Object e, Object f, Object g, Object h, int kind) {
        this.c = c;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
