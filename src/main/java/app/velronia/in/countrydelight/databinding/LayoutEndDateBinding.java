/*
 * View binding for the layout_end_date resource: a LinearLayout root holding a radio group and two
 * radio buttons. inflate inflates the layout detached, adds it to the parent if asked, then passes
 * the root to bind. bind looks up each child by id in a fixed order. It throws with the resource
 * name of the first view it cannot find, so a returned binding always has all three views.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class LayoutEndDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton layoutEndDateRbDate;

  @NonNull
  public final RadioButton layoutEndDateRbOptional;

  @NonNull
  public final RadioGroup layoutEndDateRg;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutEndDateBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton layoutEndDateRbDate, @NonNull RadioButton layoutEndDateRbOptional,
      @NonNull RadioGroup layoutEndDateRg) {
    this.rootView = rootView;
    this.layoutEndDateRbDate = layoutEndDateRbDate;
    this.layoutEndDateRbOptional = layoutEndDateRbOptional;
    this.layoutEndDateRg = layoutEndDateRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the returned root
    // equal to the inflated view, not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_end_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEndDateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this labeled block
    // leaves id naming the view that was missing.
    missingId: {
      id = R.id.layout_end_date_rb_date;
      RadioButton layoutEndDateRbDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDateRbDate == null) {
        break missingId;
      }

      id = R.id.layout_end_date_rb_optional;
      RadioButton layoutEndDateRbOptional = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDateRbOptional == null) {
        break missingId;
      }

      id = R.id.layout_end_date_rg;
      RadioGroup layoutEndDateRg = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndDateRg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutEndDateBinding((LinearLayout) rootView, layoutEndDateRbDate,
          layoutEndDateRbOptional, layoutEndDateRg);
    }
    // Example: if the date button is found but the optional one is not, id still holds
    // layout_end_date_rb_optional, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
