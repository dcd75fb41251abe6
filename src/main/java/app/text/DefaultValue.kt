package app.text

/** What DefaultValueProvider yields: the marker for a value that was not given. */
object DefaultValue
