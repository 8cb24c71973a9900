/*
 * Adapts a list of CityClass objects to a ListView, showing each city's name in a list_item row.
 * Each getView call inflates a new row instead of reusing convertView, and the item id is simply
 * the position.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.model.CityClass;
import app.velronia.in.countrydelight.model.Locality;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends BaseAdapter {

    Context context;
    List<CityClass> listCity;
    List<Locality> localityList;
    LayoutInflater mLayoutInflater;
    public CityAdapter(Context context, List<CityClass> listCity) {
        this.context = context;
        this.listCity = listCity;
        mLayoutInflater = LayoutInflater.from(context);
        localityList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return listCity.size();
    }

    @Override
    public Object getItem(int position) {
        return listCity.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = mLayoutInflater.inflate(R.layout.list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.locality_name);
        // Overwritten with the locality list of the row being drawn, so it holds whichever city
        // was rendered last, not necessarily the one the user picked.
        localityList = listCity.get(position).getLocality();
        textView.setText(listCity.get(position).getName());
        return view;
    }


}
