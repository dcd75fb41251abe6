package app.ui.compose4;

/**
 * Shared string helpers of the generated code.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
