package app.compose.helpers

/** The non-null check on the other item that a diff item's change check starts with. */
fun Any?.requireOther() = ComposeUiHelpers.requireOther(this)
