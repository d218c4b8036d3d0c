// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime is not served as a jar): keeps
// the current state and moves every observer to it one event at a time; a new observer is brought
// up to the current state as soon as it is added.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    /**
     * Held strongly; the library keeps the owner only through a weak reference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        entry.moveTo(state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Checks no thread and moves observers in insertion order both ways; the library goes newest
     * first when moving down.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (ObserverWithState entry : new ArrayList<>(observers.values())) {
            if (observers.containsValue(entry)) {
                entry.moveTo(state);
            }
        }
    }

    private class ObserverWithState {
        private final LifecycleEventObserver observer;
        private State observerState;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.observerState = initial;
        }

        void moveTo(State target) {
            while (observerState != target) {
                Event event = observerState.compareTo(target) < 0 ? Event.upFrom(observerState) : Event.downFrom(observerState);
                if (event == null) {
                    return;
                }
                observerState = event.getTargetState();
                observer.onStateChanged(owner, event);
            }
        }
    }
}
