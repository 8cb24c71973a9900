/*
 * Binds the activity_basket_landing layout: a FrameLayout container, a TabLayout, three TabItem
 * views with ids tab_new, tab_past and tab_upcoming, and an included toolbar wrapped in
 * ToolbarWithTitleSubtitleBinding. inflate builds the root detached, attaches it to the parent
 * only when asked, then calls bind. bind resolves each view in turn and throws on the first
 * missing id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBasketLandingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout container;

  public final TabItem tabNew;

  public final TabItem tabPast;

  public final TabItem tabUpcoming;

  public final TabLayout tabs;

  public final ToolbarWithTitleSubtitleBinding toolbar;

  private ActivityBasketLandingBinding(ConstraintLayout rootView, FrameLayout container,
      TabItem tabNew, TabItem tabPast, TabItem tabUpcoming, TabLayout tabs,
      ToolbarWithTitleSubtitleBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.tabNew = tabNew;
    this.tabPast = tabPast;
    this.tabUpcoming = tabUpcoming;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBasketLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBasketLandingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached lets the parent give layout params without adding the view; addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_basket_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBasketLandingBinding bind(View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // The container id is read from com.cd.compressor.R, not this app's R, and must match the
      // container's id in this layout.
      id = com.cd.compressor.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_new;
      // Each TabItem must be findable by findViewById under the root; a null for any of the three
      // ends binding with the missing-id exception.
      TabItem tabNew = rootView.findViewById(id);
      if (tabNew == null) {
        break missingId;
      }

      id = R.id.tab_past;
      TabItem tabPast = rootView.findViewById(id);
      if (tabPast == null) {
        break missingId;
      }

      id = R.id.tab_upcoming;
      TabItem tabUpcoming = rootView.findViewById(id);
      if (tabUpcoming == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar View is wrapped by ToolbarWithTitleSubtitleBinding.bind, so the toolbar field
      // exposes that binding rather than the raw View.
      ToolbarWithTitleSubtitleBinding binding_toolbar = ToolbarWithTitleSubtitleBinding.bind(toolbar);

      return new ActivityBasketLandingBinding((ConstraintLayout) rootView, container, tabNew,
          tabPast, tabUpcoming, tabs, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
