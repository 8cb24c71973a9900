/*
 * Binds the activity_basket_from_plan layout: a proceed button, two ConstraintLayout sections, a
 * FrameLayout container, a TabLayout, two total text views and an included toolbar. inflate builds
 * the root view detached, adds it to the parent only when asked, and calls bind. bind finds each
 * view by id in a fixed order and stops at the first missing one with a NullPointerException
 * naming that id. All fields are final and set once, so a binding reflects only the view tree it
 * was bound to.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityBasketFromPlanBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnProceed;

  public final ConstraintLayout clSummary;

  public final ConstraintLayout clToolbar;

  public final FrameLayout container;

  public final TabLayout tabs;

  public final ToolbarWithSearchBackBinding toolbar;

  public final TextView tvTotal;

  public final TextView tvTotalLabel;

  private ActivityBasketFromPlanBinding(ConstraintLayout rootView, Button btnProceed,
      ConstraintLayout clSummary, ConstraintLayout clToolbar, FrameLayout container, TabLayout tabs,
      ToolbarWithSearchBackBinding toolbar, TextView tvTotal, TextView tvTotalLabel) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clSummary = clSummary;
    this.clToolbar = clToolbar;
    this.container = container;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBasketFromPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBasketFromPlanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout params; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_basket_from_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBasketFromPlanBinding bind(View rootView) {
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

      // The container id comes from com.cd.compressor.R rather than this app's R, so the lookup
      // succeeds only if that id is the one on the container in this layout.
      id = com.cd.compressor.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and then wrapped by
      // ToolbarWithSearchBackBinding.bind; the public toolbar field holds that binding, not the
      // View.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithSearchBackBinding binding_toolbar = ToolbarWithSearchBackBinding.bind(toolbar);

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

      // The root is cast only after every lookup succeeds, so a root of another type shows up as
      // ClassCastException, not as a missing id.
      return new ActivityBasketFromPlanBinding((ConstraintLayout) rootView, btnProceed, clSummary,
          clToolbar, container, tabs, binding_toolbar, tvTotal, tvTotalLabel);
    }
    // Reached only through break; id keeps the value set just before the failed lookup, so a
    // missing tv_total gives a message ending in :id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
