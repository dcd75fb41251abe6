/*
 * A JVM security provider registered as "AndroidKeyStore" that offers a KeyStore and an AES
 * KeyGenerator. AesGenerator puts the keys it generates under a KeyGenParameterSpec into the
 * shared keys map by alias. Store reads, lists and deletes entries in that same map, so a key
 * generated first can later be loaded by its alias. install has to run before code asks for the
 * provider, and it adds the provider only if none of that name exists yet. The map lives as long
 * as the object, so keys outlast one test within a JVM.
 */
package api

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test support: Robolectric has no Android keystore, and the app's encrypted preference files (prefs.SharedPreferencesStore
 * over androidx.security's EncryptedSharedPreferences) ask the "AndroidKeyStore" provider for their master key. This
 * provider stands in for it: AES keys generated under a KeyGenParameterSpec's alias, kept in memory.
 */
object FakeAndroidKeyStore {
    /**
     * Shared by Store and AesGenerator; holds keys only, never certificates.
     */
    private val keys = mutableMapOf<String, Key>()

    fun install() {
        // A provider that is already registered is kept, so repeated calls leave one provider in
        // place.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeystoreProvider())
    }

    private class KeystoreProvider : Provider("AndroidKeyStore", "1.0", "stand-in for the Android keystore") {
        init {
            // newInstance builds the class directly instead of by reflection on the class name.
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Store()
            })
            // AES is the only KeyGenerator algorithm this provider offers.
            putService(object : Service(this, "KeyGenerator", "AES", AesGenerator::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = AesGenerator()
            })
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * The date is the time of the query, not the time of storing; null means the alias is
         * absent.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        /**
         * Raw key bytes and certificate entries throw; only Key objects can be stored.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Store and load do nothing: entries exist only in the map.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class AesGenerator : KeyGeneratorSpi() {
        private val generator = KeyGenerator.getInstance("AES")
        private var alias: String? = null

        /**
         * Without a spec no alias is set, so the 256-bit key is returned but not kept.
         */
        override fun engineInit(random: SecureRandom?) = generator.init(256)
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // A params object of any other type throws ClassCastException here. The spec's key
            // size is used when it is positive, otherwise 256; for example, a spec with size 128
            // gives an AES-128 key.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            generator.init(if (spec.keySize > 0) spec.keySize else 256)
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = generator.init(keysize)
        /**
         * The key enters the map only if a spec set an alias; a later generation under the same
         * alias replaces it.
         */
        override fun engineGenerateKey(): SecretKey = generator.generateKey().also { key -> alias?.let { keys[it] = key } }
    }
}
