/*
 * Wraps a JavaElement as a HomeUiState whose prepare does nothing. toString shows this class's
 * name and the element.
 */
package reflection.lookup;

import com.google.android.play.core.assetpacks.z0_2;

import descriptors.HomeUiState;

import reflect.JavaElement;

public final class ElementWrapper implements HomeUiState {
    public final JavaElement element;

    public ElementWrapper(JavaElement element) {
        z0_2.r("javaElement", element);
        this.element = element;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final String toString() {
        return ElementWrapper.class.getName() + ": " + this.element;
    }
}
