/*
 * Binds the payment detail screen's layout to typed view references, so callers reach each view
 * without doing their own id lookups. Either inflate builds the layout from
 * R.layout.activity_payment_detail and hands its root to bind, or a caller passes an existing root
 * straight to bind. bind looks up every required child by id in a fixed order and wraps three
 * included sub-layouts in their own binding types. It builds the instance only after all of these
 * succeed, so every field of a returned binding is set. The first absent id ends the lookup, and
 * the exception it raises names that id.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityPaymentDetailBinding {
  /**
   * Root of the bound layout. Both getRoot methods return it, and mainView holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clApplyOfferStatus;

  @NonNull
  public final ConstraintLayout clAutopay;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView credOffer;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ShimmerFrameLayout expShimmerVipOfferLayout;

  /**
   * Binding for the included sub-layout found under R.id.expVipOfferPaymentLayout, so that
   * sub-layout's children are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final ExpVipOfferPaymentLayoutBinding expVipOfferPaymentLayout;

  @NonNull
  public final ExpWalletRechargeLayoutBinding expWalletRechargeLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSavedCardOptions;

  @NonNull
  public final LinearLayout llAutoPay;

  @NonNull
  public final LottieAnimationView lottieExp;

  /**
   * Same object as rootView, taken in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView offerImage;

  /**
   * Nested binding built from the view found under R.id.payment.
   */
  @NonNull
  public final LayoutPaymentSummaryBinding payment;

  @NonNull
  public final RecyclerView rvSaved;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAutopay;

  @NonNull
  public final TextView tvLabelAutoPay;

  @NonNull
  public final TextView tvOfferApplyStatus;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtAutoPayUpi;

  @NonNull
  public final FrameLayout viewFake;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null; it
   * only stores each reference.
   */
  private ActivityPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clApplyOfferStatus, @NonNull ConstraintLayout clAutopay,
      @NonNull ConstraintLayout clTop, @NonNull ImageView credOffer, @NonNull View divider,
      @NonNull View divider1, @NonNull ShimmerFrameLayout expShimmerVipOfferLayout,
      @NonNull ExpVipOfferPaymentLayoutBinding expVipOfferPaymentLayout,
      @NonNull ExpWalletRechargeLayoutBinding expWalletRechargeLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imgBack, @NonNull ImageView imgSavedCardOptions,
      @NonNull LinearLayout llAutoPay, @NonNull LottieAnimationView lottieExp,
      @NonNull ConstraintLayout mainView, @NonNull ImageView offerImage,
      @NonNull LayoutPaymentSummaryBinding payment, @NonNull RecyclerView rvSaved,
      @NonNull RecyclerView rvTypes, @NonNull TextView textView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAutopay,
      @NonNull TextView tvLabelAutoPay, @NonNull TextView tvOfferApplyStatus,
      @NonNull TextView tvSearch, @NonNull TextView txtAutoPayUpi, @NonNull FrameLayout viewFake) {
    this.rootView = rootView;
    this.clApplyOfferStatus = clApplyOfferStatus;
    this.clAutopay = clAutopay;
    this.clTop = clTop;
    this.credOffer = credOffer;
    this.divider = divider;
    this.divider1 = divider1;
    this.expShimmerVipOfferLayout = expShimmerVipOfferLayout;
    this.expVipOfferPaymentLayout = expVipOfferPaymentLayout;
    this.expWalletRechargeLayout = expWalletRechargeLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.imgSavedCardOptions = imgSavedCardOptions;
    this.llAutoPay = llAutoPay;
    this.lottieExp = lottieExp;
    this.mainView = mainView;
    this.offerImage = offerImage;
    this.payment = payment;
    this.rvSaved = rvSaved;
    this.rvTypes = rvTypes;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvAutopay = tvAutopay;
    this.tvLabelAutoPay = tvLabelAutoPay;
    this.tvOfferApplyStatus = tvOfferApplyStatus;
    this.tvSearch = tvSearch;
    this.txtAutoPayUpi = txtAutoPayUpi;
    this.viewFake = viewFake;
  }

  @NonNull
  public View getRoot() {
    // Returns the same root as getRoot_2, typed as a plain View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching stays false
    // and is done by hand below. That way root is always the layout's own root and not the parent.
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the id lookups on the fresh root, so a layout lacking a required id throws here.
    return bind(root);
  }

  /**
   * Builds a binding from a root that already holds this layout. The root must be a
   * ConstraintLayout, because it is cast for both rootView and mainView.
   */
  @NonNull
  public static ActivityPaymentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the error path
    // below. The label and the later String local share a name, which Java allows because labels
    // and variables are kept apart.
    missingId: {
      id = R.id.clApplyOfferStatus;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches. Its result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      ConstraintLayout clApplyOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (clApplyOfferStatus == null) {
        break missingId;
      }

      id = R.id.clAutopay;
      ConstraintLayout clAutopay = ViewBindings.findChildViewById(rootView, id);
      if (clAutopay == null) {
        break missingId;
      }

      // Resource ids keep the layout's own spelling, such as cl_top, while fields use camelCase,
      // so it is this id, not the field name, that must match the layout.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.credOffer;
      ImageView credOffer = ViewBindings.findChildViewById(rootView, id);
      if (credOffer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.expShimmerVipOfferLayout;
      ShimmerFrameLayout expShimmerVipOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (expShimmerVipOfferLayout == null) {
        break missingId;
      }

      id = R.id.expVipOfferPaymentLayout;
      View expVipOfferPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (expVipOfferPaymentLayout == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind is never handed null.
      ExpVipOfferPaymentLayoutBinding binding_expVipOfferPaymentLayout = ExpVipOfferPaymentLayoutBinding.bind(expVipOfferPaymentLayout);

      id = R.id.expWalletRechargeLayout;
      View expWalletRechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (expWalletRechargeLayout == null) {
        break missingId;
      }
      ExpWalletRechargeLayoutBinding binding_expWalletRechargeLayout = ExpWalletRechargeLayoutBinding.bind(expWalletRechargeLayout);

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_saved_card_options;
      ImageView imgSavedCardOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgSavedCardOptions == null) {
        break missingId;
      }

      id = R.id.ll_auto_pay;
      LinearLayout llAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (llAutoPay == null) {
        break missingId;
      }

      id = R.id.lottieExp;
      LottieAnimationView lottieExp = ViewBindings.findChildViewById(rootView, id);
      if (lottieExp == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root itself serves as mainView. A root
      // that is not a ConstraintLayout throws ClassCastException at this point, after the earlier
      // lookups have already run.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.payment;
      View payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }
      LayoutPaymentSummaryBinding binding_payment = LayoutPaymentSummaryBinding.bind(payment);

      id = R.id.rv_saved;
      RecyclerView rvSaved = ViewBindings.findChildViewById(rootView, id);
      if (rvSaved == null) {
        break missingId;
      }

      id = R.id.rv_types;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_autopay;
      TextView tvAutopay = ViewBindings.findChildViewById(rootView, id);
      if (tvAutopay == null) {
        break missingId;
      }

      id = R.id.tv_label_auto_pay;
      TextView tvLabelAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAutoPay == null) {
        break missingId;
      }

      id = R.id.tvOfferApplyStatus;
      TextView tvOfferApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.txtAutoPayUpi;
      TextView txtAutoPayUpi = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoPayUpi == null) {
        break missingId;
      }

      id = R.id.view_fake;
      FrameLayout viewFake = ViewBindings.findChildViewById(rootView, id);
      if (viewFake == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for rootView, so rootView
      // and mainView are the same object.
      return new ActivityPaymentDetailBinding((ConstraintLayout) rootView, clApplyOfferStatus,
          clAutopay, clTop, credOffer, divider, divider1, expShimmerVipOfferLayout,
          binding_expVipOfferPaymentLayout, binding_expWalletRechargeLayout, imageView1, imageView2,
          imageView3, imgBack, imgSavedCardOptions, llAutoPay, lottieExp, mainView, offerImage,
          binding_payment, rvSaved, rvTypes, textView, toolbar, tvAutopay, tvLabelAutoPay,
          tvOfferApplyStatus, tvSearch, txtAutoPayUpi, viewFake);
    }
    // id holds the value assigned just before the break. For example, if only the view under
    // R.id.cl_top is absent, the first two lookups pass and id ends as R.id.cl_top.
    // getResourceName then yields a name of the form package:id/cl_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the full resource name, which
    // points to the view that has to be added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
