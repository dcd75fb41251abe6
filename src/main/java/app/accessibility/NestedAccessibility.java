/*
 * Answers the accessibility queries from one recursive flag and, through f, yields the collection
 * a view object holds, stepping once through a() first when the flag is set. isFlagged always
 * returns false and isEnabled always returns true.
 */
package app.accessibility;

import c70.a_2;
import f40.v_2;
import g50.d_2;

import java.util.Collection;

public final class NestedAccessibility implements Accessibility, a_2 {

    /**
     * Built with the int constructor, so DEFAULT has recursive set to true.
     */
    public static final NestedAccessibility DEFAULT = new NestedAccessibility(0);
    public final boolean recursive;

    public NestedAccessibility(boolean recursive) {
        this.recursive = recursive;
    }

    public NestedAccessibility() {
        this.recursive = false;
    }

    /**
     * The int argument is ignored; this form sets recursive to true whatever value is passed.
     */
    public NestedAccessibility(int value) {
        this.recursive = true;
    }

    @Override
    public boolean isChecked() {
        return this.recursive;
    }

    @Override
    public boolean isFlagged() {
        return false;
    }

    @Override
    public Iterable f(Object obj) {
        d_2 view = (d_2) obj;
        Collection collection = null;

        if (this.recursive) {
            if (view != null) {
                view = view.a();
            } else {
                view = null;
            }
        }

        if (view != null) {
            collection = view.o();
        }

        // When no view or no collection is found, v_2.a is returned in place of null.
        return collection == null ? v_2.a : (Iterable) collection;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
