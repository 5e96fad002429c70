/*
 * Builds the drawer menu from two parallel arrays, LABELS and SCREENS: the adapter shows one row
 * per label, and a tap on row n starts the activity at SCREENS[n] and closes the drawer. The user
 * id line is filled when the view is created and again each time the drawer opens, through a
 * listener on the activity's drawer.
 */
package com.ixretec.turbo.vpn.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.appproxy.ProxyAppsActivity;
import com.ixretec.turbo.vpn.common.more.AboutActivity;
import com.ixretec.turbo.vpn.common.more.faq.FAQActivity;
import com.ixretec.turbo.vpn.common.more.share.ShareActivity;

import DorraBex.FragmentMenuBinding;
import FilibustererUnabusively.UserBean;

/**
 * The drawer of the home screen: the user id (read again each time the drawer opens, as the sign-in
 * may have answered since) and the list of the app's other screens. A row opens its screen and
 * closes the drawer.
 */
public class MenuFragment extends Fragment {
    /** The drawer rows: label and the screen it opens. */
    static final int[] LABELS = {R.string.menu_app_proxy, R.string.menu_share, R.string.menu_faq, R.string.menu_about};
    /**
     * Must keep the same length and order as LABELS, because one row position indexes both arrays;
     * a label with no matching screen would throw ArrayIndexOutOfBoundsException when its row is
     * tapped.
     */
    static final Class<?>[] SCREENS = {ProxyAppsActivity.class, ShareActivity.class, FAQActivity.class, AboutActivity.class};

    public static Fragment newInstance() {
        return new MenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentMenuBinding binding = FragmentMenuBinding.inflate(inflater, container, false);
        showUser(binding);
        // The drawer is looked up by id in the hosting activity; if the fragment is detached or
        // the layout has no such view, no listener is added and the id is shown only once.
        DrawerLayout drawer = getActivity() == null ? null : getActivity().findViewById(R.id.dl_drawer_main);
        if (drawer != null) {
            drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerOpened(View drawerView) {
                    showUser(binding);
                }
            });
        }
        binding.rlDrawerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlDrawerList.setAdapter(new MenuAdapter());
        return binding.getRoot();
    }

    private void showUser(FragmentMenuBinding binding) {
        UserBean user = com.bribeza.base.auth.SignedInUser.INSTANCE.get();
        // With no signed-in user the id shows as "-"; getString puts the value into the
        // placeholder of menu_user_id.
        binding.tvDrawerUid.setText(getString(R.string.menu_user_id, user == null ? "-" : user.getUid()));
    }

    private void open(int position) {
        Activity activity = getActivity();
        // Does nothing once the fragment is detached, since the Intent and the drawer lookup both
        // need the activity.
        if (activity == null) {
            return;
        }
        com.bribeza.base.util.ActivityStarter.start(activity, new Intent(activity, SCREENS[position]));
        DrawerLayout drawer = activity.findViewById(R.id.dl_drawer_main);
        if (drawer != null) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    /** The drawer rows. */
    class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ((TextView) holder.itemView).setText(LABELS[position]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, which stays correct because rows
                    // are never added, removed or moved.
                    open(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes from LABELS alone; SCREENS is never checked here.
            return LABELS.length;
        }
    }
}
