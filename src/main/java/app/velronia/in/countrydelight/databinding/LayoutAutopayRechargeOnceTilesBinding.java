/*
 * Wraps an inflated autopay recharge-once tile. Its root ConstraintLayout holds four more
 * ConstraintLayouts, three images, eight text views and a plain View. The inflate overloads load
 * the layout without attaching and pass its root to bind. bind resolves every child by id in a
 * fixed order. It either returns a binding with all seventeen view fields set or throws, naming
 * the first id it could not find. The fields are final and set once, in the constructor.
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

/**
 * View binding for the `layout_autopay_recharge_once_tiles` layout.
 *
 * `clMain` is the root ConstraintLayout; every other field is a child view looked up by its id.
 */
public final class LayoutAutopayRechargeOnceTilesBinding implements ViewBinding {
  /**
   * The same object as clMain, kept separately so that getRoot can return it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autopayTitleImg;

  @NonNull
  public final ConstraintLayout clAvailNow;

  @NonNull
  public final ConstraintLayout clCashback;

  /**
   * Not a looked-up child: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRecharge;

  @NonNull
  public final ConstraintLayout clRechargeDetails;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView tvAvailNow;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHighlightedTitle;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeTitle;

  @NonNull
  public final TextView tvRupeesSymbol;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewEt;

  /**
   * Private, so instances are made only by bind after every lookup has succeeded, and no field is
   * ever null.
   */
  private LayoutAutopayRechargeOnceTilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autopayTitleImg, @NonNull ConstraintLayout clAvailNow,
      @NonNull ConstraintLayout clCashback, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clRecharge, @NonNull ConstraintLayout clRechargeDetails,
      @NonNull ImageView leftImg, @NonNull ImageView productImage, @NonNull TextView tvAvailNow,
      @NonNull TextView tvHeader, @NonNull TextView tvHighlightedTitle, @NonNull TextView tvPopular,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvRechargeTitle,
      @NonNull TextView tvRupeesSymbol, @NonNull TextView tvSubHeader, @NonNull View viewEt) {
    this.rootView = rootView;
    this.autopayTitleImg = autopayTitleImg;
    this.clAvailNow = clAvailNow;
    this.clCashback = clCashback;
    this.clMain = clMain;
    this.clRecharge = clRecharge;
    this.clRechargeDetails = clRechargeDetails;
    this.leftImg = leftImg;
    this.productImage = productImage;
    this.tvAvailNow = tvAvailNow;
    this.tvHeader = tvHeader;
    this.tvHighlightedTitle = tvHighlightedTitle;
    this.tvPopular = tvPopular;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeTitle = tvRechargeTitle;
    this.tvRupeesSymbol = tvRupeesSymbol;
    this.tvSubHeader = tvSubHeader;
    this.viewEt = viewEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutopayRechargeOnceTilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutopayRechargeOnceTilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always receives the layout's own
    // root. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_autopay_recharge_once_tiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutopayRechargeOnceTilesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.autopayTitleImg;
      // findChildViewById searches the root's descendants, so a view nested inside one of the
      // inner ConstraintLayouts is still found.
      ImageView autopayTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (autopayTitleImg == null) {
        break missingId;
      }

      id = R.id.clAvailNow;
      ConstraintLayout clAvailNow = ViewBindings.findChildViewById(rootView, id);
      if (clAvailNow == null) {
        break missingId;
      }

      id = R.id.clCashback;
      ConstraintLayout clCashback = ViewBindings.findChildViewById(rootView, id);
      if (clCashback == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail. The lookups before and after it
      // follow the same order as the fields.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clRecharge;
      ConstraintLayout clRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clRecharge == null) {
        break missingId;
      }

      id = R.id.clRechargeDetails;
      ConstraintLayout clRechargeDetails = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeDetails == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.tvAvailNow;
      TextView tvAvailNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailNow == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvHighlightedTitle;
      TextView tvHighlightedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightedTitle == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeTitle;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tvRupeesSymbol;
      TextView tvRupeesSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRupeesSymbol == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.viewEt;
      View viewEt = ViewBindings.findChildViewById(rootView, id);
      if (viewEt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and again through clMain. A root that is not a
      // ConstraintLayout fails with a ClassCastException at the earlier cast, once the first three
      // lookups have succeeded.
      return new LayoutAutopayRechargeOnceTilesBinding((ConstraintLayout) rootView, autopayTitleImg,
          clAvailNow, clCashback, clMain, clRecharge, clRechargeDetails, leftImg, productImage,
          tvAvailNow, tvHeader, tvHighlightedTitle, tvPopular, tvRechargeAmount, tvRechargeTitle,
          tvRupeesSymbol, tvSubHeader, viewEt);
    }
    // Example: if tvPopular is absent, every lookup through tvHighlightedTitle succeeds and id is
    // left as R.id.tvPopular. The message then ends with that id's full resource name, and the
    // views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
