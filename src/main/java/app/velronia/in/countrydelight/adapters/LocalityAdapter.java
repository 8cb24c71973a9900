/*
 * Adapts a list of Locality objects to a ListView, showing each locality's name through the same
 * list_item layout and locality_name view that CityAdapter uses. Each getView call inflates a new
 * row, and the position doubles as the item id.
 */
package app.velronia.in.countrydelight.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.model.Locality;

import java.util.List;

public class LocalityAdapter extends BaseAdapter {

    Context context;
    List<Locality> listLocality;
    LayoutInflater mLayoutInflater;

    public LocalityAdapter(Context context, List<Locality> listLocality) {
        this.context = context;
        this.listLocality = listLocality;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listLocality.size();
    }

    @Override
    public Object getItem(int position) {
        return listLocality.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // With a null parent the inflater has nothing to build layout params from, so the layout_
        // attributes on list_item's root view are ignored.
        View view = mLayoutInflater.inflate(R.layout.list_item, null);
        TextView textView = (TextView) view.findViewById(R.id.locality_name);

        textView.setText(listLocality.get(position).getLocalityName());
        return view;
    }


}
