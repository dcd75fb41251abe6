package authusecase

import android.net.Uri

/**
 * The account's sign-in service as the screens need it: where the browser signs the user out.
 */
interface ColesAuthUseCase {
    fun getEndSessionUrl(): Uri
}
