package app.config

import android.content.res.Resources
import com.dorredor.android.dortatia.R
import dialog.DialogMessage

/** Positive button of the error dialogs that can be retried. */
class TryAgainLabel private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.try_again)

    companion object {
        @JvmField val secondaryInstance = TryAgainLabel()
    }
}

/** Title of the no network dialogs. */
class NoInternetErrorTitle private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.no_internet_error_title)

    companion object {
        @JvmField val secondaryInstance = NoInternetErrorTitle()
    }
}

/** Message of the no network dialogs. */
class NoInternetErrorMessage private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.no_internet_error_message)

    companion object {
        @JvmField val secondaryInstance = NoInternetErrorMessage()
    }
}

/** Title of the delete checked items dialog. */
class ConfirmDeleteTitle private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.confirm_delete_checked_items_dialog_title)

    companion object {
        @JvmField val secondaryInstance = ConfirmDeleteTitle()
    }
}

/** Positive button of the delete dialogs. */
class ConfirmDeleteOkLabel private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.dialog_delete)

    companion object {
        @JvmField val secondaryInstance = ConfirmDeleteOkLabel()
    }
}
