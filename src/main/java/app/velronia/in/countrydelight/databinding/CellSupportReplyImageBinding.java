/*
 * Wraps the cell_support_reply_image layout, whose root is itself the ImageView exposed as img;
 * bind checks the root and stores it twice.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class CellSupportReplyImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private CellSupportReplyImageBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSupportReplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSupportReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the ImageView itself; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.cell_support_reply_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSupportReplyImageBinding bind(@NonNull View rootView) {
    // Null is rejected before the casts so that the failure names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: img is the root view, so getRoot() and img always refer to the
    // same object.
    ImageView img = (ImageView) rootView;

    return new CellSupportReplyImageBinding((ImageView) rootView, img);
  }
}
