/*
 * Binds a list row whose LinearLayout root holds a single locality name TextView. The binding
 * comes either from inflating the row layout or from wrapping an already inflated view through
 * bind.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView localityName;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView localityName) {
    this.rootView = rootView;
    this.localityName = localityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params generated for that
    // parent. Adding the row is left to the branch below or to the caller.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locality_name;
      // findViewById returns null instead of throwing when the id is absent. The break turns that
      // null into the exception below.
      TextView localityName = rootView.findViewById(id);
      if (localityName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new ListItemBinding((LinearLayout) rootView, localityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
