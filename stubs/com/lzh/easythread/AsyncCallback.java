// Stand-in for com.lzh.easythread.AsyncCallback (EasyThread, JitPack only).
package com.lzh.easythread;

public interface AsyncCallback<T> {
    void onSuccess(T t);

    void onFailed(Throwable t);
}
