package reflect;

/**
 * A reflected Java declaration (class, member, parameter or annotation) that the runtime lookup wraps.
 */
public interface JavaElement {
}
