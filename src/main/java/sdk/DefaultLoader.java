/*
 * Loader that builds a g from the context and text and runs it through a kotlinx coroutine helper
 * with the caller's continuation.
 */
package sdk;

import android.content.Context;

import com.draratix.android.sdk.utility.g;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.AlphylEmbastardize_2;

public final class DefaultLoader implements Loader {

    @Override
    public final Object load(Context context, String text, Continuation continuation) {
        Object result = kotlinx.coroutines.JalneRa_2.JalneRa(AlphylEmbastardize_2.AcuminoseUnderfeet(), new g(context, text, null), continuation);
        // Passes the suspension marker through when the call suspended, and otherwise reports
        // completion as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
