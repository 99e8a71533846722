/*
 * Subscribers sit in one list of (class, subscriber) entries. Dispatch walks that list in
 * registration order and hands the event to each entry whose class accepts it.
 */
package app.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-app events from the game bridge to the screens: {@link #post} delivers on the main thread,
 * {@link #dispatch} at once on the caller's thread, each to the subscribers of the event's class.
 */
public class EventBus {

    /** Receives the events of one class. */
    public interface Subscriber<T> {
        void onEvent(T event);
    }

    /**
     * The subscriber's type is widened to Object. The cast holds because dispatch calls it only
     * with events that pass isInstance for the stored type.
     */
    private static final class Entry {
        final Class<?> type;
        final Subscriber<Object> subscriber;

        Entry(Class<?> type, Subscriber<Object> subscriber) {
            this.type = type;
            this.subscriber = subscriber;
        }
    }

    private static volatile EventBus instance;

    /**
     * Copy-on-write lets unregister remove entries mid-loop and lets dispatch iterate a snapshot
     * while others register.
     */
    private final List<Entry> entries = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> void register(Class<T> type, Subscriber<? super T> subscriber) {
        // There is no duplicate check, so registering the same subscriber twice delivers each
        // event twice.
        entries.add(new Entry(type, (Subscriber<Object>) subscriber));
    }

    public void unregister(Subscriber<?> subscriber) {
        // Compared by identity, so every entry of that subscriber is removed, whatever class it
        // was registered for.
        for (Entry entry : entries) {
            if (entry.subscriber == subscriber) {
                entries.remove(entry);
            }
        }
    }

    public void post(final Object event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null event is still queued, and dispatch then drops it.
                dispatch(event);
            }
        });
    }

    public void dispatch(Object event) {
        if (event == null) {
            return;
        }
        for (Entry entry : entries) {
            // Matching uses isInstance, so a subscriber registered for a superclass, or for
            // Object, also gets subclass events.
            if (entry.type.isInstance(event)) {
                entry.subscriber.onEvent(event);
            }
        }
    }
}
