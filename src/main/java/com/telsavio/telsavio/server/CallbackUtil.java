package com.telsavio.telsavio.server;

import com.telsavio.telsavio.util.ThreadUtil;

/**
         * 返回指定结果给 ResultCallback 的辅助工具（经 ThreadUtil 派发回调）
         * 使用场景示例：dispatchResult(cb, true)
         */
        public class CallbackUtil {
            /**
             * A null cb is ignored. Otherwise the call is handed to
             * ThreadUtil.runOnMainThread rather than made here.
             */
            public static void dispatchError(ResultCallback cb) {
                if (cb == null) return;
                ThreadUtil.runOnMainThread(() -> cb.onError());
            }

            public static void dispatchResult(ResultCallback cb, boolean success) {
                if (cb == null) return;
                ThreadUtil.runOnMainThread(() -> {
                    // success picks exactly one of onSuccess or onFailure. onError comes only from
                    // dispatchError.
                    if (success) cb.onSuccess(); else cb.onFailure();
                });
            }
        }
