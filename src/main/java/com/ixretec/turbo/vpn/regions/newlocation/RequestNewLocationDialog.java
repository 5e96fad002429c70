package com.ixretec.turbo.vpn.regions.newlocation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixretec.turbo.vpn.R;

/**
 * Lets the user ask for a region the list does not have.
 */
public class RequestNewLocationDialog extends DialogFragment {
    public static void show(FragmentManager manager) {
        new RequestNewLocationDialog().show(manager, RequestNewLocationDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_request_new_location, container, false);
        view.findViewById(R.id.request_new_location_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
