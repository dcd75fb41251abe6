/*
 * Pairs a DomainException with a flag saying whether the failed operation may be retried. equals
 * and hashCode both use both fields, and toString prints the flag under the name isRetryAllowed.
 */
package velralix.order;

import com.dorredor.android.core_models.base_repository.DomainException;
import com.google.android.play.core.assetpacks.z0_2;

public final class OrderError {
    public final DomainException exception;
    public final boolean retryAllowed;

    public OrderError(DomainException exception, boolean isRetryAllowed) {
        z0_2.r("exception", exception);
        this.exception = exception;
        this.retryAllowed = isRetryAllowed;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof OrderError)) {
            return false;
        }
        OrderError orderError = (OrderError) object;
        if (!z0_2.g(exception, orderError.exception)) {
            return false;
        }
        return retryAllowed == orderError.retryAllowed;
    }

    public final int hashCode() {
        int i = exception.hashCode() * 31;
        boolean z = retryAllowed;
        // The hash is the exception's hash times 31, plus 1 if retry is allowed and 0 otherwise.
        // For example, an exception hash of 10 with retry allowed gives 10 * 31 + 1 = 311.
        return i + (z ? 1 : z ? 1 : 0);
    }

    public final String toString() {
        return "Error(exception=" + exception + ", isRetryAllowed=" + retryAllowed + ")";
    }
}
