/*
 * Two unlink outcomes, each with a short description string that getDesc returns.
 */
package app.preview;

public enum UnlinkStatus {
    Unlinked("unlink"),
    InfoUnavailable("unavailable");

    private final String desc;

    private UnlinkStatus(String description) {
        this.desc = description;
    }

    public final String getDesc() {
        return this.desc;
    }
}
