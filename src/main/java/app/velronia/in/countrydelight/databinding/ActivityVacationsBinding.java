/*
 * Binds the vacations layout. inflate() builds R.layout.activity_vacations and bind() resolves six
 * child views beneath a RelativeLayout root: an ImageView, a RelativeLayout, a Button, a
 * ProgressBar, a TextView and a ListView. Lookups run in a fixed order and stop at the first
 * missing id, which is then named in a NullPointerException. On success every field is final and
 * non-null.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ActivityVacationsBinding implements ViewBinding {
  /**
   * bind() casts the inflated root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNoVacation;

  @NonNull
  public final RelativeLayout layoutNoVacation;

  @NonNull
  public final Button vacationFabAdd;

  @NonNull
  public final ProgressBar vacationProgressbar;

  @NonNull
  public final TextView vacationsEmptyView;

  @NonNull
  public final ListView vacationsListview;

  private ActivityVacationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNoVacation, @NonNull RelativeLayout layoutNoVacation,
      @NonNull Button vacationFabAdd, @NonNull ProgressBar vacationProgressbar,
      @NonNull TextView vacationsEmptyView, @NonNull ListView vacationsListview) {
    this.rootView = rootView;
    this.imgNoVacation = imgNoVacation;
    this.layoutNoVacation = layoutNoVacation;
    this.vacationFabAdd = vacationFabAdd;
    this.vacationProgressbar = vacationProgressbar;
    this.vacationsEmptyView = vacationsEmptyView;
    this.vacationsListview = vacationsListview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVacationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVacationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the binding always wraps the inflated
    // root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_vacations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVacationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_no_vacation;
      // Each search uses the id variable just assigned, so the searched value and the reported id
      // cannot differ. The search covers only rootView's descendants.
      ImageView imgNoVacation = ViewBindings.findChildViewById(rootView, id);
      if (imgNoVacation == null) {
        break missingId;
      }

      id = R.id.layout_no_vacation;
      RelativeLayout layoutNoVacation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoVacation == null) {
        break missingId;
      }

      id = R.id.vacation_fab_add;
      Button vacationFabAdd = ViewBindings.findChildViewById(rootView, id);
      if (vacationFabAdd == null) {
        break missingId;
      }

      id = R.id.vacation_progressbar;
      ProgressBar vacationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (vacationProgressbar == null) {
        break missingId;
      }

      id = R.id.vacations_empty_view;
      TextView vacationsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vacationsEmptyView == null) {
        break missingId;
      }

      id = R.id.vacations_listview;
      // This is the last lookup: if only this ListView is absent, id is R.id.vacations_listview
      // when the block breaks, and that name is reported.
      ListView vacationsListview = ViewBindings.findChildViewById(rootView, id);
      if (vacationsListview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six lookups
      // succeeded.
      return new ActivityVacationsBinding((RelativeLayout) rootView, imgNoVacation,
          layoutNoVacation, vacationFabAdd, vacationProgressbar, vacationsEmptyView,
          vacationsListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
