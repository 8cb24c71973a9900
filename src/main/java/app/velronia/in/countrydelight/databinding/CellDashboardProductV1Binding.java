/*
 * Binds the dashboard product cell layout. inflate() builds R.layout.cell_dashboard_product_v1 and
 * bind() resolves twenty-one child views by id, in a fixed order, beneath a FrameLayout root. It
 * throws a NullPointerException naming the first id it cannot find. One more field, mainCard, is
 * not looked up but is the root itself, so getRoot() and mainCard expose the same FrameLayout. All
 * fields are final and non-null after a successful bind().
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

public final class CellDashboardProductV1Binding implements ViewBinding {
  /**
   * This is the same object as mainCard, because bind() passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cardBottomView;

  @NonNull
  public final ConstraintLayout clStepper;

  @NonNull
  public final RelativeLayout gradientLayout;

  @NonNull
  public final ImageView img;

  /**
   * Typed TextView, so the layout must give this id a TextView or a subclass. Any other view class
   * fails with ClassCastException during bind().
   */
  @NonNull
  public final TextView imgAdd;

  @NonNull
  public final TextView imgSubtract;

  @NonNull
  public final LinearLayout llOfferLabel;

  /**
   * It is not searched for; bind() fills it with the root view itself.
   */
  @NonNull
  public final FrameLayout mainCard;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Typed as plain View, so any view class with this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View statusBarBottom;

  @NonNull
  public final View statusBarGradient;

  @NonNull
  public final ConstraintLayout stepperLayout;

  /**
   * The layout must declare a Button or a subclass for this id; a plain TextView would fail the
   * cast.
   */
  @NonNull
  public final Button tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferLabelText;

  @NonNull
  public final TextView tvOfferPercentLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVipPriceLbl;

  @NonNull
  public final TextView tvVipPriceLbl2;

  @NonNull
  public final LinearLayout vipView;

  /**
   * Reachable only through bind(), which has already checked every view argument for null.
   */
  private CellDashboardProductV1Binding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cardBottomView, @NonNull ConstraintLayout clStepper,
      @NonNull RelativeLayout gradientLayout, @NonNull ImageView img, @NonNull TextView imgAdd,
      @NonNull TextView imgSubtract, @NonNull LinearLayout llOfferLabel,
      @NonNull FrameLayout mainCard, @NonNull ConstraintLayout parentLayout,
      @NonNull View statusBarBottom, @NonNull View statusBarGradient,
      @NonNull ConstraintLayout stepperLayout, @NonNull Button tvAdd, @NonNull TextView tvName,
      @NonNull TextView tvOfferLabelText, @NonNull TextView tvOfferPercentLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity, @NonNull TextView tvUnit,
      @NonNull TextView tvVipPriceLbl, @NonNull TextView tvVipPriceLbl2,
      @NonNull LinearLayout vipView) {
    this.rootView = rootView;
    this.cardBottomView = cardBottomView;
    this.clStepper = clStepper;
    this.gradientLayout = gradientLayout;
    this.img = img;
    this.imgAdd = imgAdd;
    this.imgSubtract = imgSubtract;
    this.llOfferLabel = llOfferLabel;
    this.mainCard = mainCard;
    this.parentLayout = parentLayout;
    this.statusBarBottom = statusBarBottom;
    this.statusBarGradient = statusBarGradient;
    this.stepperLayout = stepperLayout;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvOfferLabelText = tvOfferLabelText;
    this.tvOfferPercentLabel = tvOfferPercentLabel;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvUnit = tvUnit;
    this.tvVipPriceLbl = tvVipPriceLbl;
    this.tvVipPriceLbl2 = tvVipPriceLbl2;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDashboardProductV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDashboardProductV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added by hand below, so bind() always receives the
    // inflated FrameLayout and not parent. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.cell_dashboard_product_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the twenty-one lookups in field order, skipping mainCard. The first null stops the
   * sequence.
   */
  @NonNull
  public static CellDashboardProductV1Binding bind(@NonNull View rootView) {
    // Tracks the id being searched so that the throw after the block names the first absent view.
    int id;
    missingId: {
      id = R.id.card_bottom_view;
      // findChildViewById looks only beneath rootView and casts the result unchecked to the
      // declared type.
      RelativeLayout cardBottomView = ViewBindings.findChildViewById(rootView, R.id.card_bottom_view);
      if (cardBottomView == null) {
        break missingId;
      }

      id = R.id.clStepper;
      ConstraintLayout clStepper = ViewBindings.findChildViewById(rootView, R.id.clStepper);
      if (clStepper == null) {
        break missingId;
      }

      id = R.id.gradient_layout;
      RelativeLayout gradientLayout = ViewBindings.findChildViewById(rootView, R.id.gradient_layout);
      if (gradientLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      TextView imgAdd = ViewBindings.findChildViewById(rootView, R.id.imgAdd);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgSubtract;
      TextView imgSubtract = ViewBindings.findChildViewById(rootView, R.id.imgSubtract);
      if (imgSubtract == null) {
        break missingId;
      }

      id = R.id.ll_offer_label;
      LinearLayout llOfferLabel = ViewBindings.findChildViewById(rootView, R.id.ll_offer_label);
      if (llOfferLabel == null) {
        break missingId;
      }

      // A child search cannot return the root, so it is cast directly here. No null check is
      // needed, and a root that is not a FrameLayout throws ClassCastException before parentLayout
      // is searched.
      FrameLayout mainCard = (FrameLayout) rootView;

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.parentLayout);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_bottom;
      View statusBarBottom = ViewBindings.findChildViewById(rootView, R.id.status_bar_bottom);
      if (statusBarBottom == null) {
        break missingId;
      }

      id = R.id.status_bar_gradient;
      View statusBarGradient = ViewBindings.findChildViewById(rootView, R.id.status_bar_gradient);
      if (statusBarGradient == null) {
        break missingId;
      }

      id = R.id.stepperLayout;
      ConstraintLayout stepperLayout = ViewBindings.findChildViewById(rootView, R.id.stepperLayout);
      if (stepperLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      Button tvAdd = ViewBindings.findChildViewById(rootView, R.id.tvAdd);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_offer_label_text;
      TextView tvOfferLabelText = ViewBindings.findChildViewById(rootView, R.id.tv_offer_label_text);
      if (tvOfferLabelText == null) {
        break missingId;
      }

      id = R.id.tv_Offer_percent_label;
      TextView tvOfferPercentLabel = ViewBindings.findChildViewById(rootView, R.id.tv_Offer_percent_label);
      if (tvOfferPercentLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, R.id.tvQuantity);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_vip_price_lbl;
      TextView tvVipPriceLbl = ViewBindings.findChildViewById(rootView, R.id.tv_vip_price_lbl);
      if (tvVipPriceLbl == null) {
        break missingId;
      }

      // If both tv_vip_price_lbl2 and vip_view are missing, the break here leaves id at
      // R.id.tv_vip_price_lbl2, so only that name reaches the message.
      id = R.id.tv_vip_price_lbl2;
      TextView tvVipPriceLbl2 = ViewBindings.findChildViewById(rootView, R.id.tv_vip_price_lbl2);
      if (tvVipPriceLbl2 == null) {
        break missingId;
      }

      id = R.id.vip_view;
      LinearLayout vipView = ViewBindings.findChildViewById(rootView, R.id.vip_view);
      if (vipView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainCard, after the same cast
      // already done above.
      return new CellDashboardProductV1Binding((FrameLayout) rootView, cardBottomView, clStepper,
          gradientLayout, img, imgAdd, imgSubtract, llOfferLabel, mainCard, parentLayout,
          statusBarBottom, statusBarGradient, stepperLayout, tvAdd, tvName, tvOfferLabelText,
          tvOfferPercentLabel, tvPrice, tvQuantity, tvUnit, tvVipPriceLbl, tvVipPriceLbl2, vipView);
    }
    // getResourceName yields a package:id/entry string, for example one ending in
    // :id/tv_vip_price_lbl2 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Because a missing view throws here, callers never hold a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
