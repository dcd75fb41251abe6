package entity

import java.io.Serializable
import java.util.Date

/**
 * Base of the stored rule models: an id and the time the object was created.
 */
abstract class Entity(open val id: String, open val creationTime: Date) : Serializable
