/*
 * Wraps a collection and forwards each call to the delegate, cast to Queue, so a delegate that is
 * not a Queue fails at the cast. Every call but iterator holds the lock of mutex, which is the
 * wrapper itself. Callers can therefore synchronize on the wrapper to make several calls atomic.
 */
package io.sentry;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;

public abstract class t3_2 implements Collection, Serializable {

    private static final long serialVersionUID = 2_412_805_092_710_877_986L;

    public final Collection  delegate;
    /**
     * Always this object, set in the constructor; methods lock on it rather than on the delegate.
     */
    public final t3_2 mutex;

    /**
     * The argument is stored as is, not copied, so calls made straight on it take no lock.
     */
    public t3_2(h_2 delegate) {
        this.delegate = delegate;
        this.mutex = this;
    }

    public final boolean add(Object e) {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            boolean added = ((Queue) this.delegate).add(e);
            return added;
        }
    }

    public final boolean addAll(Collection c) {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            boolean allAdded = ((Queue) this.delegate).addAll(c);
            return allAdded;
        }
    }

    public final void clear() {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            ((Queue) this.delegate).clear();
        }
    }

    public final boolean contains(Object o) {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            boolean contains = ((Queue) this.delegate).contains(o);
            return contains;
        }
    }

    public final boolean containsAll(Collection c) {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            boolean containsAll = ((Queue) this.delegate).containsAll(c);
            return containsAll;
        }
    }

    public final boolean isEmpty() {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            boolean empty = ((Queue) this.delegate).isEmpty();
            return empty;
        }
    }

    /**
     * Takes no lock and returns the delegate's own iterator, so a caller iterating while others
     * change the collection must hold the wrapper's monitor for the whole loop.
     */
    public final Iterator iterator() {
        return ((Queue) this.delegate).iterator();
    }

    public final boolean remove(Object o) {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            boolean removed = ((Queue) this.delegate).remove(o);
            return removed;
        }
    }

    public final boolean removeAll(Collection c) {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            boolean removedAll = ((Queue) this.delegate).removeAll(c);
            return removedAll;
        }
    }

    public final boolean retainAll(Collection c) {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            boolean retainedAll = ((Queue) this.delegate).retainAll(c);
            return retainedAll;
        }
    }

    public final int size() {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            int size = ((Queue) this.delegate).size();
            return size;
        }
    }

    /**
     * Locked like the other calls, so the text comes from one consistent state.
     */
    public final String toString() {
        Object mutex = this.mutex;
        Object lock = mutex;
        synchronized (lock) {
            String queue = ((Queue) this.delegate).toString();
            return queue;
        }
    }
}
