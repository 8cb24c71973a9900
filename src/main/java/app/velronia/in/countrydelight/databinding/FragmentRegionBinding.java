/*
 * View binding for fragment_region. It resolves three views, img_city, rv_regions and tv_city,
 * under a ConstraintLayout root and exposes them as final fields. bind throws if any of the three
 * is absent, and inflate always routes the new tree through bind.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * A view binding class for the layout {@code fragment_region.xml}.
 */
public final class FragmentRegionBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCity;

    @NonNull
    public final RecyclerView rvRegions;

    @NonNull
    public final TextView tvCity;

    private FragmentRegionBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ImageView imgCity, @NonNull RecyclerView rvRegions, @NonNull TextView tvCity) {
        this.rootView = rootView;
        this.imgCity = imgCity;
        this.rvRegions = rvRegions;
        this.tvCity = tvCity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's own root view. parent supplies only
        // layout params, and attaching by hand below requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegionBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so the exception can name whichever lookup failed.
        int id;
        // Checked in order img_city, rv_regions, tv_city; the first absent one leaves the block
        // early.
        missingId:
        {
            id = R.id.img_city;
            ImageView imgCity = ViewBindings.findChildViewById(rootView, id);
            if (imgCity == null) {
                break missingId;
            }

            id = R.id.rv_regions;
            RecyclerView rvRegions = ViewBindings.findChildViewById(rootView, id);
            if (rvRegions == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires the layout root to be
            // a ConstraintLayout.
            return new FragmentRegionBinding((ConstraintLayout) rootView, imgCity, rvRegions,
                    tvCity);
        }
        // Converts the failing numeric id to its resource name for the message, for example one
        // ending in id/rv_regions.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
