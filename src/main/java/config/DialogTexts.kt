package config

import android.content.res.Resources
import com.dorredor.android.dortatia.R
import dialog.DialogMessage

/** Negative button of the confirmation and error dialogs. */
class ListItemEntry private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.dialog_cancel)

    companion object {
        @JvmField val tertiaryInstance = ListItemEntry()
    }
}

/** Title of the change shopping method dialog. */
class DeliveryMethodSwitchMap private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.change_shopping_method_dialog_title)

    companion object {
        @JvmField val secondaryInstance = DeliveryMethodSwitchMap()
    }
}

/** Message of the change shopping method dialog. */
class AddToListController private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.change_shopping_method_dialog_message)

    companion object {
        @JvmField val secondaryInstance = AddToListController()
    }
}

/** Positive button of the dialogs that lead to a change of shopping method. */
class ErrorState private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.change_shopping_method)

    companion object {
        @JvmField val secondaryInstance = ErrorState()
    }
}

/** Message of the clear list dialog. */
class ConfirmClearListMessage private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.confirm_clear_list_dialog_message)

    companion object {
        @JvmField val secondaryInstance = ConfirmClearListMessage()
    }
}

/** Positive button of the clear list dialog. */
class CheckoutSlotTagKind private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.confirm_clear_list_dialog_positive)

    companion object {
        @JvmField val secondaryInstance = CheckoutSlotTagKind()
    }
}

/** Message of the delete checked items dialog. */
class ConfirmDeleteCheckedItemsMessage private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.confirm_delete_checked_items_dialog_message)

    companion object {
        @JvmField val secondaryInstance = ConfirmDeleteCheckedItemsMessage()
    }
}

/** Title of the delete list dialog. */
class PromoLambda private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.confirm_delete_list_dialog_title)

    companion object {
        @JvmField val secondaryInstance = PromoLambda()
    }
}

/** Title of the delivery address change dialog. */
class ConfirmDeliveryAddressChangeTitle private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.confirm_delivery_address_change_dialog_title)

    companion object {
        @JvmField val tertiaryInstance = ConfirmDeliveryAddressChangeTitle()
    }
}

/** Message of the delivery address change dialog. */
class ChangeBrateNixAction private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.confirm_delivery_address_change_dialog_message)

    companion object {
        @JvmField val tertiaryInstance = ChangeBrateNixAction()
    }
}

/** Positive button of the address and location change dialogs. */
class ConfirmOkLabel private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.dialog_ok)

    companion object {
        @JvmField val secondaryInstance = ConfirmOkLabel()
    }
}

/** Title of the location change dialog. */
class ConfigManager private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.confirm_location_change_dialog_title)

    companion object {
        @JvmField val secondaryInstance = ConfigManager()
    }
}

/** Message of the location change dialog. */
class PartnerSdkCallback private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.confirm_location_change_dialog_message)

    companion object {
        @JvmField val tertiaryInstance = PartnerSdkCallback()
    }
}

/** Message of the generic error dialog. */
class CartLambdaWithIndex private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.generic_dialog_error_message)

    companion object {
        @JvmField val secondaryInstance = CartLambdaWithIndex()
    }
}

/** The one button of the no network and bagging dialogs. */
class BannerButtonConfig private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.dialog_ok)

    companion object {
        @JvmField val secondaryInstance = BannerButtonConfig()
    }
}

/** Title of the server issue dialog. */
class GenericServerIssueTitle private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.generic_server_error_title)

    companion object {
        @JvmField val secondaryInstance = GenericServerIssueTitle()
    }
}

/** Message of the server issue dialog. */
class GenericServerIssueMessage private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.generic_server_error_message)

    companion object {
        @JvmField val secondaryInstance = GenericServerIssueMessage()
    }
}

/** Title of the inactive click and collect location dialog. */
class OnboardingState private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.cnc_location_status_inactive_dialog_title)

    companion object {
        @JvmField val secondaryInstance = OnboardingState()
    }
}

/** Title of the inactive in-store location dialog. */
class OnboardingUiErrorEvent private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.instore_location_status_inactive_dialog_title)

    companion object {
        @JvmField val secondaryInstance = OnboardingUiErrorEvent()
    }
}

/** Message of the inactive in-store location dialog. */
class PreviewStrings private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.instore_location_status_inactive_dialog_message)

    companion object {
        @JvmField val secondaryInstance = PreviewStrings()
    }
}

/** Positive button of the minimum order value dialog. */
class HomeUiState private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.continue_shopping)

    companion object {
        @JvmField val secondaryInstance = HomeUiState()
    }
}

/** Negative button of the minimum order value dialog. */
class LazyResult private constructor() : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(R.string.dialog_dismiss)

    companion object {
        @JvmField val secondaryInstance = LazyResult()
    }
}

/** Message of the unselected bagging period dialog. */
class AddressEditingViewModel private constructor() : DialogMessage {
    override fun getText(resources: Resources): String =
        resources.getString(R.string.unselected_period_bag_click_dialog_message)

    companion object {
        @JvmField val secondaryInstance = AddressEditingViewModel()
    }
}
