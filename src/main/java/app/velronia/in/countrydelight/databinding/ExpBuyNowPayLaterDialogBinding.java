/*
 * Binds a dialog layout's buttons, texts, dividers and images to typed fields. Inflate creates the
 * tree and hands its root to bind. Bind looks up ten children by id one after another and stops at
 * the first one that is absent. It then throws with that child's resource name. Only a binding
 * with every child present is ever built, and its fields stay fixed to that one tree.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * All state is the root plus ten final references set once in the private constructor.
 */
public final class ExpBuyNowPayLaterDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * The two dividers are kept as plain View, so no cast beyond View is needed when they are found.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewPopupLogo;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMoneyBackGuranteeText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup returned a view.
   */
  private ExpBuyNowPayLaterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewPopupLogo, @NonNull LinearLayout llDescription,
      @NonNull TextView tvMessage, @NonNull TextView tvMoneyBackGuranteeText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageViewClose = imageViewClose;
    this.imageViewPopupLogo = imageViewPopupLogo;
    this.llDescription = llDescription;
    this.tvMessage = tvMessage;
    this.tvMoneyBackGuranteeText = tvMoneyBackGuranteeText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpBuyNowPayLaterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root has no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpBuyNowPayLaterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's root and not the
    // parent; bind depends on that.
    View root = inflater.inflate(R.layout.exp_buy_now_pay_later_dialog, parent, false);
    // A true value with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as it holds these ids below it.
   */
  @NonNull
  public static ExpBuyNowPayLaterDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error can name it.
    int id;
    missingId: {
      // The order of these lookups decides which id is named when several are absent: only the
      // earliest missing one is reported.
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewPopupLogo;
      ImageView imageViewPopupLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPopupLogo == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMoneyBackGuranteeText;
      TextView tvMoneyBackGuranteeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBackGuranteeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast the root to RelativeLayout; a root of another class fails here even when all ten
      // children exist.
      return new ExpBuyNowPayLaterDialogBinding((RelativeLayout) rootView, btnNegative, btnPositive,
          divider1, divider2, imageViewClose, imageViewPopupLogo, llDescription, tvMessage,
          tvMoneyBackGuranteeText, tvTitle);
    }
    // For example, if btnNegative and btnPositive are both found but divider1 is absent, id was
    // last set to R.id.divider1, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
