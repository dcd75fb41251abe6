package app.compose.helpers

/** The non-null check on the other item that a diff item's change check starts with. */
fun Any?.requireOther() = ComposeUiHelpers.requireOther(this)

/** The same check, for callers that name the other item's type. */
@JvmName("requireOtherOf")
fun <T> requireOther(other: Any?) = ComposeUiHelpers.requireOther(other)
