/*
 * Domain error with code 2 that ImageUrlResolver logs when a path already begins with its base
 * URL; one shared instance is reused.
 */
package app.product.mapping;

import com.dorredor.android.core_models.base_repository.DomainException;

public final class ImageUriDoublePrefixException extends DomainException {
    public static final ImageUriDoublePrefixException instance = new ImageUriDoublePrefixException();

    public ImageUriDoublePrefixException() {
        super(2, "Looks like product imageUri has been double prefixed", null);
    }
}
