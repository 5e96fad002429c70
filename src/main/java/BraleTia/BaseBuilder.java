/*
 * Declares no members of its own; it only extends CollectsEntozoon_2 for PNGrantTokenResult.
 */
package BraleTia;

public interface BaseBuilder<T>
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.access_manager.v3.PNGrantTokenResult> {

}
