/*
 * Checks that the bridges forward each call to a BridgeHandler as a command name plus data. The
 * handler here records "command=data" strings in call order.
 */
package RenlaVik;

import static org.junit.Assert.assertEquals;

import FenveTra.BridgeHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    private final List<String> received = new ArrayList<>();
    private final BridgeHandler handler = (command, data) -> received.add(command + "=" + data);

    @Test
    public void adCommandsReachTheHandlerByName() {
        // AdBridge passes the boolean as text, a call without data as null, and the dialog JSON
        // unchanged.
        AdBridge bridge = new AdBridge(handler);
        bridge.setClosable(true);
        bridge.adDidComplete();
        bridge.presentDialog("{\"title\":\"t\"}");
        assertEquals(List.of("setClosable=true", "adDidComplete=null", "presentDialog={\"title\":\"t\"}"), received);
    }

    @Test
    public void nativeOrientationIsSentAsJson() throws Exception {
        // NativeBridge packs the two orientation arguments into one JSON object under
        // allowOrientationChange and forceOrientationChange, with the boolean written as the
        // string "false".
        NativeBridge bridge = new NativeBridge(handler);
        bridge.setOrientationProperties(false, "portrait");
        bridge.useCustomClose(true);
        String orientation = received.get(0);
        assertEquals("setOrientationProperties", orientation.substring(0, orientation.indexOf('=')));
        // The JSON is parsed instead of compared as text, so key order does not matter.
        JSONObject json = new JSONObject(orientation.substring(orientation.indexOf('=') + 1));
        assertEquals("false", json.getString("allowOrientationChange"));
        assertEquals("portrait", json.getString("forceOrientationChange"));
        assertEquals("useCustomClose=true", received.get(1));
    }
}
