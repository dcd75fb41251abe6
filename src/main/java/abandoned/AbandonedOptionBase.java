/*
 * Empty abstract class with no members or state; subclasses share only its type.
 */
package abandoned;

public abstract class AbandonedOptionBase {
}
