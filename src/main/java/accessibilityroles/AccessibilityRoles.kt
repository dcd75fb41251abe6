package accessibilityroles

/**
 * Roles a view can be announced with; className is the widget class that screen readers know.
 */
enum class AccessibilityRoles(val className: String) {
    BUTTON("android.widget.Button"),
}
