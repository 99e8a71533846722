// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): a Lifecycle whose state the
// owner moves; observers are caught up on add and told every event in order.
package androidx.lifecycle;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    private final WeakReference<LifecycleOwner> ownerRef;
    private LinkedHashMap<LifecycleObserver, ObserverEntry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private boolean handlingEvent;
    private boolean newEventOccurred;
    private int addingObserverCounter;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.ownerRef = new WeakReference<>(provider);
    }

    public void setCurrentState(State next) {
        enforceMainThreadIfNeeded("setCurrentState");
        moveToState(next);
    }

    public void handleLifecycleEvent(Event event) {
        enforceMainThreadIfNeeded("handleLifecycleEvent");
        moveToState(event.getTargetState());
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("addObserver");
        State initialState = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverEntry entry = new ObserverEntry(observer, initialState);
        observers.put(observer, entry);
        LifecycleOwner owner = ownerRef.get();
        if (owner == null) {
            // The owner is gone; the observer will never be told anything.
            return;
        }
        boolean reentrant = addingObserverCounter != 0 || handlingEvent;
        addingObserverCounter++;
        // Catch-up runs straight to the registry's state, unlike LifecycleRegistry. There, each
        // step is capped by a target worked out from the observer added just before this one and
        // from the state of any observer whose callback is running, so a newer observer never gets
        // ahead of them.
        while (entry.state.compareTo(state) < 0 && observers.get(observer) == entry) {
            Event up = Event.upFrom(entry.state);
            if (up == null) {
                throw new IllegalStateException("no event up from " + entry.state);
            }
            entry.dispatchEvent(owner, up);
        }
        if (!reentrant) {
            sync();
        }
        addingObserverCounter--;
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        enforceMainThreadIfNeeded("removeObserver");
        observers.remove(observer);
    }

    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from " + state + " in component "
                    + ownerRef.get());
        }
        state = next;
        if (handlingEvent || addingObserverCounter != 0) {
            newEventOccurred = true;
            // The running sync picks the new state up.
            return;
        }
        handlingEvent = true;
        sync();
        handlingEvent = false;
        if (state == State.DESTROYED) {
            observers = new LinkedHashMap<>();
        }
    }

    private boolean isSynced() {
        for (ObserverEntry entry : observers.values()) {
            if (entry.state != state) {
                return false;
            }
        }
        return true;
    }

    private void sync() {
        LifecycleOwner owner = ownerRef.get();
        if (owner == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already "
                    + "garbage collected. It is too late to change lifecycle state.");
        }
        while (!isSynced()) {
            newEventOccurred = false;
            // Moving down goes from the newest observer to the oldest.
            List<ObserverEntry> snapshot = new ArrayList<>(observers.values());
            for (int i = snapshot.size() - 1; i >= 0 && !newEventOccurred; i--) {
                ObserverEntry entry = snapshot.get(i);
                while (entry.state.compareTo(state) > 0 && !newEventOccurred
                        && observers.get(entry.observer) == entry) {
                    Event down = Event.downFrom(entry.state);
                    if (down == null) {
                        throw new IllegalStateException("no event down from " + entry.state);
                    }
                    entry.dispatchEvent(owner, down);
                }
            }
            // Moving up goes from the oldest observer to the newest.
            snapshot = new ArrayList<>(observers.values());
            for (int i = 0; i < snapshot.size() && !newEventOccurred; i++) {
                ObserverEntry entry = snapshot.get(i);
                while (entry.state.compareTo(state) < 0 && !newEventOccurred
                        && observers.get(entry.observer) == entry) {
                    Event up = Event.upFrom(entry.state);
                    if (up == null) {
                        throw new IllegalStateException("no event up from " + entry.state);
                    }
                    entry.dispatchEvent(owner, up);
                }
            }
        }
        newEventOccurred = false;
    }

    private void enforceMainThreadIfNeeded(String methodName) {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    /** One observer with the state it has been told so far. */
    private static final class ObserverEntry {
        final LifecycleObserver observer;
        State state;

        ObserverEntry(LifecycleObserver observer, State initialState) {
            this.observer = observer;
            this.state = initialState;
        }

        void dispatchEvent(LifecycleOwner owner, Event event) {
            State newState = event.getTargetState();
            if (newState.compareTo(state) < 0) {
                state = newState;
            }
            ObserverCalls.dispatch(observer, owner, event);
            state = newState;
        }
    }

    /** Calls an observer of any supported kind for one event. */
    private static final class ObserverCalls {
        private static final Map<Class<?>, List<Method>> ANNOTATED = new HashMap<>();

        static void dispatch(LifecycleObserver observer, LifecycleOwner owner, Event event) {
            boolean handled = false;
            if (observer instanceof DefaultLifecycleObserver) {
                DefaultLifecycleObserver d = (DefaultLifecycleObserver) observer;
                switch (event) {
                    case ON_CREATE: d.onCreate(owner); break;
                    case ON_START: d.onStart(owner); break;
                    case ON_RESUME: d.onResume(owner); break;
                    case ON_PAUSE: d.onPause(owner); break;
                    case ON_STOP: d.onStop(owner); break;
                    case ON_DESTROY: d.onDestroy(owner); break;
                    default: break;
                }
                handled = true;
            }
            if (observer instanceof LifecycleEventObserver) {
                ((LifecycleEventObserver) observer).onStateChanged(owner, event);
                handled = true;
            }
            if (handled) {
                return;
            }
            // Matching methods run in the order they were collected, with specific events and
            // ON_ANY mixed, unlike the reflective adapter in androidx lifecycle. That adapter
            // calls every handler for the exact event first and the ON_ANY handlers after them.
            for (Method method : annotatedMethods(observer.getClass())) {
                Event wanted = method.getAnnotation(OnLifecycleEvent.class).value();
                if (wanted != event && wanted != Event.ON_ANY) {
                    continue;
                }
                try {
                    switch (method.getParameterCount()) {
                        case 0: method.invoke(observer); break;
                        case 1: method.invoke(observer, owner); break;
                        default: method.invoke(observer, owner, event); break;
                    }
                } catch (InvocationTargetException e) {
                    // A RuntimeException or Error thrown by the observer method escapes unwrapped
                    // here. androidx lifecycle instead wraps every cause in a new RuntimeException
                    // with this message.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException("Failed to call observer method", cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }

        private static synchronized List<Method> annotatedMethods(Class<?> type) {
            List<Method> cached = ANNOTATED.get(type);
            if (cached != null) {
                return cached;
            }
            List<Method> result = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            collect(type, result, seen);
            ANNOTATED.put(type, result);
            return result;
        }

        private static void collect(Class<?> type, List<Method> result, List<String> seen) {
            if (type == null || type == Object.class) {
                return;
            }
            for (Method method : type.getDeclaredMethods()) {
                OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                if (annotation == null) {
                    continue;
                }
                String signature = method.getName() + java.util.Arrays.toString(method.getParameterTypes());
                // A same-signature method met again higher up the hierarchy is skipped even when
                // its @OnLifecycleEvent value differs. androidx lifecycle throws an
                // IllegalArgumentException for such an override that is declared with a different
                // event.
                if (seen.contains(signature)) {
                    // Overridden in a subclass, which was already taken.
                    continue;
                }
                seen.add(signature);
                Class<?>[] params = method.getParameterTypes();
                if (params.length > 0 && !LifecycleOwner.class.isAssignableFrom(params[0])) {
                    throw new IllegalArgumentException(
                            "invalid parameter type. Must be one and instanceof LifecycleOwner");
                }
                if (params.length > 1) {
                    if (params[1] != Event.class) {
                        throw new IllegalArgumentException(
                                "invalid parameter type. second arg must be an event");
                    }
                    if (annotation.value() != Event.ON_ANY) {
                        throw new IllegalArgumentException(
                                "Second arg is supported only for ON_ANY value");
                    }
                }
                if (params.length > 2) {
                    throw new IllegalArgumentException("cannot have more than 2 params");
                }
                method.setAccessible(true);
                result.add(method);
            }
            collect(type.getSuperclass(), result, seen);
            for (Class<?> itf : type.getInterfaces()) {
                collect(itf, result, seen);
            }
        }
    }
}
