/*
 * Wraps the cell_product_image layout, whose root is cast to ConstraintLayout, and exposes its one
 * ImageView with id img. Both inflate overloads go through bind, which looks up the child and
 * either builds the binding or throws an exception naming the missing id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  private CellProductImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout rather than the parent,
    // and it is added to the parent only afterwards. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.cell_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the lookup that failed, and the code
    // after the block turns that id into a resource name for the message.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new CellProductImageBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
