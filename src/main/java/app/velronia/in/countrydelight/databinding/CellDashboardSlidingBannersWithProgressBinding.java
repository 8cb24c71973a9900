/*
 * Binds the sliding-banner cell layout, whose root is a CardView, to fields for its image and its
 * root card. Inflation always goes through bind, which checks that the img child exists and throws
 * with its resource name if it does not.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellDashboardSlidingBannersWithProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CardView mainCard;

  /**
   * Private, so only bind creates instances, and only after its lookup succeeds.
   */
  private CellDashboardSlidingBannersWithProgressBinding(@NonNull CardView rootView,
      @NonNull ImageView img, @NonNull CardView mainCard) {
    this.rootView = rootView;
    this.img = img;
    this.mainCard = mainCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDashboardSlidingBannersWithProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDashboardSlidingBannersWithProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so root is always the layout's own
    // CardView. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_dashboard_sliding_banners_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDashboardSlidingBannersWithProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // mainCard is the root itself, not a child found by id, so it and getRoot() refer to one
      // CardView. A root of another type throws ClassCastException.
      CardView mainCard = (CardView) rootView;

      return new CellDashboardSlidingBannersWithProgressBinding((CardView) rootView, img,
          mainCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the img lookup can lead here, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
