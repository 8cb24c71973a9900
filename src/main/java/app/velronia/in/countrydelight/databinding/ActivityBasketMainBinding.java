/*
 * Binds the activity_basket_main layout: a proceed button, summary and toolbar rows, a FrameLayout
 * container, a date icon, a products RecyclerView, a TabLayout, date, minimum and total text
 * views, and an included toolbar wrapped in ToolbarWithSearchBackSavedOrderBinding. inflate builds
 * the root detached, attaches it only on request, then calls bind. bind looks up the views in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root must
 * be a ConstraintLayout, and fields are set once in the constructor.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBasketMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnProceed;

  public final ConstraintLayout clSummary;

  public final ConstraintLayout clToolbar;

  public final FrameLayout container;

  public final ImageView imgDate;

  public final RecyclerView rvProducts;

  public final TabLayout tabs;

  public final ToolbarWithSearchBackSavedOrderBinding toolbar;

  public final TextView tvDate;

  public final TextView tvMin;

  public final TextView tvTotal;

  public final TextView tvTotalLabel;

  private ActivityBasketMainBinding(ConstraintLayout rootView, Button btnProceed,
      ConstraintLayout clSummary, ConstraintLayout clToolbar, FrameLayout container,
      ImageView imgDate, RecyclerView rvProducts, TabLayout tabs,
      ToolbarWithSearchBackSavedOrderBinding toolbar, TextView tvDate, TextView tvMin,
      TextView tvTotal, TextView tvTotalLabel) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clSummary = clSummary;
    this.clToolbar = clToolbar;
    this.container = container;
    this.imgDate = imgDate;
    this.rvProducts = rvProducts;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvMin = tvMin;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBasketMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBasketMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params; attachment
    // happens only in addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.activity_basket_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBasketMainBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_summary;
      ConstraintLayout clSummary = rootView.findViewById(id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      // The container id comes from com.cd.compressor.R rather than this app's R, so it must be
      // the id the container carries in this layout.
      id = com.cd.compressor.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several views are missing; imgDate
      // is checked after container and before rvProducts.
      id = R.id.img_date;
      ImageView imgDate = rootView.findViewById(id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is located as a plain View and handed to
      // ToolbarWithSearchBackSavedOrderBinding.bind; the field stores that binding, so callers
      // reach the toolbar's children through it.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithSearchBackSavedOrderBinding binding_toolbar = ToolbarWithSearchBackSavedOrderBinding.bind(toolbar);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = rootView.findViewById(id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root of another type raises
      // ClassCastException rather than the missing-id error.
      return new ActivityBasketMainBinding((ConstraintLayout) rootView, btnProceed, clSummary,
          clToolbar, container, imgDate, rvProducts, tabs, binding_toolbar, tvDate, tvMin, tvTotal,
          tvTotalLabel);
    }
    // Only reached through break; id keeps the last lookup tried, so a missing tv_total_label
    // gives a message ending in :id/tv_total_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
