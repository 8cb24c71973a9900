/*
 * Binds the place search screen's layout to typed references for its sixteen required child views
 * plus the root. inflate builds the layout from R.layout.activity_place_auto_complete and passes
 * its root to bind. bind looks up each child by id in a fixed order and constructs the binding
 * only when all of them are present. A missing id stops the lookup and is reported by its resource
 * name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityPlaceAutoCompleteBinding {
  /**
   * Root of the bound layout, returned by both getRoot methods; bind fills it by casting the root
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout currentLocation;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView placeAddress;

  @NonNull
  public final TextView placeArea;

  @NonNull
  public final EditText placeSearch;

  @NonNull
  public final RecyclerView placesRecyclerView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ProgressBar searchProgressbar;

  @NonNull
  public final TextView searchText;

  /**
   * Private, so every instance comes from bind with all sixteen views already found; it only
   * stores the references.
   */
  private ActivityPlaceAutoCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView cancel,
      @NonNull ConstraintLayout currentLocation, @NonNull View divider14, @NonNull View divider15,
      @NonNull TextView hintTextView, @NonNull ImageView imgCancel, @NonNull ImageView locationIcon,
      @NonNull TextView placeAddress, @NonNull TextView placeArea, @NonNull EditText placeSearch,
      @NonNull RecyclerView placesRecyclerView, @NonNull ConstraintLayout searchContainer,
      @NonNull ConstraintLayout searchLayout, @NonNull ProgressBar searchProgressbar,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cancel = cancel;
    this.currentLocation = currentLocation;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.hintTextView = hintTextView;
    this.imgCancel = imgCancel;
    this.locationIcon = locationIcon;
    this.placeAddress = placeAddress;
    this.placeArea = placeArea;
    this.placeSearch = placeSearch;
    this.placesRecyclerView = placesRecyclerView;
    this.searchContainer = searchContainer;
    this.searchLayout = searchLayout;
    this.searchProgressbar = searchProgressbar;
    this.searchText = searchText;
  }

  @NonNull
  public View getRoot() {
    // Same root as getRoot_2, typed as a plain View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false and handled by hand, so root is the layout's own root
    // rather than parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_place_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that already holds this layout. Lookups run in the order below, so when two
   * views are missing the error names the earlier one, for example back_icon before cancel.
   */
  @NonNull
  public static ActivityPlaceAutoCompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.currentLocation;
      ConstraintLayout currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.place_address;
      TextView placeAddress = ViewBindings.findChildViewById(rootView, id);
      if (placeAddress == null) {
        break missingId;
      }

      id = R.id.place_area;
      TextView placeArea = ViewBindings.findChildViewById(rootView, id);
      if (placeArea == null) {
        break missingId;
      }

      id = R.id.place_search;
      // placeSearch is typed EditText, so a view of another class under this id makes the cast on
      // assignment throw ClassCastException rather than break out.
      EditText placeSearch = ViewBindings.findChildViewById(rootView, id);
      if (placeSearch == null) {
        break missingId;
      }

      id = R.id.places_recycler_view;
      RecyclerView placesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchProgressbar;
      ProgressBar searchProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressbar == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ActivityPlaceAutoCompleteBinding((ConstraintLayout) rootView, backIcon, cancel,
          currentLocation, divider14, divider15, hintTextView, imgCancel, locationIcon, placeAddress,
          placeArea, placeSearch, placesRecyclerView, searchContainer, searchLayout,
          searchProgressbar, searchText);
    }
    // id holds the last id tried, which is the one whose lookup returned null. For instance, a
    // missing place_search leaves id at R.id.place_search, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
