/*
 * Holds typed references to the fourteen child views of the activity_main layout: three nested
 * ConstraintLayouts, a text-entry field, a RecyclerView, a ProgressBar, two image views, four text
 * views and two plain View dividers. inflate builds the layout and hands the tree to bind, which
 * looks up every child in a fixed order and stops at the first one that is absent. Once
 * constructed, the instance does no more work; it only exposes the stored references, and getRoot
 * returns the top ConstraintLayout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout currentLocation;

  /**
   * divider14 and divider15 are typed only as View, so bind accepts any view class under these
   * IDs, and callers get no widget-specific methods on them.
   */
  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView placeArea;

  @NonNull
  public final EditText placeSearch;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; a caller that needs them
   * must attach them.
   */
  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView searchText;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout currentLocation, @NonNull View divider14, @NonNull View divider15,
      @NonNull ImageView locationIcon, @NonNull TextView placeAddress, @NonNull TextView placeArea,
      @NonNull EditText placeSearch, @NonNull RecyclerView placesRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout searchContainer,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.currentLocation = currentLocation;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.locationIcon = locationIcon;
    this.placeAddress = placeAddress;
    this.placeArea = placeArea;
    this.placeSearch = placeSearch;
    this.placesRecyclerView = placesRecyclerView;
    this.progressBar = progressBar;
    this.searchContainer = searchContainer;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the new root itself. The
    // optional parent only supplies layout params, and a null parent, as from the one-argument
    // overload, leaves the root without them.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. Adding the root after inflation
      // means the returned binding still wraps the layout root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order from cancel to searchText, and the first null breaks out of the block
    // with id still set to that view's ID, so later views are never searched. For instance, if
    // place_area is absent, the six views before it are found, id is R.id.place_area, and the
    // exception message ends with that ID's resource name.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      // findViewById searches rootView and all its descendants, so nested containers such as
      // currentLocation are found at any depth, not only as direct children.
      ConstraintLayout currentLocation = rootView.findViewById(id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = rootView.findViewById(id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = rootView.findViewById(id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.place_address;
      TextView placeAddress = rootView.findViewById(id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.place_area;
      TextView placeArea = rootView.findViewById(id);
      if (placeArea == null) {
        break missingId;
      }

      id = R.id.place_search;
      EditText placeSearch = rootView.findViewById(id);
      if (placeSearch == null) {
        break missingId;
      }

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = rootView.findViewById(id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = rootView.findViewById(id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      // Success also requires rootView itself to be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException, even though every lookup has passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, cancel, currentLocation, divider14,
          divider15, locationIcon, placeAddress, placeArea, placeSearch, placesRecyclerView,
          progressBar, searchContainer, searchIcon, searchLayout, searchText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
