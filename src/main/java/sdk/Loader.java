/*
 * Declares a continuation-based load that takes a Context and a text argument.
 */
package sdk;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface Loader {
    Object load(Context context, String text, Continuation continuation);
}
