// A merged class under the name the app constructs it by: a kind tag and the value it carries (kind 17 is the Adobe cache's never-expiring expiry).
package callbacks;

public final class TaggedCallback {
    public final int kind;
    public final Object value;

    public TaggedCallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
