package preferences

/** One user preference as the push SDK sends it: key, value, label and kind. */
class PreferenceEntry {
    var key: String? = null
    var value: Any? = null
    var title: String? = null
    var type: PreferenceType? = null
}
