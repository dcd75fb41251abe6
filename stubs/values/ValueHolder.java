// Kotlin's Ref.ObjectRef under an invented name: a mutable cell that a lambda writes and its caller reads.
package values;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public ValueHolder() {
    }
}
