package preferences

/** The kinds of user preference that the app can store with the push SDK. */
enum class PreferenceType {
    STRING,
    NUMBER,
    BOOLEAN,
}
