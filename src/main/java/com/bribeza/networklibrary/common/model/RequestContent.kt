package com.bribeza.networklibrary.common.model

/**
 * The envelope every request body goes out in: the call's own parameters under "data", with the
 * time the request was built.
 */
class RequestContent(val data: Any, val timestamp: Long) {
    companion object {
        fun wrap(data: Any): Any = RequestContent(data, System.currentTimeMillis())
    }
}
