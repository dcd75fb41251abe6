package au.com.sydarex.repository.base.gson

import au.com.sydarex.repository.base.Serialiser
import com.google.gson.Gson

/**
 * [Serialiser] over Gson; the given instance carries any type adapters the stored types need.
 */
class GsonSerialiserImpl(private val gson: Gson = Gson()) : Serialiser {

    override fun <T> serialise(obj: T): String = gson.toJson(obj)

    override fun <T> deserialise(item: Class<T>, content: String): T = gson.fromJson(content, item)
}
