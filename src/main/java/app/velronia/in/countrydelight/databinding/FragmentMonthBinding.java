/*
 * Declares the data-binding holder for the fragment_month layout: seventeen views exposed as final
 * fields, plus a bindable bill model. Unlike the view-binding classes, it extends ViewDataBinding
 * and is abstract. Its inflate and bind helpers delegate to ViewDataBinding's inflateInternal and
 * bind, and the results are cast to this type. setBillModel is left abstract for a subclass to
 * implement. Overloads without a component argument pass DataBindingUtil's default component.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_bill.BillResultModel;

public abstract class FragmentMonthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFlip;

  @NonNull
  public final ImageView btnFlipBack;

  @NonNull
  public final RelativeLayout layoutBackCard;

  @NonNull
  public final RelativeLayout layoutCard;

  /**
   * relativeCard is a ConstraintLayout despite its name, while layoutCard and layoutBackCard are
   * RelativeLayouts.
   */
  @NonNull
  public final ConstraintLayout relativeCard;

  @NonNull
  public final RecyclerView rvDaywise;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvBillDetail;

  @NonNull
  public final TextView tvBillDownload;

  @NonNull
  public final TextView tvDeliveryCharges;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPackagingCharges;

  @NonNull
  public final TextView tvReferralDiscount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalDiscount;

  @Bindable
  protected BillResultModel mBillModel;

  /**
   * The first three arguments go straight to ViewDataBinding's constructor; the view fields are
   * only stored, with no null checks here.
   */
  protected FragmentMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFlip, ImageView btnFlipBack, RelativeLayout layoutBackCard,
      RelativeLayout layoutCard, ConstraintLayout relativeCard, RecyclerView rvDaywise,
      RecyclerView rvProduct, TextView tvBillDetail, TextView tvBillDownload,
      TextView tvDeliveryCharges, TextView tvDiscount, TextView tvLabel,
      TextView tvPackagingCharges, TextView tvReferralDiscount, TextView tvTotal,
      TextView tvTotalAmount, TextView tvTotalDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlip = btnFlip;
    this.btnFlipBack = btnFlipBack;
    this.layoutBackCard = layoutBackCard;
    this.layoutCard = layoutCard;
    this.relativeCard = relativeCard;
    this.rvDaywise = rvDaywise;
    this.rvProduct = rvProduct;
    this.tvBillDetail = tvBillDetail;
    this.tvBillDownload = tvBillDownload;
    this.tvDeliveryCharges = tvDeliveryCharges;
    this.tvDiscount = tvDiscount;
    this.tvLabel = tvLabel;
    this.tvPackagingCharges = tvPackagingCharges;
    this.tvReferralDiscount = tvReferralDiscount;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  /**
   * Abstract, so each concrete subclass decides how a new model is stored and applied to the
   * views.
   */
  public abstract void setBillModel(@Nullable BillResultModel billModel);

  @Nullable
  public BillResultModel getBillModel() {
    // Returns whatever mBillModel currently holds, which may be null.
    return mBillModel;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_month and attaches to parent as requested; the type
    // argument only fixes the return type.
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthBinding>inflateInternal(inflater, R.layout.fragment_month, null, false, component);
  }

  public static FragmentMonthBinding bind(@NonNull View view) {
    // Uses the default component, then follows the same path as the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the returned
    // binding to FragmentMonthBinding.
    return (FragmentMonthBinding)bind(component, view, R.layout.fragment_month);
  }
}
