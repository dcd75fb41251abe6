/*
 * Creates one shared Gson on first use. It parses PersonalisationKey through its custom
 * deserializer and writes null fields instead of omitting them.
 */
package au.com.sydarex.networking.providers

import au.com.sydarex.networking.model.PersonalisationKey
import au.com.sydarex.networking.model.PersonalisationKeyDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder

@PublishedApi
internal object GsonProvider {

    private lateinit var gson: Gson

    private fun init() {
        gson = GsonBuilder()
            .registerTypeAdapter(PersonalisationKey::class.java, PersonalisationKeyDeserializer())
            .serializeNulls()
            .create()
    }

    /**
     * PublishedApi lets public inline functions call this internal getter.
     */
    @PublishedApi internal fun get(): Gson {
        if (!::gson.isInitialized) init()
        return gson
    }
}
