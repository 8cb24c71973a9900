/*
 * Binds the calendar dialog layout, a pager with close and type labels, through plain view lookups
 * rather than data binding. inflate creates the view tree, and bind finds each required child by
 * id; if any child is missing, bind throws, naming that id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.widgets.HeightWrappingViewPager;

public final class FragmentCalendarDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeightWrappingViewPager pagerCalendar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvType;

  /**
   * Built only by bind, after every child lookup has succeeded.
   */
  private FragmentCalendarDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeightWrappingViewPager pagerCalendar, @NonNull TextView tvClose,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.pagerCalendar = pagerCalendar;
    this.tvClose = tvClose;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A missing child breaks out of this block at once; for example, if tv_close is absent, id
    // still holds R.id.tv_close, and tv_type is never checked.
    missingId: {
      id = R.id.pager_calendar;
      HeightWrappingViewPager pagerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (pagerCalendar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails.
      return new FragmentCalendarDialogBinding((ConstraintLayout) rootView, pagerCalendar, tvClose,
          tvType);
    }
    // Turns the numeric id into its resource name, so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
