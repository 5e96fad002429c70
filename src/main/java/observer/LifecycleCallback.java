package observer;

import androidx.lifecycle.LifecycleObserver;

/**
 * Adds no members; implementing this means implementing LifecycleObserver.
 */
public interface LifecycleCallback extends LifecycleObserver {}
