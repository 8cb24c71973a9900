/*
 * Binds one drawer row layout: a LinearLayout root with a header TextView, an icon ImageView, a
 * text TextView and an inner LinearLayout, all required. inflate produces the root and hands it to
 * bind, which resolves the four ids in that order and either builds the binding or throws with the
 * first missing id's name.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class DrawerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawerItemHeader;

  @NonNull
  public final ImageView drawerItemIcon;

  @NonNull
  public final TextView drawerItemText;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * drawerItemHeader and drawerItemText are both TextViews, so swapping them in the call from bind
   * would compile but expose each view under the other's name.
   */
  private DrawerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView drawerItemHeader,
      @NonNull ImageView drawerItemIcon, @NonNull TextView drawerItemText,
      @NonNull LinearLayout itemLayout) {
    this.rootView = rootView;
    this.drawerItemHeader = drawerItemHeader;
    this.drawerItemIcon = drawerItemIcon;
    this.drawerItemText = drawerItemText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the new root; adding it to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.drawer_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.drawer_item_header;
      TextView drawerItemHeader = rootView.findViewById(id);
      if (drawerItemHeader == null) {
        break missingId;
      }

      id = R.id.drawer_item_icon;
      ImageView drawerItemIcon = rootView.findViewById(id);
      if (drawerItemIcon == null) {
        break missingId;
      }

      id = R.id.drawer_item_text;
      TextView drawerItemText = rootView.findViewById(id);
      if (drawerItemText == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // findViewById also checks rootView itself, so the item_layout view may be the root or a
      // descendant.
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // Runs only when all four lookups found their views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DrawerItemBinding((LinearLayout) rootView, drawerItemHeader, drawerItemIcon,
          drawerItemText, itemLayout);
    }
    // If, say, the header and icon exist but drawer_item_text does not, id holds drawer_item_text
    // and item_layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
