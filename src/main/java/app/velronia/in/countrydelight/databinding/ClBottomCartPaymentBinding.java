/*
 * Gives typed access to the cl_bottom_cart_payment layout. Its ConstraintLayout root holds a
 * proceed control, a cart image and two TextViews. clSummaryBox refers to the root itself rather
 * than to a child. bind looks up the four children in order and returns a binding only when all
 * are present; otherwise it throws with the first missing id. btnProceed is typed as a TextView.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class ClBottomCartPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final ConstraintLayout clSummaryBox;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  private ClBottomCartPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnProceed, @NonNull ConstraintLayout clSummaryBox,
      @NonNull ImageView imgCart, @NonNull TextView tvTotal, @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clSummaryBox = clSummaryBox;
    this.imgCart = imgCart;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClBottomCartPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to turn the root's layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClBottomCartPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the layout root that bind expects;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.cl_bottom_cart_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClBottomCartPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id set to the failing id; if all pass, the return skips
    // the throw.
    missingId: {
      id = R.id.btn_proceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // The summary box is the root itself, so no lookup runs and id is left unchanged; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clSummaryBox = (ConstraintLayout) rootView;

      id = R.id.img_cart;
      ImageView imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      // The root and clSummaryBox are one object, so getRoot() and clSummaryBox return the same
      // view.
      return new ClBottomCartPaymentBinding((ConstraintLayout) rootView, btnProceed, clSummaryBox,
          imgCart, tvTotal, tvTotalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the first id not found, such as the entry for
    // tv_total if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
