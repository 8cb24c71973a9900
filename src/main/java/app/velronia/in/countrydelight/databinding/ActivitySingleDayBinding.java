/*
 * Binds the single-day screen's layout to its status views, a content container and a toolbar held
 * as its own nested binding, all under a ConstraintLayout root. bind walks the required ids in a
 * fixed order. It stops at the first missing one and throws with its resource name; otherwise it
 * returns a complete binding. The container id comes from another module's R class, so the layout
 * must use that id for the container.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ActivitySingleDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStatusAction;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Holds a nested binding for the toolbar's own child views rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarWithTitleSubtitleBinding toolbar;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final ConstraintLayout viewOrderStatus;

  private ActivitySingleDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStatusAction, @NonNull FrameLayout container, @NonNull ImageView imgStatus,
      @NonNull ToolbarWithTitleSubtitleBinding toolbar, @NonNull TextView tvStatusDesc,
      @NonNull TextView tvStatusTitle, @NonNull ConstraintLayout viewOrderStatus) {
    this.rootView = rootView;
    this.btnStatusAction = btnStatusAction;
    this.container = container;
    this.imgStatus = imgStatus;
    this.toolbar = toolbar;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
    this.viewOrderStatus = viewOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnStatusAction;
      Button btnStatusAction = (Button) rootView.findViewById(id);
      if (btnStatusAction == null) {
        break missingId;
      }

      // Taken from com.cd.compressor.R, not this app's R. A container declared under this app's
      // own id would not be found, and bind would throw for it.
      id = com.cd.compressor.R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the toolbar's type is not fixed here. The null check
      // covers only the toolbar's presence.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even when a later view
      // turns out to be missing.
      ToolbarWithTitleSubtitleBinding toolbarBinding = ToolbarWithTitleSubtitleBinding.bind(toolbar);

      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = (TextView) rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      TextView tvStatusTitle = (TextView) rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.viewOrderStatus;
      ConstraintLayout viewOrderStatus = (ConstraintLayout) rootView.findViewById(id);
      if (viewOrderStatus == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a ConstraintLayout.
      return new ActivitySingleDayBinding((ConstraintLayout) rootView, btnStatusAction, container,
          imgStatus, toolbarBinding, tvStatusDesc, tvStatusTitle, viewOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
