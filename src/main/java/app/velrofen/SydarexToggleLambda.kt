package app.velrofen

class SydarexToggleRef(private val viewModel: SydarexUnlinkViewModel, private val mode: Int) :
    Function0<Unit> {
    override fun invoke() {
        // Modes 0 and 1 sign out first; mode 1 then opens the log-in, every other mode closes.
        when (mode) {
            0 -> viewModel.clearDialogAndNotify(true, false)
            1 -> viewModel.clearDialogAndNotify(true, true)
            else -> viewModel.clearDialogAndNotify(false, false)
        }
    }
}
