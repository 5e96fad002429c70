/*
 * Single-method callback that hands a non-null result to its receiver.
 */
package com.ixretec.turbo.vpn.common.more.share;

import androidx.annotation.NonNull;

public interface ResultCallback<T> {

    void onResult(@NonNull T result);
}
