package messaging

/**
 * Where an in-app message banner sits on the screen: at the top (header) or at the bottom (footer).
 */
enum class InAppMessageType {
    BANNER_HEADER,
    BANNER_FOOTER
}
