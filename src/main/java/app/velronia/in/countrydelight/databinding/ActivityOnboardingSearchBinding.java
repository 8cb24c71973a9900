/*
 * Binds the activity_onboarding_search layout to typed view fields, so callers reach its views
 * without their own lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind searches the root's descendants for each required id in a fixed order and builds an
 * instance only when all are found; otherwise it throws a NullPointerException that names the
 * missing id. The root must itself be a ConstraintLayout, because it is cast and stored twice, as
 * rootView and as rootLayoutBg.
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

public final class ActivityOnboardingSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout currentLocation;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgLocation;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child view.
   */
  @NonNull
  public final ConstraintLayout rootLayoutBg;

  @NonNull
  public final RecyclerView rvNearByLocation;

  @NonNull
  public final TextView tvNearByLocation;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLayout;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ActivityOnboardingSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentLocation, @NonNull ImageView imgArrow,
      @NonNull ImageView imgLocation, @NonNull ConstraintLayout rootLayoutBg,
      @NonNull RecyclerView rvNearByLocation, @NonNull TextView tvNearByLocation,
      @NonNull TextView tvPlace, @NonNull TextView tvSearch, @NonNull TextView tvSelectLocation,
      @NonNull View viewDivider, @NonNull View viewLayout) {
    this.rootView = rootView;
    this.currentLocation = currentLocation;
    this.imgArrow = imgArrow;
    this.imgLocation = imgLocation;
    this.rootLayoutBg = rootLayoutBg;
    this.rvNearByLocation = rvNearByLocation;
    this.tvNearByLocation = tvNearByLocation;
    this.tvPlace = tvPlace;
    this.tvSearch = tvSearch;
    this.tvSelectLocation = tvSelectLocation;
    this.viewDivider = viewDivider;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stays detached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always with attach false, so parent only supplies layout params;
    // attaching by hand afterwards keeps root pointing at the inflated layout rather than at
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_onboarding_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that was not found;
      // with several views absent, this order decides which one is reported.
      id = R.id.currentLocation;
      ConstraintLayout currentLocation = ViewBindings.findChildViewById(rootView, id);
      if (currentLocation == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // findChildViewById searches below the root and skips the root itself, so the root's own
      // view is obtained by casting; a root of another type fails here with ClassCastException,
      // not the missing-id error.
      ConstraintLayout rootLayoutBg = (ConstraintLayout) rootView;

      id = R.id.rvNearByLocation;
      RecyclerView rvNearByLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvNearByLocation == null) {
        break missingId;
      }

      id = R.id.tvNearByLocation;
      TextView tvNearByLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNearByLocation == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSelectLocation;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewLayout;
      View viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private constructor, so rootView and rootLayoutBg end up
      // referencing one object.
      return new ActivityOnboardingSearchBinding((ConstraintLayout) rootView, currentLocation,
          imgArrow, imgLocation, rootLayoutBg, rvNearByLocation, tvNearByLocation, tvPlace,
          tvSearch, tvSelectLocation, viewDivider, viewLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
