/*
 * Value holder for the trolley validation screen: a title, a description and the list of rows.
 * equals, hashCode and toString all cover the three fields in the same order, so two states built
 * from equal parts compare equal.
 */
package app.list.trolley;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

import java.util.ArrayList;
import java.util.List;

public final class ListToTrolleyValidationViewState {

    public final UiText title;
    public final UiText description;
    public final List items;

    /**
     * Takes ResourceText values but stores them as UiText. The ArrayList is stored as given, not
     * copied, so later changes to it show through items.
     */
    public ListToTrolleyValidationViewState(ResourceText resourceText, ResourceText resourceText2, ArrayList arrayList) {
        
        this.title = resourceText;
        this.description = resourceText2;
        this.items = arrayList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListToTrolleyValidationViewState)) {
            return false;
        }
        ListToTrolleyValidationViewState listToTrolleyValidationViewState = (ListToTrolleyValidationViewState) obj;
        // The fields are compared in order: title, then description, then items; the first
        // mismatch returns false.
        if (!z0_2.g(this.title, listToTrolleyValidationViewState.title)) {
            return false;
        }
        if (!z0_2.g(this.description, listToTrolleyValidationViewState.description)) {
            return false;
        }
        if (!z0_2.g(this.items, listToTrolleyValidationViewState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        // A null title or items makes hashCode throw NullPointerException, even though equals
        // itself never calls hashCode on the fields.
        i = ListToTrolleyValidationViewState.this.title.hashCode() * 31;
        // The running hash is title hash times 31, and it goes to a0_2.f together with description
        // and 31.
        int f = a0_2.f(this.description, i, 31);
        // The items hash is added last, so each field compared in equals feeds the result.
        return ListToTrolleyValidationViewState.this.items.hashCode() + f;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ListToTrolleyValidationViewState(title=").append(ListToTrolleyValidationViewState.this.title).append(", description=").append(ListToTrolleyValidationViewState.this.description).append(", items=");
        // For title T, description D and items L, the text begins
        // "ListToTrolleyValidationViewState(title=T, description=D, items=", and appendAndClose
        // receives L and ")".
        return HashUtils.appendAndClose(builder, ListToTrolleyValidationViewState.this.items, ")");
    }
}
