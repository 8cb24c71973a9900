/*
 * Binds the cell_banner_image_layout view, whose root is a CardView, to one child ImageView found
 * under R.id.img. bind throws a NullPointerException naming the id if that child is absent.
 * inflate attaches the view to the parent only when asked, then binds it.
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

public final class CellBannerImageLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView img;

  /**
   * The same CardView as rootView_, exposed as a public field. getRoot returns the private copy.
   */
  @NonNull
  public final CardView rootView;

  private CellBannerImageLayoutBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull CardView rootView1) {
    this.rootView_ = rootView;
    this.img = img;
    this.rootView = rootView1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static CellBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.cell_banner_image_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBannerImageLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // This is the root cast, not a lookup. A root of another type throws a ClassCastException
      // here, after img was found.
      CardView rootView1 = (CardView) rootView;

      return new CellBannerImageLayoutBinding((CardView) rootView, img, rootView1);
    }
    // Reached only when img is missing, so the message always names R.id.img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
