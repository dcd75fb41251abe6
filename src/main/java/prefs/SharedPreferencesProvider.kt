/*
 * Supplies preferences objects from a SharedPreferencesStore. Mode 0 returns an editor for the
 * store's prefs. Any other mode opens the store's file, as encrypted preferences when the store is
 * flagged encrypted and as plain preferences otherwise. Encrypted opening runs under a lock on the
 * store.
 */
package prefs

import java.security.GeneralSecurityException
import java.security.KeyStore
import kotlin.jvm.internal.Lambda

internal class SharedPreferencesProvider(
    val holder: SharedPreferencesStore,
    val mode: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> return holder.prefs.edit()
            else ->     return if (holder.encrypted) {
                val context = holder.appContext
                // The lock keeps two threads from deleting the key and wiping the file at the same
                // time.
                synchronized(holder) {
                    try {
                        SharedPreferencesStore.createEncryptedPrefs(context, holder.fileName)
                    } catch (e: GeneralSecurityException) {
                        // The master key can't open the file any more: drop the key, wipe the file and start over
                        val keyStore = KeyStore.getInstance("AndroidKeyStore")
                        // AndroidKeyStore has to be loaded, with a null parameter, before any of
                        // its entries can be deleted.
                        keyStore.load(null)
                        keyStore.deleteEntry("_androidx_security_master_key_")
                        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the file is
                        // already empty when the encrypted preferences are recreated.
                        context.getSharedPreferences(holder.fileName, 0).edit().clear().commit()
                        // A second failure is not caught here and goes on to the caller.
                        SharedPreferencesStore.createEncryptedPrefs(context, holder.fileName)
                    }
                }
            } else holder.appContext
                .getSharedPreferences(holder.fileName, 0)
        }
    }
}
