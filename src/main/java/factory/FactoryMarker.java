package factory;

/**
 * Marks the argument a screen's component builder is created with; the builders take none.
 */
public interface FactoryMarker {
}
