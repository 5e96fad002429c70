package com.bribeza.networklibrary.http.librequest;

import android.content.Context;

import com.bribeza.base.app.AppConfig;
import com.bribeza.base.util.DeviceFacts;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a backend request: the fields every request carries (device id, channel, app version).
 */
public class BaseRequest {
    @SerializedName("did")
    public String did;
    @SerializedName("channel")
    public String channel = AppConfig.channel;
    @SerializedName("cv")
    public String cv = ZygosporangiumAustrophile.BuildConfig.VERSION_NAME;

    public BaseRequest() {
        Context app = com.bribeza.base.app.ApplicationHolder.INSTANCE.getApplication();
        did = app == null ? "" : DeviceFacts.getDeviceId(app);
    }
}
