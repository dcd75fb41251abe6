package tobacco.quitline

/** Sent when the quitline sheet is closed without showing tobacco products. */
object QuitlinePopupDismissed
