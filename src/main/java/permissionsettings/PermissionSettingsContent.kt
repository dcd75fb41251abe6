package permissionsettings

/**
 * Texts of the prompt that sends the user to the system settings for a permission. A zero
 * resource keeps the prompt's own text.
 */
class PermissionSettingsContent {
    var titleRes: Int = 0
    var subtitleRes: Int = 0
}
