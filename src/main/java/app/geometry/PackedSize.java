package app.geometry;

/**
 * A width and height in pixels packed into one long, the same way Compose packs a Size: the
 * width's float bits in the high half and the height's in the low half.
 */
public final class PackedSize {
    /** Width and height both NaN: no size given. */
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static float getWidth(long packed) {
        return width(packed);
    }

    public static float getHeight(long packed) {
        return height(packed);
    }

    /** The smaller of the two sides, ignoring sign. */
    public static float dimensionOf(long packed) {
        return Math.min(Math.abs(width(packed)), Math.abs(height(packed)));
    }
}
