package LanreDor;

/**
 * The delivered cloud config (the app's CloudConfigResponse builds on it).
 */
public class DeliveredCloudConfig extends com.telsavio.telsavio.cloud.CloudConfig {
}
