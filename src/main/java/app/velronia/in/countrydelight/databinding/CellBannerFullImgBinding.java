/*
 * Binds the R.layout.cell_banner_full_img tree and exposes its single image as imgMain. The
 * inflate overloads create the tree and hand it to bind, which finds the image by ID, requires the
 * root to be a ConstraintLayout, and throws if the image is absent.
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

import app.velronia.in.countrydelight.R;

public final class CellBannerFullImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMain;

  private CellBannerFullImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMain) {
    this.rootView = rootView;
    this.imgMain = imgMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBannerFullImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBannerFullImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout parameters while attaching stays under
    // attachToParent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_banner_full_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBannerFullImgBinding bind(@NonNull View rootView) {
    int id;
    // The block is left only when img_main is not found, and the return inside it skips the throw,
    // so id always names img_main when the exception is built.
    missingId: {
      id = R.id.img_main;
      ImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      return new CellBannerFullImgBinding((ConstraintLayout) rootView, imgMain);
    }
    // The numeric ID is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
