/*
 * Keeps two separate copies of the given city list, a working list and an original. Adding or
 * removing entries in one therefore leaves the other and the caller's list unchanged.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;

import app.velronia.in.countrydelight.model.CityClass;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter {
    private Context context;
    private List<CityClass> mCityList;
    private List<CityClass> mOrignalList;

    public CityListAdapter(Context context, List<CityClass> mCityList) {
        this.context = context;
        this.mCityList = new ArrayList<>();
        this.mCityList.addAll(mCityList);
        this.mOrignalList = new ArrayList<>();
        this.mOrignalList.addAll(mCityList);
    }
}
