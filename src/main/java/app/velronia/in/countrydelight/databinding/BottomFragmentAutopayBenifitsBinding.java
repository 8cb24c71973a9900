/*
 * Wraps one inflated autopay benefits layout whose root is a ConstraintLayout. It holds typed
 * references to a card, an activate button, a cashback Lottie view, a close image, a divider and a
 * grid. It also holds four numbered groups of card, inner ConstraintLayout, image and text, two
 * more text views and two parent layouts. Both inflate overloads create the tree from
 * R.layout.bottom_fragment_autopay_benifits and pass it to bind, which resolves each child by ID
 * in a fixed order and either builds the binding or throws. One reference, parentLayoutBS, is the
 * root itself rather than a looked-up child.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.divider.MaterialDivider;

public final class BottomFragmentAutopayBenifitsBinding implements ViewBinding {
  /**
   * Same object as parentLayoutBS: bind casts the one root view for both, so getRoot() and
   * parentLayoutBS always return the identical view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView autoCard;

  @NonNull
  public final Button btActivateAutoPay;

  @NonNull
  public final LottieAnimationView cashbackLottie;

  /**
   * The cd, cl, iv and tv fields come in four sets numbered 1 to 4; bind looks up each ID on its
   * own and does not check that, for example, ivAutopayBenifits2 sits inside cdAutopayBenifits2.
   */
  @NonNull
  public final CardView cdAutopayBenifits1;

  @NonNull
  public final CardView cdAutopayBenifits2;

  @NonNull
  public final CardView cdAutopayBenifits3;

  @NonNull
  public final CardView cdAutopayBenifits4;

  @NonNull
  public final ConstraintLayout clAutopayBenifits1;

  @NonNull
  public final ConstraintLayout clAutopayBenifits2;

  @NonNull
  public final ConstraintLayout clAutopayBenifits3;

  @NonNull
  public final ConstraintLayout clAutopayBenifits4;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialDivider dvAutoPay;

  @NonNull
  public final GridLayout glAutopayBenifits;

  @NonNull
  public final ImageView ivAutopayBenifits1;

  @NonNull
  public final ImageView ivAutopayBenifits2;

  @NonNull
  public final ImageView ivAutopayBenifits3;

  @NonNull
  public final ImageView ivAutopayBenifits4;

  /**
   * Found by its own ID among the root's descendants, so it is a different view from
   * parentLayoutBS even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * The root itself, not a child; it needs no lookup and can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout parentLayoutBS;

  @NonNull
  public final TextView tvAutopayBenifits1;

  @NonNull
  public final TextView tvAutopayBenifits2;

  @NonNull
  public final TextView tvAutopayBenifits3;

  @NonNull
  public final TextView tvAutopayBenifits4;

  @NonNull
  public final TextView tvAutopayCashback;

  @NonNull
  public final TextView tvAutopayTitle;

  /**
   * Private; bind calls it only after all twenty-five child lookups returned non-null, passing the
   * root twice, as rootView and as parentLayoutBS.
   */
  private BottomFragmentAutopayBenifitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView autoCard, @NonNull Button btActivateAutoPay,
      @NonNull LottieAnimationView cashbackLottie, @NonNull CardView cdAutopayBenifits1,
      @NonNull CardView cdAutopayBenifits2, @NonNull CardView cdAutopayBenifits3,
      @NonNull CardView cdAutopayBenifits4, @NonNull ConstraintLayout clAutopayBenifits1,
      @NonNull ConstraintLayout clAutopayBenifits2, @NonNull ConstraintLayout clAutopayBenifits3,
      @NonNull ConstraintLayout clAutopayBenifits4, @NonNull ImageView close,
      @NonNull MaterialDivider dvAutoPay, @NonNull GridLayout glAutopayBenifits,
      @NonNull ImageView ivAutopayBenifits1, @NonNull ImageView ivAutopayBenifits2,
      @NonNull ImageView ivAutopayBenifits3, @NonNull ImageView ivAutopayBenifits4,
      @NonNull ConstraintLayout parentLayout, @NonNull ConstraintLayout parentLayoutBS,
      @NonNull TextView tvAutopayBenifits1, @NonNull TextView tvAutopayBenifits2,
      @NonNull TextView tvAutopayBenifits3, @NonNull TextView tvAutopayBenifits4,
      @NonNull TextView tvAutopayCashback, @NonNull TextView tvAutopayTitle) {
    this.rootView = rootView;
    this.autoCard = autoCard;
    this.btActivateAutoPay = btActivateAutoPay;
    this.cashbackLottie = cashbackLottie;
    this.cdAutopayBenifits1 = cdAutopayBenifits1;
    this.cdAutopayBenifits2 = cdAutopayBenifits2;
    this.cdAutopayBenifits3 = cdAutopayBenifits3;
    this.cdAutopayBenifits4 = cdAutopayBenifits4;
    this.clAutopayBenifits1 = clAutopayBenifits1;
    this.clAutopayBenifits2 = clAutopayBenifits2;
    this.clAutopayBenifits3 = clAutopayBenifits3;
    this.clAutopayBenifits4 = clAutopayBenifits4;
    this.close = close;
    this.dvAutoPay = dvAutoPay;
    this.glAutopayBenifits = glAutopayBenifits;
    this.ivAutopayBenifits1 = ivAutopayBenifits1;
    this.ivAutopayBenifits2 = ivAutopayBenifits2;
    this.ivAutopayBenifits3 = ivAutopayBenifits3;
    this.ivAutopayBenifits4 = ivAutopayBenifits4;
    this.parentLayout = parentLayout;
    this.parentLayoutBS = parentLayoutBS;
    this.tvAutopayBenifits1 = tvAutopayBenifits1;
    this.tvAutopayBenifits2 = tvAutopayBenifits2;
    this.tvAutopayBenifits3 = tvAutopayBenifits3;
    this.tvAutopayBenifits4 = tvAutopayBenifits4;
    this.tvAutopayCashback = tvAutopayCashback;
    this.tvAutopayTitle = tvAutopayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, the same object exposed as parentLayoutBS.
    return rootView;
  }

  @NonNull
  public static BottomFragmentAutopayBenifitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent and no attach, so the caller must place getRoot()
    // in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomFragmentAutopayBenifitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is still passed so LayoutInflater can derive layout
    // params for the root. The manual addView below keeps root pointing at the inflated
    // ConstraintLayout instead of the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.bottom_fragment_autopay_benifits, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; nothing checks it before this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomFragmentAutopayBenifitsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block past its return and lands on the error
    // code below; only a complete set of views leaves through the return.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that came back
      // null. Order is fixed: with close and tvAutopayTitle both missing, the check stops at
      // close, the twelfth lookup, and tvAutopayTitle is never tried.
      id = R.id.autoCard;
      CardView autoCard = ViewBindings.findChildViewById(rootView, id);
      if (autoCard == null) {
        break missingId;
      }

      id = R.id.btActivateAutoPay;
      Button btActivateAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (btActivateAutoPay == null) {
        break missingId;
      }

      id = R.id.cashbackLottie;
      LottieAnimationView cashbackLottie = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLottie == null) {
        break missingId;
      }

      id = R.id.cdAutopayBenifits1;
      CardView cdAutopayBenifits1 = ViewBindings.findChildViewById(rootView, id);
      if (cdAutopayBenifits1 == null) {
        break missingId;
      }

      id = R.id.cdAutopayBenifits2;
      CardView cdAutopayBenifits2 = ViewBindings.findChildViewById(rootView, id);
      if (cdAutopayBenifits2 == null) {
        break missingId;
      }

      id = R.id.cdAutopayBenifits3;
      CardView cdAutopayBenifits3 = ViewBindings.findChildViewById(rootView, id);
      if (cdAutopayBenifits3 == null) {
        break missingId;
      }

      id = R.id.cdAutopayBenifits4;
      CardView cdAutopayBenifits4 = ViewBindings.findChildViewById(rootView, id);
      if (cdAutopayBenifits4 == null) {
        break missingId;
      }

      id = R.id.clAutopayBenifits1;
      ConstraintLayout clAutopayBenifits1 = ViewBindings.findChildViewById(rootView, id);
      if (clAutopayBenifits1 == null) {
        break missingId;
      }

      id = R.id.clAutopayBenifits2;
      ConstraintLayout clAutopayBenifits2 = ViewBindings.findChildViewById(rootView, id);
      if (clAutopayBenifits2 == null) {
        break missingId;
      }

      id = R.id.clAutopayBenifits3;
      ConstraintLayout clAutopayBenifits3 = ViewBindings.findChildViewById(rootView, id);
      if (clAutopayBenifits3 == null) {
        break missingId;
      }

      id = R.id.clAutopayBenifits4;
      ConstraintLayout clAutopayBenifits4 = ViewBindings.findChildViewById(rootView, id);
      if (clAutopayBenifits4 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dvAutoPay;
      MaterialDivider dvAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (dvAutoPay == null) {
        break missingId;
      }

      id = R.id.glAutopayBenifits;
      GridLayout glAutopayBenifits = ViewBindings.findChildViewById(rootView, id);
      if (glAutopayBenifits == null) {
        break missingId;
      }

      id = R.id.ivAutopayBenifits1;
      ImageView ivAutopayBenifits1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAutopayBenifits1 == null) {
        break missingId;
      }

      id = R.id.ivAutopayBenifits2;
      ImageView ivAutopayBenifits2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAutopayBenifits2 == null) {
        break missingId;
      }

      id = R.id.ivAutopayBenifits3;
      ImageView ivAutopayBenifits3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAutopayBenifits3 == null) {
        break missingId;
      }

      id = R.id.ivAutopayBenifits4;
      ImageView ivAutopayBenifits4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAutopayBenifits4 == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup, since findChildViewById searches only below
      // rootView. If the root is not a ConstraintLayout, this throws ClassCastException before the
      // text views after it are checked, so a missing text view would then go unreported.
      ConstraintLayout parentLayoutBS = (ConstraintLayout) rootView;

      id = R.id.tvAutopayBenifits1;
      TextView tvAutopayBenifits1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayBenifits1 == null) {
        break missingId;
      }

      id = R.id.tvAutopayBenifits2;
      TextView tvAutopayBenifits2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayBenifits2 == null) {
        break missingId;
      }

      id = R.id.tvAutopayBenifits3;
      TextView tvAutopayBenifits3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayBenifits3 == null) {
        break missingId;
      }

      id = R.id.tvAutopayBenifits4;
      TextView tvAutopayBenifits4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayBenifits4 == null) {
        break missingId;
      }

      id = R.id.tvAutopayCashback;
      TextView tvAutopayCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayCashback == null) {
        break missingId;
      }

      id = R.id.tvAutopayTitle;
      TextView tvAutopayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopayTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already held as
      // parentLayoutBS.
      return new BottomFragmentAutopayBenifitsBinding((ConstraintLayout) rootView, autoCard,
          btActivateAutoPay, cashbackLottie, cdAutopayBenifits1, cdAutopayBenifits2,
          cdAutopayBenifits3, cdAutopayBenifits4, clAutopayBenifits1, clAutopayBenifits2,
          clAutopayBenifits3, clAutopayBenifits4, close, dvAutoPay, glAutopayBenifits,
          ivAutopayBenifits1, ivAutopayBenifits2, ivAutopayBenifits3, ivAutopayBenifits4,
          parentLayout, parentLayoutBS, tvAutopayBenifits1, tvAutopayBenifits2, tvAutopayBenifits3,
          tvAutopayBenifits4, tvAutopayCashback, tvAutopayTitle);
    }
    // getResourceName converts the int ID to its full name of the form package:id/entry, so with
    // close absent the message ends in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the failure is an unchecked NullPointerException
    // carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
