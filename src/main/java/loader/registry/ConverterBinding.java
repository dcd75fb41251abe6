/*
 * Pairs a key type and a value type with the ValueDecoder for them; all three final fields are set
 * only by the constructor.
 */
package loader.registry;

import app.image.ValueDecoder;

public final class ConverterBinding {
    public final Class keyType;
    public final Class valueType;
    public final ValueDecoder converter;

    public ConverterBinding(Class keyType, Class valueType, ValueDecoder converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
