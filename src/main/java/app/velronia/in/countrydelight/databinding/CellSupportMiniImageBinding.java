/*
 * Wraps the cell_support_mini_image layout: a ConstraintLayout root with two ImageViews and a
 * RelativeLayout named loadingView. inflate builds the tree and calls bind. bind looks up the
 * three children in a fixed order and throws a NullPointerException naming the first one that is
 * missing.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellSupportMiniImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMultiImage;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final RelativeLayout loadingView;

  private CellSupportMiniImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMultiImage, @NonNull ImageView imgRemove,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.imgMultiImage = imgMultiImage;
    this.imgRemove = imgRemove;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSupportMiniImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSupportMiniImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root itself; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_support_mini_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSupportMiniImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_multi_image, img_remove, loadingView; if both img_remove and
    // loadingView are missing, only img_remove is reported because the first break ends the
    // search.
    missingId: {
      ImageView imgMultiImage = ViewBindings.findChildViewById(rootView, R.id.img_multi_image);
      if (imgMultiImage == null) {
        id = R.id.img_multi_image;
        break missingId;
      }

      ImageView imgRemove = ViewBindings.findChildViewById(rootView, R.id.img_remove);
      if (imgRemove == null) {
        id = R.id.img_remove;
        break missingId;
      }

      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
      if (loadingView == null) {
        id = R.id.loadingView;
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout, which getRoot then returns.
      return new CellSupportMiniImageBinding((ConstraintLayout) rootView, imgMultiImage, imgRemove,
          loadingView);
    }
    // getResourceName gives the id in its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
