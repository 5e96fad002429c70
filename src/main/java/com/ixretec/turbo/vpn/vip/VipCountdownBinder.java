/*
 * Connects the VIP countdown LiveData from VipCountdownViewModel to a time label and an optional
 * progress bar, observing for as long as the activity's lifecycle allows. Each state is a pair of
 * a phase code and a remaining time in milliseconds. Phase 1 shows the label with marquee
 * selection on. Phase 2 shows the time left, and phase 3 resets the label to its default text.
 * bind must run before setSelected, because it stores the label that setSelected uses.
 */
package com.ixretec.turbo.vpn.vip;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.tool.TimeFormatTool;
import com.ixretec.turbo.vpn.common.tool.MarqueeTool;
import com.ixretec.turbo.vpn.common.vip.server.vm.VipCountdownViewModel;

public class VipCountdownBinder {

    /**
     * Assigned only in bind; stays null until bind has run.
     */
    private TextView timeText;

    public void setSelected(boolean selected) {
        // Uses the label saved by bind, so calling this earlier passes null to MarqueeTool.
        MarqueeTool.getInstance().setSelected(selected, timeText);
    }

    public void bind(final AppCompatActivity activity, @NonNull final TextView timeText, @Nullable final ProgressBar progressBar) {
        this.timeText = timeText;
        // countdown timer for vip
        new ViewModelProvider(activity)
                .get(VipCountdownViewModel.class)
                .countdown()
                .observe(activity, new Observer<Pair<Integer, Long>>() {
                    @Override
                    public void onChanged(Pair<Integer, Long> state) {
                        // A missing state or phase code is ignored, and phase codes other than 1,
                        // 2 and 3 fall through the switch with no effect.
                        if (state == null || state.first == null) { return; }
                        switch (state.first) {
                            case 1:
                                setSelected(true);
                                timeText.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                // remaining time is given in milliseconds
                                int remaining = (int) (state.second / 1000);
                                // One second or less counts as finished: 1 999 ms becomes 1, so
                                // the label shows the default text and the bar drops to 0.
                                if (remaining > 1) {
                                    String timeStr = TimeFormatTool.formatClock(remaining);
                                    timeText.setText(timeStr);
                                    timeText.setVisibility(View.VISIBLE);
                                    if (progressBar != null) {
                                        progressBar.setProgress(remaining);
                                    }
                                } else {
                                    timeText.setText(activity.getResources().getString(R.string.purchase_vip_default_time));
                                    if (progressBar != null) {
                                        progressBar.setProgress(0);
                                    }
                                }
                                break;
                            case 3:
                                // Phase 3 resets the views in the same way as the end of phase 2,
                                // but leaves the label's visibility as it is.
                                timeText.setText(activity.getResources().getString(R.string.purchase_vip_default_time));
                                if (progressBar != null) {
                                    progressBar.setProgress(0);
                                }
                                break;
                        }

                    }
                });
    }
}
