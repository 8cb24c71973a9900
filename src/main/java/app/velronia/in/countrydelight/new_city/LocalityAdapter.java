/*
 * Binds either cities or localities into the same cell_locality row and forwards each row click to
 * a listener as a position. The constructor chosen sets the mode: cities with one listener,
 * localities with another, and the three-argument form also hides the row icon. Whenever cities is
 * non-null it wins over localities in both binding and item count. The update methods swap in a
 * new list and redraw every row.
 */
package app.velronia.in.countrydelight.new_city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import java.util.ArrayList;

public class LocalityAdapter extends RecyclerView.Adapter<LocalityAdapter.LocalityViewHolder> {

    private ArrayList<RegionModel.Locality> localities;
    private ArrayList<RegionModel.City> cities;
    /**
     * listener serves city rows and localityListener serves locality rows; each one is set by a
     * different constructor.
     */
    private OnRecyclerItemClick listener, localityListener;
    private boolean isLocality=false;

    public LocalityAdapter(ArrayList<RegionModel.Locality> localities) {
        this.localities = localities;
    }

    public LocalityAdapter(ArrayList<RegionModel.City> cities, OnRecyclerItemClick listener) {
        this.cities = cities;
        this.listener = listener;
    }

    public LocalityAdapter(ArrayList<RegionModel.Locality> localities, OnRecyclerItemClick localityListener, boolean isLocality){
        this.localities = localities;
        this.localityListener=localityListener;
        // Turns on locality mode, in which onBindViewHolder hides the row icon.
        this.isLocality=true;
    }

    public void updateCities(final ArrayList<RegionModel.City> cities) {
        // Setting cities also makes an adapter built for localities show cities from now on, since
        // cities is checked first.
        this.cities = cities;
        notifyDataSetChanged();
    }

    public void updateLocalities(final ArrayList<RegionModel.Locality> localities) {
        this.localities = localities;
        notifyDataSetChanged();
    }

    @Override
    public LocalityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_locality, parent, false);
        return new LocalityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LocalityViewHolder holder, final int pos) {

        if(isLocality){
            // INVISIBLE hides the icon but still reserves its space in the row layout.
            holder.imageView.setVisibility(View.INVISIBLE);
        }else{
            holder.imageView.setVisibility(View.VISIBLE);
        }

        if (cities != null) {
            holder.tvName.setText(cities.get(pos).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reports the position captured at bind time and passes no shared
                    // view.
                    listener.onItemClick(pos, null);
                }
            });
        } else {
            holder.tvName.setText(localities.get(pos).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    localityListener.onItemClick(pos, null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder reads, so every position indexes the list
        // being shown.
        if (cities != null)
            return cities.size();
        else
            return localities.size();
    }

    public class LocalityViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final ImageView imageView;

        public LocalityViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.name);
            imageView = (ImageView) itemView.findViewById(R.id.imageView8);
        }
    }
}
