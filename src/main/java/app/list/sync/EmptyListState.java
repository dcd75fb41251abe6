/*
 * A ListState with no fields and one shared instance, INSTANCE, which EmptyListStateEmitter emits.
 */
package app.list.sync;

public final class EmptyListState extends ListState {

    public static final EmptyListState INSTANCE = new EmptyListState();
}
