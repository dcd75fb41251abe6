// Host of static helpers under a merged-class name (kotlinx.serialization descriptor builders).
package descriptors;

import serialdescriptors.PrimitiveDescriptor;

public final class Descriptors {
    private Descriptors() {
    }

    public static PrimitiveDescriptor primitive(String serialName) {
        return new PrimitiveDescriptor(serialName);
    }
}
