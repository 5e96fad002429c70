// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime AAR, not served): keeps the owner's
// state and moves each observer through the events up or down to it. CollectsEntozoon = addObserver, as the
// app calls it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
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

    public void CollectsEntozoon(LifecycleObserver observer) {
        addObserver(observer);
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
            if (!(observer instanceof MonogynoecialFrozenly_2)) {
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
            if (observer instanceof MonogynoecialFrozenly_2) {
                MonogynoecialFrozenly_2 o = (MonogynoecialFrozenly_2) observer;
                OutstaturingOvercultured source = owner instanceof OutstaturingOvercultured ? (OutstaturingOvercultured) owner : null;
                switch (event) {
                    case ON_CREATE: o.ArchmarshalRedouts(source); break;
                    case ON_START: o.PregnanceMethodologists(source); break;
                    case ON_RESUME: o.AchtelthalerEccentrometer(source); break;
                    case ON_PAUSE: o.AlphylEmbastardize(source); break;
                    case ON_STOP: o.WamusChromophobia(source); break;
                    case ON_DESTROY: o.PrivaRex(source); break;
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
