// Stand-in for PubNub's event result contract (scrambled name): AcuminoseUnderfeet = channel,
// DorayHods = timetoken, MidfieldsTylus = subscription, as DormeRio/FileEventResult implements them.
package BleakestVividness;

public interface CollectsEntozoon_2 {
    String AcuminoseUnderfeet();

    Long DorayHods();

    String MidfieldsTylus();
}
