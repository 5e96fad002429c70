/*
 * Declares a token client contract in which callers register Listener callbacks that receive
 * tokens, read a token directly (which may be null) or through a Task, delete the token for an
 * entity and scope, and read an id.
 */
package instanceid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

@KeepForSdk
public interface InstanceIdClient {

    @KeepForSdk
    public interface Listener {
        @KeepForSdk
        void onToken(String token);
    }

    @KeepForSdk
    void addListener(Listener listener);

    @KeepForSdk
    void deleteToken(@NonNull String entity, @NonNull String scope) throws IOException;

    @NonNull
    @KeepForSdk
    Task<String> getTokenTask();

    @Nullable
    @KeepForSdk
    String getToken();

    @KeepForSdk
    String getId();
}
