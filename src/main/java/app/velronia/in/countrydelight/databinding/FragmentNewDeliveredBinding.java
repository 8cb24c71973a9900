// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;
import app.velronia.in.countrydelight.modules.delivery_module.viewmodels.DeliveredViewModel;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for fragment_new_delivered. It exposes many views found by id, one
 * included-layout binding and three bindable values: a DeliveryDataModel, a DeliveredViewModel and
 * one DeliveryDataModel.Deliveries. The constructor stores every reference once, the getters
 * return the latest values, and the static methods inflate or bind the layout.
 */
public abstract class FragmentNewDeliveredBinding extends ViewDataBinding {
  /**
   * Each view field is public and final and assigned once in the constructor, so fragment code can
   * use it directly without findViewById.
   */
  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final Button btnRecharge;

  /**
   * A LottieAnimationView; nothing in this class picks its animation or starts it, so that is left
   * to the layout or the caller.
   */
  @NonNull
  public final LottieAnimationView cdBotChatIcon;

  /**
   * Many fields share the ConstraintLayout type; each one gets its view by its position in the
   * constructor's parameter list, not by its type.
   */
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clCalculations;

  @NonNull
  public final ConstraintLayout clForFreeProduct;

  @NonNull
  public final ConstraintLayout clImage;

  /**
   * Not a View but the binding of an included layout, so its own fields are reached through it and
   * its root view through getRoot().
   */
  @NonNull
  public final LayoutRegularOrderStatusViewBinding clOrderDeliveryTracking;

  @NonNull
  public final ConstraintLayout clRapid;

  @NonNull
  public final ConstraintLayout clSavings;

  @NonNull
  public final ConstraintLayout clSubCalculations;

  @NonNull
  public final ConstraintLayout clWeatherUpdates;

  /**
   * Held as plain View, as gradientLine is, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView feedbackMsg;

  @NonNull
  public final View gradientLine;

  /**
   * Kept as AppCompatImageView rather than ImageView, which exposes the AppCompat methods without
   * casting.
   */
  @NonNull
  public final AppCompatImageView imageViewCart;

  @NonNull
  public final AppCompatImageView imageViewRightArrow;

  @NonNull
  public final ImageView imgBike;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final ImageView imgNext;

  /**
   * Like imgBike, imgForward, imgNext and vipIcon, a plain ImageView that this class never sets an
   * image on.
   */
  @NonNull
  public final ImageView ivWaether;

  @NonNull
  public final ConstraintLayout layoutUndeliveredWidget;

  /**
   * A LinearLayoutCompat; this class adds no children to it, so its contents come from the layout
   * or the caller.
   */
  @NonNull
  public final LinearLayoutCompat llCalcItems;

  @NonNull
  public final LinearLayoutCompat llDisclaimer;

  /**
   * Declared as ConstraintLayout despite the ll prefix; the declared type decides which methods
   * are usable.
   */
  @NonNull
  public final ConstraintLayout llRefund;

  @NonNull
  public final LinearLayoutCompat llSavingsItems;

  /**
   * A second LottieAnimationView, with the same rule as cdBotChatIcon: nothing here starts it.
   */
  @NonNull
  public final LottieAnimationView lvWeather;

  @NonNull
  public final ConstraintLayout lytBottom;

  @NonNull
  public final ConstraintLayout lytFeedback;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout membershipExtendedView;

  @NonNull
  public final ConstraintLayout rechargeBtnLayout;

  @NonNull
  public final ConstraintLayout rectangleView;

  /**
   * Neither RecyclerView receives an adapter or layout manager in this class; the caller has to
   * set both before any row appears.
   */
  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final RecyclerView rvFreeProductDelivery;

  @NonNull
  public final TextView tvCalcLabel;

  @NonNull
  public final TextView tvDeliveryDescription;

  @NonNull
  public final TextView tvDisclaimerLabel;

  @NonNull
  public final TextView tvDisclaimerText;

  /**
   * No TextView in this class has its text set here; every text change comes from the caller or
   * from the layout file.
   */
  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvMembershipExtendedTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvRapidDelivery;

  @NonNull
  public final TextView tvRapidDeliveryTitle;

  @NonNull
  public final TextView tvRefundDecpText;

  @NonNull
  public final TextView tvRefundLabel;

  @NonNull
  public final TextView tvSavingsLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvWeatherUpdates;

  @NonNull
  public final TextView viewButton;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Bindable so a subclass setter can announce changes through notifyPropertyChanged.
   */
  @Bindable
  protected DeliveryDataModel mModel;

  /**
   * Holds the DeliveredViewModel; it is null until setViewModel is called.
   */
  @Bindable
  protected DeliveredViewModel mViewModel;

  /**
   * Typed as the nested DeliveryDataModel.Deliveries, kept separately from mModel, so the two can
   * be set independently.
   */
  @Bindable
  protected DeliveryDataModel.Deliveries mDeliveryModel;

