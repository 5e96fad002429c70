/*
 * Shows how long the ended session lasted. start() works out the elapsed milliseconds from the
 * stored last-connect time and puts them in the intent. onCreate reads them back and shows them as
 * whole seconds.
 */
package com.ixretec.turbo.vpn.vpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.ui.CommonActivity;

/**
 * The summary after a disconnect: the region and the time of the session that ended.
 */
public class SummaryActivity extends CommonActivity {
    private static final String EXTRA_DURATION = "extra_duration";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SummaryActivity.class);
        // A stored value of 0 means no recorded connection, so the duration becomes 0 instead of
        // the full clock reading.
        long since = LastConnectTimeStore.get();
        intent.putExtra(EXTRA_DURATION, since > 0 ? android.os.SystemClock.elapsedRealtime() - since : 0L);
        com.bribeza.base.util.ActivityStarter.start(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_disconnected);
        long duration = getIntent().getLongExtra(EXTRA_DURATION, 0L);
        ((TextView) findViewById(R.id.tv_summary_disconnected_time)).setText(
                com.ixretec.turbo.vpn.common.tool.TimeFormatTool.formatSeconds(duration / 1000));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
    }
}
