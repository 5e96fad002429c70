/*
 * Displays a hint screen whose message and button text depend on SyteTix.AdState.isEnabled(),
 * using the connected or stopped strings with the app name inserted. Tapping the button shows a
 * named scene through AdSceneHandler and closes the screen. It is opened through launch, which
 * HotSplashPageActivity calls when its running-dialog extra is set.
 */
package com.telsavio.handler.hotsplash;

import SyteTix.AdHandlerSettings;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telsavio.handler.R;
import com.telsavio.handler.handler.AdSceneHandler;

public class VpnRunningHintDialogActivity extends Activity {

    @Override
    public void onBackPressed() {
        // Back navigation is ignored on this screen.
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent so the layout can draw beneath it.
        getWindow().addFlags(
                android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        // A positive layout id from AdHandlerSettings overrides the built-in layout. Zero or a negative
        // value falls back to it.
        int dialogLayout = AdHandlerSettings.hintLayout;
        if (dialogLayout > 0) {
            setContentView(dialogLayout);
        } else {
            setContentView(R.layout.dialog_vpn_running_hint);
        }

        bindContent();
    }

    private void bindContent() {
        // A custom layout must contain both ids, because switchMsg and switchBtn are used without
        // null checks.
        TextView switchMsg = (TextView) findViewById(R.id.dialog_vpn_running_status_start_msg);
        TextView switchBtn = (TextView) findViewById(R.id.dialog_vpn_running_status_start_btn);
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scene is shown with this activity as context before the screen finishes.
                AdSceneHandler.showNamedScene(VpnRunningHintDialogActivity.this, "", null);
                finish();
            }
        });
        if (SyteTix.AdState.isEnabled()) {
            // The message string is used as a format whose placeholder receives the app name
            // string.
            switchMsg.setText(String.format(getResources().getString(R.string.dialog_switch_msg_connected), getResources().getString(R.string.app_name_str)));
            switchBtn.setText(R.string.dialog_switch_btn_connected);
        } else {
            switchMsg.setText(String.format(getResources().getString(R.string.dialog_switch_msg_stopped), getResources().getString(R.string.app_name_str)));
            switchBtn.setText(R.string.dialog_switch_btn_stopped);
        }
    }

    public static void launch(Application application) {
        try {
            Intent intent = new Intent(application.getApplicationContext(), VpnRunningHintDialogActivity.class);
            // Required when starting from an Application context; exceptions are printed and not
            // rethrown.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
