/*
 * Unchecked exception type with no members beyond its serial version id.
 */
package org.openjdk.renmeto.javac.code;

public class Types$FunctionDescriptorLookupError extends RuntimeException {
    private static final long serialVersionUID = 0;
}
