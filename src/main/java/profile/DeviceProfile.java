package profile;

/**
 * The kind of device the location SDK runs on, as its remote config names it: it sets how often
 * and how precisely the SDK asks for location.
 */
public enum DeviceProfile {
    DEFAULT,
    RETAIL,
    AUTOMOTIVE
}
