package settings

/** The general settings store under the name the order and click & collect code gives it. */
typealias UserSettings = GeneralSettings
