/*
 * Holds an Annotation as a HomeUiState. prepare does nothing, so the object only carries the
 * annotation.
 */
package reflection.lookup;

import descriptors.HomeUiState;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements HomeUiState {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }

    @Override
    public final void prepare() {
    }
}
