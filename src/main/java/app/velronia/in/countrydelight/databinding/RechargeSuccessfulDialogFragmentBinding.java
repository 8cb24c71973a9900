// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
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
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds typed references to the six children of the recharge success dialog layout: an ImageView,
 * two LottieAnimationView instances and three TextViews. inflate creates the layout unattached,
 * optionally adds it to the parent and hands the root to bind. bind looks up each child by ID in a
 * fixed order and throws NullPointerException naming the first one it cannot find. As a result,
 * the constructor only ever receives non-null views.
 */
public final class RechargeSuccessfulDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * lottieAnimUrl is a second LottieAnimationView separate from lottieAnim, and bind requires both
   * to be present in the layout.
   */
  @NonNull
  public final LottieAnimationView lottieAnimUrl;

  @NonNull
  public final TextView tvClickAction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private RechargeSuccessfulDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnim, @NonNull LottieAnimationView lottieAnimUrl, @NonNull TextView tvClickAction, @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lottieAnim = lottieAnim;
    this.lottieAnimUrl = lottieAnimUrl;
    this.tvClickAction = tvClickAction;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeSuccessfulDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut gives a detached root, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeSuccessfulDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and attaching is done by the addView call below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_successful_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeSuccessfulDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so the message after a break names the child that
    // was not found.
    int id;
    missingId: {
      // Lookups run in the order imageView, lottieAnim, lottieAnimUrl, tvClickAction, tvTitle,
      // tvVip. If several views are absent, only the first one in this order is reported.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.lottieAnimUrl;
      LottieAnimationView lottieAnimUrl = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimUrl == null) {
        break missingId;
      }

      id = R.id.tvClickAction;
      TextView tvClickAction = ViewBindings.findChildViewById(rootView, id);
      if (tvClickAction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The root must be a
      // ConstraintLayout or the cast fails.
      return new RechargeSuccessfulDialogFragmentBinding((ConstraintLayout) rootView, imageView, lottieAnim, lottieAnimUrl, tvClickAction, tvTitle, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning a binding with
    // gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
