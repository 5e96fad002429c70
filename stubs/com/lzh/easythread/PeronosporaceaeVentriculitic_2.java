// Stand-in for com.lzh.easythread.AsyncCallback (EasyThread, JitPack only) under the name the app uses:
// onSuccess(T), CollectsEntozoon = onFailed.
package com.lzh.easythread;

public interface PeronosporaceaeVentriculitic_2<T> {
    void onSuccess(T t);

    void CollectsEntozoon(Throwable t);
}
