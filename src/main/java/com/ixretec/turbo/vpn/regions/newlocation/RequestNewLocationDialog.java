/*
 * Loads regions asynchronously through RegionLoader when the view is created, sorts them by sort
 * order and shows their display names in a single-choice list. Choosing a row enables submit,
 * which reports the checked region's name through ServerReport, thanks the user and closes.
 */
package com.ixretec.turbo.vpn.regions.newlocation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bribeza.base.util.Toasts;
import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.report.biz.ServerReport;
import com.ixretec.turbo.vpn.regions.newlocation.i18n.Region;
import com.ixretec.turbo.vpn.regions.newlocation.i18n.RegionLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Lets the user ask for a region the list does not have: the regions of R.raw.regions (through
 * RegionLoader) in their sort order; submit sends the chosen one as a request and closes.
 */
public class RequestNewLocationDialog extends DialogFragment {
    /**
     * Kept in the same order as the adapter's names, so the position of a checked row indexes the
     * region it shows.
     */
    private final List<Region> regions = new ArrayList<>();
    private ListView listView;
    private View submit;

    public static void show(FragmentManager manager) {
        new RequestNewLocationDialog().show(manager, RequestNewLocationDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_request_new_location, container, false);
        listView = view.findViewById(R.id.request_new_location_list);
        submit = view.findViewById(R.id.request_new_location_submit);
        listView.setOnItemClickListener((parent, item, position, id) -> submit.setEnabled(true));
        submit.setOnClickListener(v -> onSubmit());
        view.findViewById(R.id.request_new_location_close).setOnClickListener(v -> dismiss());
        RegionLoader.getInstance().requestRegions(inflater.getContext().getApplicationContext(), result -> {
            // The answer can arrive after onDestroyView has cleared listView, and the null check
            // drops it in that case; a failed or empty result leaves the list unchanged.
            if (result.isSuccess() && result.getData() != null && listView != null) {
                showRegions(result.getData());
            }
        });
        return view;
    }

    private void showRegions(List<Region> loaded) {
        regions.clear();
        regions.addAll(loaded);
        // Ascending sortOrder: orders 3, 1, 2 are shown as 1, 2, 3. The sort is stable, so regions
        // with equal orders keep the loader's order.
        regions.sort(Comparator.comparingInt(Region::getSortOrder));
        List<String> names = new ArrayList<>();
        for (Region region : regions) {
            names.add(region.getDisplayName());
        }
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_single_choice, names));
    }

    private void onSubmit() {
        int position = listView.getCheckedItemPosition();
        // getCheckedItemPosition returns -1 when no row is checked; the upper bound also covers a
        // tap that comes before any regions have loaded.
        if (position < 0 || position >= regions.size()) {
            return;
        }
        ServerReport.reportNewLocationRequest(getActivity().getApplicationContext(), regions.get(position).getName());
        Toasts.show(R.string.request_new_location_thanks);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a late loader callback sees null and skips showRegions for a view that
        // is gone.
        listView = null;
        super.onDestroyView();
    }
}
