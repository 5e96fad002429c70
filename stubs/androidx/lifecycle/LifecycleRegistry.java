// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime AAR, not served): keeps the owner's
// state and moves each observer through the events up or down to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    /**
     * Held strongly, unlike the library, which keeps only a weak reference to the owner.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Entry entry = new Entry(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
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

    public void setCurrentState(State newState) {
        state = newState;
        // Observers move in insertion order both ways, unlike the library, which moves the newest
        // first when the state goes down.
        for (Entry entry : new ArrayList<>(observers.values())) {
            if (observers.containsValue(entry)) {
                entry.moveTo(newState);
            }
        }
        if (newState == State.DESTROYED) {
            observers.clear();
        }
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    private final class Entry {
        final LifecycleObserver observer;
        final List<LifecycleEventObserver> targets = new ArrayList<>();
        State at;

        Entry(LifecycleObserver observer, State at) {
            this.observer = observer;
            this.at = at;
            if (!(observer instanceof DefaultLifecycleObserver)) {
                targets.add(Lifecycling.lifecycleEventObserver(observer));
            }
        }

        void moveTo(State target) {
            while (at.compareTo(target) < 0) {
                Event event = Event.upFrom(at);
                at = event.getTargetState();
                dispatch(event);
            }
            while (at.compareTo(target) > 0) {
                Event event = Event.downFrom(at);
                at = event.getTargetState();
                dispatch(event);
            }
        }

        private void dispatch(Event event) {
            // An observer that is also a LifecycleEventObserver gets only these calls here, while
            // the library calls both.
            if (observer instanceof DefaultLifecycleObserver) {
                DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
                switch (event) {
                    case ON_CREATE: o.onCreate(owner); break;
                    case ON_START: o.onStart(owner); break;
                    case ON_RESUME: o.onResume(owner); break;
                    case ON_PAUSE: o.onPause(owner); break;
                    case ON_STOP: o.onStop(owner); break;
                    case ON_DESTROY: o.onDestroy(owner); break;
                    default: break;
                }
                return;
            }
            for (LifecycleEventObserver t : targets) {
                t.onStateChanged(owner, event);
            }
        }
    }
}
