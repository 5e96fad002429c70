// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks, Google Maven only): no members are called.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}
