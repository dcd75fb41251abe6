/*
 * Domain exception for a failed cache clear; the one-argument constructor supplies the message
 * "Failed to clear cache".
 */
package app.lifecycle2;

import com.dorredor.android.core_models.base_repository.DomainException;

public final class CacheClearException extends DomainException {
	public CacheClearException(Throwable throwable) {
		super("Failed to clear cache", throwable);
	}

	public CacheClearException(String message, Throwable cause) {
		super(message, cause);
	}
}
