/*
 * A SlotList that carries a DomainException. Equality requires the exact same class and an equal
 * exception, and the hash code comes from the exception alone, so equal instances always hash
 * alike.
 */
package app.locationtracking

import com.dorredor.android.core_models.base_repository.DomainException

class UiFailure(
    val exception: DomainException
) : SlotList() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiFailure

        return exception == other.exception
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "Failure(exception=$exception)"
    }
}
