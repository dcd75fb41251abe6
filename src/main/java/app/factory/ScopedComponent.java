package app.factory;

/**
 * Argument type of one ComponentFactory constructor, which keeps only its tag.
 */
public final class ScopedComponent {
}
