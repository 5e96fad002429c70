/*
 * Declares callbacks and setters for initialization results, log switching, a sharing endpoint,
 * JavaScript updates and OMSDK setup. Every method carries RetainMethodSignature, and every String
 * parameter is marked NotNull.
 */
package MelsaLix;

import com.draratix.android.sdk.annotation.RetainMethodSignature;

import org.jetbrains.annotations.NotNull;

public interface SdkCallbacks {

    /**
     * Reports success with an ifa string and an int size.
     */
    @RetainMethodSignature
    void initializationSuccessWithPlacements(@NotNull String ifa, int size);

    /**
     * 初始化失败时调用
     *
     * @param error 错误信息
     */
    @RetainMethodSignature
    void initializationFailed(@NotNull String error);

    /**
     * 是否开启sdk日志
     *
     * @param enabled true为开启日志，false为关闭日志
     */
    @RetainMethodSignature
    void setEnableAllLogs(boolean enabled);

    @RetainMethodSignature
    void setSharingEndpoint(@NotNull String endpoint);

    /**
     * Takes the script text together with a major and a minor version number.
     */
    @RetainMethodSignature
    void updateJavascript(@NotNull String javascript, int versionMajor, int versionMinor);

    @RetainMethodSignature
    void initializeOMSDK(@NotNull String partnerName, @NotNull String versionName, @NotNull String storeName);
}
