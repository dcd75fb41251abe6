package imageurls;

/**
 * Turns the image, document and web paths that the backend returns into full URLs.
 */
public interface ProductImageUrlFactory {
    String resolveWebUrl(String path);

    String resolveImageUrl(String imageId);

    String resolveDocumentUrl(String path);
}
