// Stand-in for the Adobe mobile SDK's string checks (no registry serves the SDK): called members only.
package strings;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
