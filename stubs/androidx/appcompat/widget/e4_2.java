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
}
