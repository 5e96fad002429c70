/*
 * Adds untyped fetch and request calls, a coroutine scope, a delegate and teardown to the token
 * contract.
 */
package api;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public interface RemoteApi extends TokenApi {

    Object fetch(String key);

    Object request(String path, Map params);

    void attachScope(CoroutineScope scope);

    void setDelegate(Object delegate);

    void destroy();

}
