/*
 * Names the crash reporter kinds, and toString returns each constant's own name. The default
 * branch gives "Unknown" only for a constant the switch does not list.
 */
package app.crash;

/**
 * Each supported type of crash reporter.
 */
public enum CrashType {
    CrashReport,
    CrashShield,
    ThreadCheck;

    @Override
    public final String toString() {
        final String name;
        switch (this) {
            case CrashReport: {
                name = "CrashReport";
                break;
            }
            case CrashShield: {
                name = "CrashShield";
                break;
            }
            case ThreadCheck: {
                name = "ThreadCheck";
                break;
            }
            default: {
                name = "Unknown";
                break;
            }
        }
        return name;
    }
}
