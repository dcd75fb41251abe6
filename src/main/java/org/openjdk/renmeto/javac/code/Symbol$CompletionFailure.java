/*
 * RuntimeException whose getMessage always returns null. initCause sets the cause through the
 * superclass and then returns this exception.
 */
package org.openjdk.renmeto.javac.code;

public class Symbol$CompletionFailure
        extends RuntimeException {
    private static final long serialVersionUID = 0;

    @Override
    public final Throwable initCause(Throwable cause) { super.initCause(cause); return this; }
    @Override
    public final String getMessage() { return null; }
}
