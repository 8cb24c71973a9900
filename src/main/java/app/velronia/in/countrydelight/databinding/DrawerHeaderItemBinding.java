/*
 * Wraps the drawer header layout, whose root is a RelativeLayout; no child views are exposed, so
 * the binding carries only that root and bind performs no id lookups.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

import java.util.Objects;

public final class DrawerHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DrawerHeaderItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent separately, so bind always receives the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.drawer_header_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderItemBinding bind(@NonNull View rootView) {
    // With nothing to look up, this is the only check: a null rootView throws NullPointerException
    // with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new DrawerHeaderItemBinding((RelativeLayout) rootView);
  }
}
