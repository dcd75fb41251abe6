/*
 * Pairs a type with its FileDecoder; both final fields are set only by the constructor.
 */
package loader.registry;

import app.image.FileDecoder;

public final class FactoryBinding {
    public final Class type;
    public final FileDecoder factory;

    public FactoryBinding(Class type, FileDecoder factory) {
        this.type = type;
        this.factory = factory;
    }
}
