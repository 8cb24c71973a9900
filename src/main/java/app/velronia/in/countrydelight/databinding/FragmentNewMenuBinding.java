// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.modules.delivery_module.models.DeliveryDataModel;
import app.velronia.in.countrydelight.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract base for the binding of the fragment_new_menu layout. It holds one public final
 * reference per identified view plus the help-section variable. A subclass supplied through the
 * data binding mapper finds the views, implements setHelpModel and writes the variable into the
 * views. Callers get an instance only through the static inflate and bind methods below, all of
 * which route to ViewDataBinding with R.layout.fragment_new_menu.
 */
public abstract class FragmentNewMenuBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once by the constructor, so a reference read from
   * a binding stays the same for that binding's lifetime. The non-null annotation lets callers use
   * it without a null check.
   */
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final LinearLayout billingLayout;

  @NonNull
  public final TextView billingTitle;

  /**
   * Typed as LottieAnimationView rather than ImageView, so callers can drive its animation through
   * the Lottie API without a cast.
   */
  @NonNull
  public final LottieAnimationView cdBotChatIcon;

  @NonNull
  public final ConstraintLayout customerSupportLayout;

  /**
   * The divider fields are plain View, so only View methods such as setVisibility are available on
   * them without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerTestReport;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCreditHistory;

  @NonNull
  public final ImageView imgCustomerSupport;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgLegal;

  @NonNull
  public final ImageView imgLegalArrow;

  @NonNull
  public final ImageView imgMonthlyBills;

  @NonNull
  public final ImageView imgOffers;

  @NonNull
  public final ImageView imgProducts;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfileArrow;

  @NonNull
  public final ImageView imgReferAndEarn;

  @NonNull
  public final ImageView imgSetupvacation;

  @NonNull
  public final ImageView imgSubscription;

  @NonNull
  public final ImageView imgSupportArrow;

  @NonNull
  public final ImageView imgTestReport;

  @NonNull
  public final ImageView imgTestReportArrow;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final ImageView imgVipOption;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final ImageView imgWalletArrow;

  @NonNull
  public final ImageView ivVipDailyOption;

  @NonNull
  public final ConstraintLayout legalLayout;

  @NonNull
  public final ConstraintLayout monthlyBillsLayout;

  @NonNull
  public final ConstraintLayout myCreditHistoryLayout;

  @NonNull
  public final ConstraintLayout myProductLayout;

  @NonNull
  public final ConstraintLayout myProfileLayout;

  @NonNull
  public final ConstraintLayout mySubscriptionLayout;

  @NonNull
  public final ConstraintLayout mysetupvacationLayout;

  @NonNull
  public final ConstraintLayout offersLayout;

  @NonNull
  public final ConstraintLayout orderHistoryLayout;

  @NonNull
  public final ConstraintLayout rectangleView;

  @NonNull
  public final ConstraintLayout referAndEarnLayout;

  /**
   * rewardLayout and subscriptionLayout are LinearLayouts, unlike most container fields here,
   * which are ConstraintLayouts; code that changes their layout params must use the matching
   * LayoutParams type.
   */
  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView rewardTitle;

  @NonNull
  public final LinearLayout subscriptionLayout;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final ConstraintLayout testReportLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvLegalBanner;

  @NonNull
  public final TextView tvProfileBanner;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSupportBanner;

  @NonNull
  public final TextView tvTestReportbanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVipDailySeePlansButton;

  @NonNull
  public final TextView tvVipDailySubTitle;

  @NonNull
  public final TextView tvWalletBanner;

  @NonNull
  public final TextView tvappVersion;

  @NonNull
  public final TextView tvappVersionInvisible;

  @NonNull
  public final ConstraintLayout updateAppLayout;

  @NonNull
  public final ConstraintLayout vipDailyLayout;

  @NonNull
  public final TextView vipDailyMember;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipMember;

  @NonNull
  public final ConstraintLayout walletLayout;

  /**
   * The help-section model last passed to setHelpModel, or null until then. It is marked Bindable
   * so property-change observers can be told when it changes, and it is protected so the subclass
   * can assign it before requesting a rebind.
   */
  @Bindable
  protected DeliveryDataModel.Deliveries.HelpSection mHelpModel;

  /**
   * Receives the views the subclass has already found, in the same order as the field list, and
   * stores each one. Many parameters share a type, so a reordered call would still compile but
   * wire the wrong view to a field. The first three arguments pass unchanged to ViewDataBinding,
   * where _localFieldCount sizes its table of observed fields.
   */
  protected FragmentNewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout accountLayout, LinearLayout billingLayout, TextView billingTitle, LottieAnimationView cdBotChatIcon, ConstraintLayout customerSupportLayout, View divider1, View divider2, View divider3, View dividerTestReport, ImageView imgBack, ImageView imgCreditHistory, ImageView imgCustomerSupport, ImageView imgHistory, ImageView imgLegal, ImageView imgLegalArrow, ImageView imgMonthlyBills, ImageView imgOffers, ImageView imgProducts, ImageView imgProfile, ImageView imgProfileArrow, ImageView imgReferAndEarn, ImageView imgSetupvacation, ImageView imgSubscription, ImageView imgSupportArrow, ImageView imgTestReport, ImageView imgTestReportArrow, ImageView imgUpdate, ImageView imgVipOption, ImageView imgWallet, ImageView imgWalletArrow, ImageView ivVipDailyOption, ConstraintLayout legalLayout, ConstraintLayout monthlyBillsLayout, ConstraintLayout myCreditHistoryLayout, ConstraintLayout myProductLayout, ConstraintLayout myProfileLayout, ConstraintLayout mySubscriptionLayout, ConstraintLayout mysetupvacationLayout, ConstraintLayout offersLayout, ConstraintLayout orderHistoryLayout, ConstraintLayout rectangleView, ConstraintLayout referAndEarnLayout, LinearLayout rewardLayout, TextView rewardTitle, LinearLayout subscriptionLayout, TextView subscriptionTitle, ConstraintLayout testReportLayout, ConstraintLayout toolbar, ConstraintLayout topView, TextView tvButton, TextView tvHi, TextView tvLegalBanner, TextView tvProfileBanner, TextView tvSubTitle, TextView tvSupportBanner, TextView tvTestReportbanner, TextView tvTitle, TextView tvUpdate, TextView tvUpdateTitle, TextView tvVersion, TextView tvVipDailySeePlansButton, TextView tvVipDailySubTitle, TextView tvWalletBanner, TextView tvappVersion, TextView tvappVersionInvisible, ConstraintLayout updateAppLayout, ConstraintLayout vipDailyLayout, TextView vipDailyMember, ConstraintLayout vipLayout, TextView vipMember, ConstraintLayout walletLayout) {
    // Java requires this call first, so the base binding records its root view and component
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.billingLayout = billingLayout;
    this.billingTitle = billingTitle;
    this.cdBotChatIcon = cdBotChatIcon;
    this.customerSupportLayout = customerSupportLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerTestReport = dividerTestReport;
    this.imgBack = imgBack;
    this.imgCreditHistory = imgCreditHistory;
    this.imgCustomerSupport = imgCustomerSupport;
    this.imgHistory = imgHistory;
    this.imgLegal = imgLegal;
    this.imgLegalArrow = imgLegalArrow;
    this.imgMonthlyBills = imgMonthlyBills;
    this.imgOffers = imgOffers;
    this.imgProducts = imgProducts;
    this.imgProfile = imgProfile;
    this.imgProfileArrow = imgProfileArrow;
    this.imgReferAndEarn = imgReferAndEarn;
    this.imgSetupvacation = imgSetupvacation;
    this.imgSubscription = imgSubscription;
    this.imgSupportArrow = imgSupportArrow;
    this.imgTestReport = imgTestReport;
    this.imgTestReportArrow = imgTestReportArrow;
    this.imgUpdate = imgUpdate;
    this.imgVipOption = imgVipOption;
    this.imgWallet = imgWallet;
    this.imgWalletArrow = imgWalletArrow;
    this.ivVipDailyOption = ivVipDailyOption;
    this.legalLayout = legalLayout;
    this.monthlyBillsLayout = monthlyBillsLayout;
    this.myCreditHistoryLayout = myCreditHistoryLayout;
    this.myProductLayout = myProductLayout;
    this.myProfileLayout = myProfileLayout;
    this.mySubscriptionLayout = mySubscriptionLayout;
    this.mysetupvacationLayout = mysetupvacationLayout;
    this.offersLayout = offersLayout;
    this.orderHistoryLayout = orderHistoryLayout;
    this.rectangleView = rectangleView;
    this.referAndEarnLayout = referAndEarnLayout;
    this.rewardLayout = rewardLayout;
    this.rewardTitle = rewardTitle;
    this.subscriptionLayout = subscriptionLayout;
    this.subscriptionTitle = subscriptionTitle;
    this.testReportLayout = testReportLayout;
    this.toolbar = toolbar;
    this.topView = topView;
    this.tvButton = tvButton;
    this.tvHi = tvHi;
    this.tvLegalBanner = tvLegalBanner;
    this.tvProfileBanner = tvProfileBanner;
    this.tvSubTitle = tvSubTitle;
    this.tvSupportBanner = tvSupportBanner;
    this.tvTestReportbanner = tvTestReportbanner;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvVersion = tvVersion;
    this.tvVipDailySeePlansButton = tvVipDailySeePlansButton;
    this.tvVipDailySubTitle = tvVipDailySubTitle;
    this.tvWalletBanner = tvWalletBanner;
    this.tvappVersion = tvappVersion;
    this.tvappVersionInvisible = tvappVersionInvisible;
    this.updateAppLayout = updateAppLayout;
    this.vipDailyLayout = vipDailyLayout;
    this.vipDailyMember = vipDailyMember;
    this.vipLayout = vipLayout;
    this.vipMember = vipMember;
    this.walletLayout = walletLayout;
  }

  /**
   * The subclass implements this. The annotation allows null, which clears the model.
   */
  public abstract void setHelpModel(@Nullable DeliveryDataModel.Deliveries.HelpSection helpModel);

  /**
   * Returns the stored model as is, or null if no model was set; reading it does not schedule a
   * rebind.
   */
  @Nullable
  public DeliveryDataModel.Deliveries.HelpSection getHelpModel() {
    return mHelpModel;
  }

  /**
   * Inflates fragment_new_menu under the optional parent with the default DataBindingComponent
   * from DataBindingUtil. attachToRoot decides whether the new root view is added to that parent.
   */
  @NonNull
  public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts a caller-chosen binding component. It hands the layout id to
   * ViewDataBinding.inflateInternal, which inflates the layout and builds the concrete binding
   * registered for it.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMenuBinding>inflateInternal(inflater, R.layout.fragment_new_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the root receives no layout params from
   * a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is detached; the caller must add it
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMenuBinding>inflateInternal(inflater, R.layout.fragment_new_menu, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_new_menu instead of inflating a new one,
   * using the default component.
   */
  public static FragmentNewMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind lookup, which is keyed on R.layout.fragment_new_menu, so the
   * view given must come from that layout.
   */
  @Deprecated
  public static FragmentNewMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewMenuBinding)bind(component, view, R.layout.fragment_new_menu);
  }
}
