/*
 * First step of the picker: shows the regions passed in by the host activity as a three-column
 * grid. Tapping a region replaces the activity's container with a LocalityFragment for that
 * region. The replacement goes on the back stack with the tapped cell as a shared element, so back
 * returns to this grid, where onResume resets the action bar title to the city prompt.
 */
package app.velronia.in.countrydelight.new_city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.ArrayList;

public class RegionFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "regions";

    private ArrayList<RegionModel> regions;
    public static RegionFragment newInstance(ArrayList<RegionModel> regions) {
        RegionFragment fragment = new RegionFragment();
        Bundle args = new Bundle();
        // The list is stored as a Serializable argument so it survives fragment recreation;
        // onCreate reads it back under the same key.
        args.putSerializable(ARG_PARAM1, regions);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            regions = (ArrayList<RegionModel>) getArguments().getSerializable(ARG_PARAM1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from LocalityFragment via back, restoring the
        // title that fragment changed.
        handleTitle(false);
    }

    /**
     * Casts the host to ChooseCityActivity to reach its action bar; a failed cast or other
     * exception is only printed and leaves the title unchanged.
     */
    private void handleTitle(boolean isLocality) {
        try {
            if (isLocality) {
                ChooseCityActivity activity = (ChooseCityActivity) getLifecycleActivity();
                if (activity != null && activity.getSupportActionBar() != null)
                    activity.getSupportActionBar().setTitle("Select Locality");
            } else {
                ChooseCityActivity activity = (ChooseCityActivity) getLifecycleActivity();
                if (activity != null && activity.getSupportActionBar() != null)
                    activity.getSupportActionBar().setTitle("Select City");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_region, container, false);
        RecyclerView rvRegions = view.findViewById(R.id.rv_regions);
        rvRegions.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Clicks are forwarded with the cell's view so that view can become the shared element of
        // the transition.
        rvRegions.setAdapter(new RegionAdapter(regions, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(int position, View view) {
                handleItemClick(position, view);
            }
        }));
        return view;
    }

    /**
     * isCity chooses the event name and attribute; this fragment calls it only with false, so it
     * only sends region events.
     */
    private void trackMoEngage(boolean isCity, String value) {
        if(isCity){
            Properties prop = new Properties();
            prop.addAttribute("City", value);
            MoEHelper.getInstance(getContext()).trackEvent("Select City ", prop);
        } else{
            Properties prop = new Properties();
            prop.addAttribute("Region", value);
            MoEHelper.getInstance(getContext()).trackEvent("Select Region", prop);
        }
    }

    private void handleItemClick(int position, View view) {
        // The region name is tracked before navigation, so the event is sent even if the fragment
        // transaction later fails.
        trackMoEngage(false,regions.get(position).getName());
        // The tapped cell is paired with the incoming fragment's view whose transition name is
        // "t", and replace targets the activity's container. addToBackStack lets back undo the
        // whole transaction, bringing this grid back.
        getLifecycleActivity().getSupportFragmentManager().beginTransaction().addSharedElement(view, "t")
                .addToBackStack("")
                .replace(R.id.container,
                        LocalityFragment.newInstance(regions.get(position),regions.get(position).getName()))
                .commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }
}
