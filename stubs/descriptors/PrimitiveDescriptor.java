// Primitive serial descriptor under a merged-class name; each member hands on to kotlinx.serialization's PrimitiveSerialDescriptor.
package descriptors;

import java.util.List;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

public class PrimitiveDescriptor implements SerialDescriptor {
    private final SerialDescriptor delegate;

    public PrimitiveDescriptor(String serialName) {
        // Every descriptor made here has kind STRING, whatever the caller expects, whereas
        // kotlinx.serialization's PrimitiveSerialDescriptor takes the kind as its second argument.
        this.delegate = SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public String getSerialName() {
        return delegate.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return delegate.getKind();
    }

    @Override
    public boolean isNullable() {
        return delegate.isNullable();
    }

    @Override
    public boolean isInline() {
        return delegate.isInline();
    }

    @Override
    public int getElementsCount() {
        return delegate.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return delegate.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public List<java.lang.annotation.Annotation> getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public List<java.lang.annotation.Annotation> getElementAnnotations(int index) {
        return delegate.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return delegate.isElementOptional(index);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
