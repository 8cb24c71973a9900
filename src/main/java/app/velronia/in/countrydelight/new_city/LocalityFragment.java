/*
 * Second step of the picker. It shows the cities of one region, then the localities of the chosen
 * city, and reports the final pick to the host activity through OnLocalitySelectionListener. One
 * flag, isLocalityShowing, decides which list is visible, which list the search box narrows and
 * which adapter gets the filtered results. Each level keeps an "all" list with every entry and a
 * "filtered" list that its adapter shows; tapping a city swaps in that city's localities, sorts
 * them by name and clears the search. The region arrives as a serialized argument built by
 * newInstance, and the host must implement the listener.
 */
package app.velronia.in.countrydelight.new_city;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import app.velronia.in.countrydelight.R;

import com.bumptech.glide.Glide;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.Properties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class LocalityFragment extends Fragment implements View.OnClickListener {
    private RegionModel regionModel;
    private ImageView imgRegion;
    private RecyclerView rvLocality;
    private TextView tvCityName;
    private TextView tvCityLabel;
    private RecyclerView rvCity;
    /**
     * True while the locality list is shown; filter() reads it to choose which list to narrow and
     * which adapter to update.
     */
    private boolean isLocalityShowing = false;
    private ConstraintLayout contentLocality;
    private LinearLayout searchLayout;
    /**
     * These start out as the same list objects as the "all" lists; filter() then assigns fresh
     * lists here, so the "all" lists keep every entry.
     */
    private ArrayList<RegionModel.City> filteredCities = new ArrayList<>();
    private ArrayList<RegionModel.Locality> filteredLocalities = new ArrayList<>();
    private ArrayList<RegionModel.City> allCities = new ArrayList<>();
    private ArrayList<RegionModel.Locality> allLocalities = new ArrayList<>();
    private LocalityAdapter cityAdapter;
    private LocalityAdapter localityAdapter;
    private EditText etSearch;
    private ImageView btnCancelSearch;
    private OnLocalitySelectionListener listener;

    /**
     * Sends a MoEngage event; isCity chooses both the event name and whether the value goes under
     * the "City" or the "Region" attribute.
     */
    private void trackMoEngage(boolean isCity, String value) {
        if(isCity){
            Properties prop = new Properties();
            prop.addAttribute("City", value);
            MoEHelper.getInstance(getContext()).trackEvent("Login - Select City ", prop);
        } else{
            Properties prop = new Properties();
            prop.addAttribute("Region", value);
            MoEHelper.getInstance(getContext()).trackEvent("Login - Select Region", prop);
        }
    }

    /**
     * The region is stored under key "1" and the name under key "2"; onCreate reads back only "1".
     */
    public static LocalityFragment newInstance(RegionModel region, String name) {
        LocalityFragment fragment = new LocalityFragment();
        Bundle args = new Bundle();
        args.putSerializable("1", region);
        args.putString("2", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The move transition animates the shared element that RegionFragment adds when it opens
        // this fragment; the transition framework exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setSharedElementEnterTransition(TransitionInflater.from(getContext())
                    .inflateTransition(android.R.transition.move));
        }
        if (getArguments() != null) {
            regionModel = (RegionModel) getArguments().getSerializable("1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_locality, container, false);

        // Sorting runs before the lists are bound, so the city list appears in alphabetical order.
        sortData();
        imgRegion = view.findViewById(R.id.img_city);
        setImgSource();
        rvLocality = view.findViewById(R.id.rv_locality);
        tvCityName = view.findViewById(R.id.tv_city_name);
        tvCityLabel = view.findViewById(R.id.tv_city);
        rvCity = view.findViewById(R.id.rv_city);
        contentLocality = view.findViewById(R.id.content_locality);
        searchLayout = view.findViewById(R.id.search_layout);
        etSearch = view.findViewById(R.id.et_search);
        btnCancelSearch = view.findViewById(R.id.btn_cancel_search);
        // Only the cancel button is registered here as a click source for onClick.
        btnCancelSearch.setOnClickListener(this);
        if (regionModel != null) {
            // Without a region no list is bound; the search watcher below is still attached, and
            // filter() checks for the missing city adapter.
            setupList();
        }
        setUpSearch();
        return view;
    }

    private void sortData() {
        // Sorts the region's own city list in place, comparing names without regard to case, so
        // "b" sorts after "A".
        Collections.sort(regionModel.getCities(), new Comparator<RegionModel.City>() {
            @Override
            public int compare(RegionModel.City city, RegionModel.City t1) {
                return city.getName().compareToIgnoreCase(t1.getName());
            }
        });
    }

    private void sortLocalities(int i) {
        // The index points into filteredCities, the list the user tapped, so the localities sorted
        // belong to the city shown in that row. They are sorted in place, and this is the same
        // list object just stored in allLocalities and filteredLocalities.
        Collections.sort(filteredCities.get(i).getLocalities(), new Comparator<RegionModel.Locality>() {
            @Override
            public int compare(RegionModel.Locality locality, RegionModel.Locality t1) {
                return locality.getName().compareToIgnoreCase(t1.getName());
            }
        });
    }


    private void setImgSource() {
        if (regionModel != null) {
            // The lowercased region name becomes the image file name; the placeholder shows while
            // Glide loads the image.
            String imgName = regionModel.getName().toLowerCase();
            String path = "https://images.example/Regions/" + imgName + ".png";
            Glide.with(this).load(path).placeholder(R.drawable.ic_waiting).into(imgRegion);
        }
    }

    private void setUpSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The query is lowercased once here, and filter() lowercases each name, so
                // matching ignores case.
                filter(editable.toString().toLowerCase());
            }
        });

    }

    /**
     * Keeps the entries whose lowercased name contains the text anywhere, so "un" matches "Pune";
     * empty text matches everything and restores the full list. The result is a new list handed to
     * the adapter, and the "all" lists stay untouched.
     */
    private void filter(String text) {

        if (isLocalityShowing) {
            filteredLocalities = new ArrayList<>();
            for (RegionModel.Locality l : allLocalities) {
                if (l.getName().toLowerCase().contains(text)) {
                    filteredLocalities.add(l);
                }
            }
            // No null check here, because locality mode is only entered after a locality adapter
            // has been built.
            localityAdapter.updateLocalities(filteredLocalities);
        } else {
            filteredCities = new ArrayList<>();
            for (RegionModel.City c : allCities) {
                if (c.getName().toLowerCase().contains(text)) {
                    filteredCities.add(c);
                }
            }
            if (cityAdapter != null) cityAdapter.updateCities(filteredCities);
        }

    }

    private void setupList() {
        tvCityName.setText('(' + regionModel.getName() + ')');
        filteredCities = regionModel.getCities();
        allCities = regionModel.getCities();
        // With more than one city, the user picks a city first; with exactly one, that city is
        // skipped and its localities are shown at once; with none, neither list is set up.
        if (regionModel.getCities().size() > 1) {
            tvCityLabel.setText("Select City");
            isLocalityShowing = false;
            rvCity.setVisibility(View.VISIBLE);
            rvLocality.setVisibility(View.GONE);
            handleTitle(false);
            setCityAdapterToList();
        } else if (regionModel.getCities().size() > 0) {
            tvCityLabel.setText("Select Locality");
            isLocalityShowing = true;
            handleTitle(true);
            rvLocality.setVisibility(View.VISIBLE);
            rvCity.setVisibility(View.GONE);
            // Both fields point to the first city's own list, which sortLocalities(0) then sorts
            // in place.
            filteredLocalities = regionModel.getCities().get(0).getLocalities();
            allLocalities = regionModel.getCities().get(0).getLocalities();
            sortLocalities(0);
            setLocalityAdapterToList(regionModel.getCities().get(0));
        }

    }

    private void handleTitle(boolean isLocality) {
        try {
            if (isLocality) {
                ChooseCityActivity activity = (ChooseCityActivity) getActivity();
                if (activity != null && activity.getSupportActionBar() != null)
                    activity.getSupportActionBar().setTitle("Select Locality");
            } else {
                ChooseCityActivity activity = (ChooseCityActivity) getActivity();
                if (activity != null && activity.getSupportActionBar() != null)
                    activity.getSupportActionBar().setTitle("Select City");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setLocalityAdapterToList(RegionModel.City city) {
        // The handler reads the filteredLocalities field at tap time, not the list passed in at
        // construction, so positions refer to the list that filter() last gave the adapter.
        localityAdapter = new LocalityAdapter(filteredLocalities, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(int position, View view) {
                trackMoEngage(true,filteredLocalities.get(position).getName() );
                Toast.makeText(getContext(), "selected locality: " + filteredLocalities.get(position).getName(), Toast.LENGTH_SHORT).show();
                // listener is set in onAttach, so this call relies on the fragment still being
                // attached; city is the one captured when this adapter was built.
                listener.onLocalitySelected(filteredLocalities.get(position), city);
            }
        }, true);
        rvLocality.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLocality.setAdapter(localityAdapter);
    }

    public void setCityAdapterToList() {
        cityAdapter = new LocalityAdapter(filteredCities, new OnRecyclerItemClick() {
            @Override
            public void onItemClick(int position, View view) {
                tvCityLabel.setText("Select Locality");
                handleTitle(true);
                isLocalityShowing = true;
                rvLocality.setVisibility(View.VISIBLE);
                rvCity.setVisibility(View.GONE);
                // position is an index into filteredCities, so a tap after searching picks the
                // city actually shown in that row.
                filteredLocalities = filteredCities.get(position).getLocalities();
                allLocalities = filteredCities.get(position).getLocalities();
                sortLocalities(position);
                setLocalityAdapterToList(filteredCities.get(position));
                // Clearing the text fires the search watcher, which now filters localities because
                // the flag and adapter are already set. Run any earlier, it would filter the city
                // list or reach a null locality adapter.
                closeSearch();
                hideKeyboardFrom(etSearch);

            }
        });
        rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCity.setAdapter(cityAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_search:
                closeSearch();
                break;
            // Shows the search bar, animating the layout change inside contentLocality.
            case R.id.fab_search:
                handleSearch();
                break;
        }
    }

    private void closeSearch() {
        // Setting empty text triggers afterTextChanged, so the visible list resets to every entry
        // of the current level.
        etSearch.setText("");
    }

    private void handleSearch() {
        TransitionManager.beginDelayedTransition(contentLocality);
        searchLayout.setVisibility(View.VISIBLE);
    }

    public void hideKeyboardFrom(View view) {
        if(getContext() != null) {
            // Uses the search field's window token to dismiss the soft keyboard; skipped when
            // there is no context after detaching.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the callback; attaching to any other context fails at
        // once with a RuntimeException.
        if (context instanceof OnLocalitySelectionListener) {
            listener = (OnLocalitySelectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after detaching.
        listener = null;
    }

    public interface OnLocalitySelectionListener {
        void onLocalitySelected(RegionModel.Locality locality, RegionModel.City city);
    }
}