  /**
   * The parameters are stored one to one in declaration order; a subclass must pass each view in
   * exactly this order, or a field will hold the wrong view.
   */
  protected FragmentNewDeliveredBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFeedback, Button btnRecharge, LottieAnimationView cdBotChatIcon, ConstraintLayout cl2, ConstraintLayout cl3, ConstraintLayout clCalculations, ConstraintLayout clForFreeProduct, ConstraintLayout clImage, LayoutRegularOrderStatusViewBinding clOrderDeliveryTracking, ConstraintLayout clRapid, ConstraintLayout clSavings, ConstraintLayout clSubCalculations, ConstraintLayout clWeatherUpdates, View divider, TextView feedbackMsg, View gradientLine, AppCompatImageView imageViewCart, AppCompatImageView imageViewRightArrow, ImageView imgBike, ImageView imgForward, ImageView imgNext, ImageView ivWaether, ConstraintLayout layoutUndeliveredWidget, LinearLayoutCompat llCalcItems, LinearLayoutCompat llDisclaimer, ConstraintLayout llRefund, LinearLayoutCompat llSavingsItems, LottieAnimationView lvWeather, ConstraintLayout lytBottom, ConstraintLayout lytFeedback, ConstraintLayout mainLayout, ConstraintLayout membershipExtendedView, ConstraintLayout rechargeBtnLayout, ConstraintLayout rectangleView, RecyclerView rvDelivery, RecyclerView rvFreeProductDelivery, TextView tvCalcLabel, TextView tvDeliveryDescription, TextView tvDisclaimerLabel, TextView tvDisclaimerText, TextView tvHi, TextView tvMembershipExtendedTitle, TextView tvMessage, TextView tvNeedHelp, TextView tvRapidDelivery, TextView tvRapidDeliveryTitle, TextView tvRefundDecpText, TextView tvRefundLabel, TextView tvSavingsLabel, TextView tvTotal, TextView tvTotalLabel, TextView tvWeatherUpdates, TextView viewButton, ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.btnRecharge = btnRecharge;
    this.cdBotChatIcon = cdBotChatIcon;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clCalculations = clCalculations;
    this.clForFreeProduct = clForFreeProduct;
    this.clImage = clImage;
    // Stores the included binding as given, so it must already be built before this constructor
    // runs.
    this.clOrderDeliveryTracking = clOrderDeliveryTracking;
    this.clRapid = clRapid;
    this.clSavings = clSavings;
    this.clSubCalculations = clSubCalculations;
    this.clWeatherUpdates = clWeatherUpdates;
    this.divider = divider;
    this.feedbackMsg = feedbackMsg;
    this.gradientLine = gradientLine;
    this.imageViewCart = imageViewCart;
    this.imageViewRightArrow = imageViewRightArrow;
    this.imgBike = imgBike;
    this.imgForward = imgForward;
    this.imgNext = imgNext;
    this.ivWaether = ivWaether;
    this.layoutUndeliveredWidget = layoutUndeliveredWidget;
    this.llCalcItems = llCalcItems;
    this.llDisclaimer = llDisclaimer;
    this.llRefund = llRefund;
    this.llSavingsItems = llSavingsItems;
    this.lvWeather = lvWeather;
    this.lytBottom = lytBottom;
    this.lytFeedback = lytFeedback;
    this.mainLayout = mainLayout;
    this.membershipExtendedView = membershipExtendedView;
    this.rechargeBtnLayout = rechargeBtnLayout;
    this.rectangleView = rectangleView;
    this.rvDelivery = rvDelivery;
    this.rvFreeProductDelivery = rvFreeProductDelivery;
    this.tvCalcLabel = tvCalcLabel;
    this.tvDeliveryDescription = tvDeliveryDescription;
    this.tvDisclaimerLabel = tvDisclaimerLabel;
    this.tvDisclaimerText = tvDisclaimerText;
    this.tvHi = tvHi;
    this.tvMembershipExtendedTitle = tvMembershipExtendedTitle;
    this.tvMessage = tvMessage;
    this.tvNeedHelp = tvNeedHelp;
    this.tvRapidDelivery = tvRapidDelivery;
    this.tvRapidDeliveryTitle = tvRapidDeliveryTitle;
    this.tvRefundDecpText = tvRefundDecpText;
    this.tvRefundLabel = tvRefundLabel;
    this.tvSavingsLabel = tvSavingsLabel;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvWeatherUpdates = tvWeatherUpdates;
    this.viewButton = viewButton;
    this.vipIcon = vipIcon;
  }

  /**
   * Declared abstract; the subclass decides how the model is stored and when a rebind is
   * requested.
   */
  public abstract void setModel(@Nullable DeliveryDataModel model);

  @Nullable
  public DeliveryDataModel getModel() {
    // Returns the last DeliveryDataModel passed to setModel, or null if none has been set.
    return mModel;
  }

  /**
   * Abstract setter for the DeliveredViewModel, implemented by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable DeliveredViewModel viewModel);

  @Nullable
  public DeliveredViewModel getViewModel() {
    // Returns the stored DeliveredViewModel, which stays null until one is set.
    return mViewModel;
  }

  /**
   * Sets the nested Deliveries value independently of the model set through setModel.
   */
  public abstract void setDeliveryModel(@Nullable DeliveryDataModel.Deliveries deliveryModel);

  @Nullable
  public DeliveryDataModel.Deliveries getDeliveryModel() {
    // Returns the last Deliveries value given to setDeliveryModel, or null before any call.
    return mDeliveryModel;
  }

  @NonNull
  public static FragmentNewDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when none was set, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_new_delivered under root, attaching only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentNewDeliveredBinding>inflateInternal(inflater, R.layout.fragment_new_delivered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied; the caller adds getRoot()
    // where it belongs.
    return ViewDataBinding.<FragmentNewDeliveredBinding>inflateInternal(inflater, R.layout.fragment_new_delivered, null, false, component);
  }

  public static FragmentNewDeliveredBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_new_delivered instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewDeliveredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout, since the base bind resolves the binding by
    // this layout id.
    return (FragmentNewDeliveredBinding)bind(component, view, R.layout.fragment_new_delivered);
  }
}
