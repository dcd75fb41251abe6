package app.velrofen

private class SydarexToggleRef(private val viewModel: SydarexUnlinkViewModel, private val mode: Int) :
    Function0<Unit> {
    override fun invoke() {
        // Mode 0 clears as a plain dialog; every other mode clears as a page dialog.
        when (mode) {
            0 -> viewModel.clearDialogAndNotify(shouldShowDialog = true, isPageDialog = false)
            else -> viewModel.clearDialogAndNotify(shouldShowDialog = true, isPageDialog = true)
        }
    }
}
