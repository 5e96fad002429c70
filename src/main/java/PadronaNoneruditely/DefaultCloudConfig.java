package PadronaNoneruditely;

import com.telsavio.telsavio.cloud.EncodedCloudConfig;

/**
 * The bundled default cloud config (kept encoded).
 */
public class DefaultCloudConfig extends EncodedCloudConfig {
}
