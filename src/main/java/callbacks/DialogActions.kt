package callbacks

/** Dialog button callbacks shared by several dialogs. */
object DialogActions {
    /** A button that only closes its dialog. */
    @JvmField val DEFAULT_ACTION: () -> Unit = {}
}
