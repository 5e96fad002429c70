package observer;

import androidx.lifecycle.InstallmentPondlet_2;

/**
 * Adds no members; implementing this means implementing InstallmentPondlet_2.
 */
public interface LifecycleCallback extends InstallmentPondlet_2 {}
