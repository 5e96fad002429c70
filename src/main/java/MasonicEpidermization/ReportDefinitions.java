package MasonicEpidermization;

/**
 * Report definitions: BaseKeys is the base of each report's key set.
 */
public class ReportDefinitions {
    public static class BaseKeys {
    }
}
