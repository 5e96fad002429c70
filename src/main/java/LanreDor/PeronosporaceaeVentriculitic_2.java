package LanreDor;

/**
 * The delivered cloud config (the app's CloudConfigResponse builds on it).
 */
public class PeronosporaceaeVentriculitic_2 extends com.telsavio.telsavio.cloud.CloudConfig {
}
