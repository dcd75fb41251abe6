package binding;

/**
 * Marks the profile screen's component builder.
 */
public final class ProfileBuilderMarker {
    private ProfileBuilderMarker() {
    }
}
