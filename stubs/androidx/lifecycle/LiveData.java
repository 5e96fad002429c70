// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core AAR, not served): holds a value and
// hands it on the main thread to observers whose owner is at least STARTED; an observer is dropped when
// its owner is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private final Map<Object, Wrapper> observers = new LinkedHashMap<>();
    private Object data = NOT_SET;
    private int version = -1;

    public LiveData() {
    }

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        add(owner, observer, observer::onChanged);
    }

    public void observeForever(Observer<? super T> observer) {
        add(null, observer, observer::onChanged);
    }

    public void removeObserver(Object observer) {
        Wrapper w = observers.remove(observer);
        if (w != null && w.owner != null) {
            w.owner.getLifecycle().removeObserver(w);
        }
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    /**
     * There is no main-thread check here, while the library throws when setValue runs on another
     * thread.
     */
    protected void setValue(T value) {
        version++;
        data = value;
        for (Wrapper w : new ArrayList<>(observers.values())) {
            w.consider();
        }
    }

    /**
     * On the main thread this sets at once, while the library always posts and keeps only the last
     * of posts made before it runs.
     */
    protected void postValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
        }
    }

    private void add(LifecycleOwner owner, Object key, java.util.function.Consumer<T> sink) {
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Adding the same observer again is ignored even with another owner, while the library
        // throws then.
        if (observers.containsKey(key)) {
            return;
        }
        Wrapper w = new Wrapper(owner, key, sink);
        observers.put(key, w);
        if (owner != null) {
            owner.getLifecycle().addObserver(w);
        } else {
            w.consider();
        }
    }

    private final class Wrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Object key;
        final java.util.function.Consumer<T> sink;
        int seen = -1;

        Wrapper(LifecycleOwner owner, Object key, java.util.function.Consumer<T> sink) {
            this.owner = owner;
            this.key = key;
            this.sink = sink;
        }

        boolean active() {
            return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        @SuppressWarnings("unchecked")
        void consider() {
            if (!active() || seen >= version || data == NOT_SET) {
                return;
            }
            seen = version;
            sink.accept((T) data);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(key);
                return;
            }
            consider();
        }
    }
}
