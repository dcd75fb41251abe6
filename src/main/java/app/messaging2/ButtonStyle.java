/*
 * Three button styles, each tied to a lowercase string returned by getType; Companion is one
 * shared ButtonStyleCompanion instance.
 */
package app.messaging2;

public enum ButtonStyle {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERITIARY("teritiary");

    public static final ButtonStyleCompanion Companion = new ButtonStyleCompanion();
    private final String type;

    ButtonStyle(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
