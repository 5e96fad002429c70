/*
 * Holds one process-wide mutable service state plus grouped constants: numeric active and inactive
 * codes, action names, and the Bundle keys of the HTTPS test event. HttpsTestReporter reads state
 * to pick the connected or stop action name and takes its parameter names from HttpsTestKeys.
 */
package GaldeTo;

import com.github.shadowsocks.bg.BaseService;

public class ServiceStatus {
    /**
     * Starts as Idle and changes only when a caller assigns it; while it holds Idle,
     * HttpsTestReporter reports the stop action.
     */
    public static BaseService.State state = BaseService.State.Idle;

    public static class StateCode {
        public static final int ACTIVE = 1;

        public static final int INACTIVE = 0;
    }

    public static class ActionNames {
        public static final String CONNECTED = "connected";

        public static final String STOP = "stop";
    }

    public static class HttpsTestKeys {
        public static final String ACTION = "ud_https_action";

        public static final String TEST_URL = "ud_https_test_url";

        public static final String TEST_STATUS = "ud_https_test_status";

        public static final String TEST_ELAPSE = "ud_https_test_elapse";

        public static final String TEST_MSG = "ud_https_test_msg";

        public static final String TEST_STATUS_CODE = "ud_https_test_status_code";

        public static final String NET = "ud_https_net";

        public static final String TEST_REGION = "ud_https_test_region";

        public static final String TEST_GROUP_ID = "ud_https_test_group_id";

        public static final String TEST_SERVER_PORT = "ud_https_test_server_port";

        public static final String TEST_SERVER = "ud_https_test_server";

        public static final String TEST_SUCC_CNT = "ud_https_test_succ_cnt";

        public static final String TEST_TOTAL_CNT = "ud_https_test_total_cnt";
    }
}
