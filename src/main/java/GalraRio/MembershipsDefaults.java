/*
 * Passes a channel membership collection to the given remove step's memberships method and returns
 * that builder as Object.
 */
package GalraRio;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class MembershipsDefaults {
    public static Object memberships(MembershipsRemoveBuilder.MembershipsRemoveStep builder, @NotNull Collection channelMemberships) {
        return builder.memberships(channelMemberships);
    }
}
