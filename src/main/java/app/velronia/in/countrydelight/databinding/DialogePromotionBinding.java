/*
 * Binds the promotion dialog layout, whose root is a LinearLayout holding one required ImageView.
 * inflate builds the view tree and passes the root to bind, which looks up the image by id and
 * either returns a binding with both references set or throws with the missing id's name.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

public final class DialogePromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogePromotionImg;

  private DialogePromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogePromotionImg) {
    this.rootView = rootView;
    this.dialogePromotionImg = dialogePromotionImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root and not the parent; attaching, if
    // asked for, happens next.
    View root = inflater.inflate(R.layout.dialoge_promotion, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogePromotionBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id' so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialoge_promotion_img;
      ImageView dialogePromotionImg = rootView.findViewById(id);
      if (dialogePromotionImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogePromotionBinding((LinearLayout) rootView, dialogePromotionImg);
    }
    // With only one lookup, id here is always dialoge_promotion_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
