/*
 * Marker interface that adds nothing to Closeable, so an implementer needs only close().
 */
package client;

import java.io.Closeable;

public interface ManagedResource extends Closeable {
}
