/*
 * Binds the toolbar_with_search_back_saved_order layout: a ConstraintLayout root with one
 * ImageView and two TextViews exposed as fields. inflate builds the view tree and passes it to
 * bind, which finds imgBack, tvSaved and tvSearch in that order. bind builds the binding only when
 * all three exist; otherwise it throws with the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ToolbarWithSearchBackSavedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvSearch;

  private ToolbarWithSearchBackSavedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView tvSaved, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvSaved = tvSaved;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSearchBackSavedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. addView does that afterwards, only when attachToParent is true, and
   * then parent must be non-null.
   */
  @NonNull
  public static ToolbarWithSearchBackSavedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_with_search_back_saved_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a toolbar already present in a screen, since it only needs a root whose tree
   * holds these ids. The cast in the return requires a ConstraintLayout root.
   */
  @NonNull
  public static ToolbarWithSearchBackSavedOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = rootView.findViewById(id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ToolbarWithSearchBackSavedOrderBinding((ConstraintLayout) rootView, imgBack,
          tvSaved, tvSearch);
    }
    // The name comes from the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
