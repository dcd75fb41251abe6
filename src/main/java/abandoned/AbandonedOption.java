/*
 * Declares four fixed instances as public constants; each one is created once when the class loads
 * and is a separate object.
 */
package abandoned;

public final class AbandonedOption extends AbandonedOptionBase {
    public static final AbandonedOption first = new AbandonedOption();
    public static final AbandonedOption second = new AbandonedOption();
    public static final AbandonedOption third = new AbandonedOption();
    public static final AbandonedOption fourth = new AbandonedOption();
}
