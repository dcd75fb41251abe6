/*
 * A checked exception type that carries no members of its own.
 */
package app.result2;

public final class FailureException extends Exception {
}
