/*
 * Pairs a type with its EncodingFileDecoder; both final fields are set only by the constructor.
 */
package loader.registry;

import app.image.EncodingFileDecoder;

public final class LoaderBinding {
    public final Class type;
    public final EncodingFileDecoder decoder;

    public LoaderBinding(Class type, EncodingFileDecoder decoder) {
        this.type = type;
        this.decoder = decoder;
    }
}
