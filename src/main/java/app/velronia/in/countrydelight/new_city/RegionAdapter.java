/*
 * Shows a list of regions as rows, each with a name and a Glide-loaded image, and reports a row
 * click to the listener together with that row's image view. Each image gets a transition name
 * equal to its region name, which lets the receiver use that view as a shared element.
 */
package app.velronia.in.countrydelight.new_city;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {

    private final ArrayList<RegionModel> regions;
    private final OnRecyclerItemClick listener;

    public RegionAdapter(ArrayList<RegionModel> regions, OnRecyclerItemClick listener) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        if(regions!=null) {
            this.regions = regions;
        }else{
            this.regions=new ArrayList<>();
        }
        this.listener = listener;
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_regions, parent, false);
        return new RegionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RegionViewHolder holder, final int i) {
        holder.tvName.setText(regions.get(i).getName());
        // Transition names must be unique on screen, so this depends on region names being
        // distinct.
        ViewCompat.setTransitionName(holder.imgRegion, regions.get(i).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(i, holder.imgRegion);
            }
        });

        regions.get(i).getName().toLowerCase();
        // Glide ties the request to the row view and shows ic_waiting until the image at getImgUrl
        // arrives. Loading into the recycled ImageView replaces whatever image an earlier row left
        // there.
        Glide.with(holder.itemView)
                .load(regions.get(i).getImgUrl())
                .placeholder(R.drawable.ic_waiting)
                .into(holder.imgRegion);


    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public class RegionViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public ImageView imgRegion;

        public RegionViewHolder(View itemView) {
            super(itemView);
            imgRegion=itemView.findViewById(R.id.img_region);
            tvName = itemView.findViewById(R.id.region_name);
        }
    }
}
