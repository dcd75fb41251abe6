// Invented name for the exception that the decompiled filters throw for a case they don't support: an UnsupportedOperationException (the int is the call's unused default-argument mask).
package errors;

public class CheckoutUiEvent extends UnsupportedOperationException {
    public CheckoutUiEvent(String message, int mask) {
        super(message);
    }
}
