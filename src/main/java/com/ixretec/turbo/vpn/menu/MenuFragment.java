package com.ixretec.turbo.vpn.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretec.turbo.vpn.R;

import DorraBex.FragmentMenuBinding;
import FilibustererUnabusively.PeronosporaceaeVentriculitic_2;

/**
 * The drawer of the home screen: the user id and the list of the app's other screens.
 */
public class MenuFragment extends Fragment {

    public static Fragment JalneRa() {
        return new MenuFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMenuBinding binding = FragmentMenuBinding.inflate(inflater, container, false);
        PeronosporaceaeVentriculitic_2 user = com.bribeza.base.auth.DorayHods_2.AcuminoseUnderfeet.PeronosporaceaeVentriculitic();
        binding.tvDrawerUid.setText(getString(R.string.menu_user_id, user == null ? "-" : user.AcuminoseUnderfeet()));
        binding.rlDrawerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rlDrawerList.setAdapter(new MenuAdapter());
        return binding.getRoot();
    }

    /** The drawer rows. */
    static class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }
}
