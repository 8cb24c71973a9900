/*
 * Binds the activity_basket_list layout: a confirm text view, a date button and row, a FrameLayout
 * container, a RecyclerView of previous items, a TabLayout, and text views for date, minimum,
 * address title and total amount. inflate creates the root detached, attaches it on request and
 * calls bind. bind looks up the views in a fixed order and throws a NullPointerException naming
 * the first absent id. The root is held twice, privately as rootView_ for getRoot and publicly as
 * the rootView field, and both are the same ConstraintLayout.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBasketListBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same object.
   */
  private final ConstraintLayout rootView_;

  public final TextView btnConfirm;

  public final Button btnDate;

  public final ConstraintLayout clDate;

  public final ConstraintLayout constraintLayout2;

  public final FrameLayout container;

  /**
   * Same object as getRoot(), taken from the cast root in bind rather than from an id lookup, so
   * it is never null.
   */
  public final ConstraintLayout rootView;

  public final RecyclerView rvPrevious;

  public final TabLayout tabLayout;

  public final TextView tvDate;

  public final TextView tvLabelPrev;

  public final TextView tvMin;

  public final TextView tvTitleAddress;

  public final TextView tvTotalAmount;

  public final TextView tvTotalAmountLabel;

  private ActivityBasketListBinding(ConstraintLayout rootView_, TextView btnConfirm, Button btnDate,
      ConstraintLayout clDate, ConstraintLayout constraintLayout2, FrameLayout container,
      ConstraintLayout rootView, RecyclerView rvPrevious, TabLayout tabLayout, TextView tvDate,
      TextView tvLabelPrev, TextView tvMin, TextView tvTitleAddress, TextView tvTotalAmount,
      TextView tvTotalAmountLabel) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.btnDate = btnDate;
    this.clDate = clDate;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.rootView = rootView;
    this.rvPrevious = rvPrevious;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvLabelPrev = tvLabelPrev;
    this.tvMin = tvMin;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  public static ActivityBasketListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBasketListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so a given parent only supplies layout params; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_basket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBasketListBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // btnConfirm is typed TextView while btnDate is a Button, so callers get only TextView
      // methods on it.
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_date;
      Button btnDate = rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = com.cd.compressor.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is cast here, after the first five lookups and before the rest; a root that is
      // not a ConstraintLayout throws ClassCastException at this point instead of the missing-id
      // error. The result later fills the public rootView field.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv_previous;
      RecyclerView rvPrevious = rootView.findViewById(id);
      if (rvPrevious == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_label_prev;
      TextView tvLabelPrev = rootView.findViewById(id);
      if (tvLabelPrev == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = rootView.findViewById(id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_label;
      TextView tvTotalAmountLabel = rootView.findViewById(id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      // The first argument casts the root again for rootView_, and the local rootView_ fills
      // rootView, so both fields hold one object.
      return new ActivityBasketListBinding((ConstraintLayout) rootView, btnConfirm, btnDate, clDate,
          constraintLayout2, container, rootView_, rvPrevious, tabLayout, tvDate, tvLabelPrev, tvMin,
          tvTitleAddress, tvTotalAmount, tvTotalAmountLabel);
    }
    // Only reached through break; id holds the last id tried, so a missing tv_min yields a message
    // ending in :id/tv_min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
