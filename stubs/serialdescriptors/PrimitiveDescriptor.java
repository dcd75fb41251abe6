// Primitive serial descriptor under a second merged-class name; the same as descriptors.PrimitiveDescriptor.
package serialdescriptors;

public class PrimitiveDescriptor extends descriptors.PrimitiveDescriptor {
    public PrimitiveDescriptor(String serialName) {
        super(serialName);
    }
}
