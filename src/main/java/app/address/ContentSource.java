package app.address;

/**
 * Outcome shown for an address change, carrying its AddressMutation (ContentHolder,
 * ContentWrapper) or a fixed marker (SingletonMarker).
 */
public interface ContentSource {
}
