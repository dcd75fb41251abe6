/*
 * Coroutine body that makes a View announce the localized "category expanded" text to
 * accessibility services when a position is present. create copies the captured position and view
 * into a new instance bound to the given continuation. invoke then runs that copy's body straight
 * away with Unit. The two final fields are the only state, and each run uses its own copy.
 */
package app.categories;

import android.view.View;

import com.dorredor.android.dortatia.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class CategoryExpandedAnnouncer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only decides whether anything is announced. Null skips the announcement, and any other
     * value, zero included, triggers it. The announced text is the same for every position.
     */
    public final Integer position;
    public final View view;

    public CategoryExpandedAnnouncer(Integer position, View view, Continuation continuation) {
        super(2, continuation);
        this.position = position;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CategoryExpandedAnnouncer(this.position, this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is used only in the cast, but it must still be a CoroutineScope.
        CategoryExpandedAnnouncer announcer = (CategoryExpandedAnnouncer) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, and invoke always hands back Unit to its caller.
        announcer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Integer position = this.position;
        if (position != null) {
            position.intValue();
            View view = this.view;
            // The string is resolved through the view's own Context, so its language and resources
            // follow that context.
            view.announceForAccessibility(view.getContext().getString(R.string.filter_category_expanded_content_description));
        }
        return Unit.INSTANCE;
    }
}
