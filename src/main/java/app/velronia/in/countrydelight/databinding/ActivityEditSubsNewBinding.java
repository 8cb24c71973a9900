/*
 * Holds every view of the activity_edit_subs_new layout as a public final field, plus one bindable
 * ProductModel, so callers reach widgets without looking them up by id. The static inflate and
 * bind methods pass the layout resource and a binding component to ViewDataBinding and cast the
 * result to this type. A subclass supplies the views to the constructor and implements setProduct.
 * Callers set a product and that subclass writes its values into the views, while getProduct just
 * returns the stored reference.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.new_home.new_models.ProductModel;

import com.apester.unit.ApesterUnitWebView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract because setProduct and the binding pass live in the subclass; this class only stores
 * the views it is handed and the product reference.
 */
public abstract class ActivityEditSubsNewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton alternateRadio;

  @NonNull
  public final View bg;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ConstraintLayout cvModify;

  @NonNull
  public final RadioButton dailyRadio;

  @NonNull
  public final RadioGroup daysRadiogroup;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final TextView editSubsBtnDone3;

  /**
   * The seven day checkboxes are declared alphabetically, while the subclass takes them from
   * indices 45 (Sun) through 63 (Sat) in week order, so each constructor argument must stay
   * aligned with its field.
   */
  @NonNull
  public final CheckBox editSubsCbFri;

  @NonNull
  public final CheckBox editSubsCbMon;

  @NonNull
  public final CheckBox editSubsCbSat;

  @NonNull
  public final CheckBox editSubsCbSun;

  @NonNull
  public final CheckBox editSubsCbThurs;

  @NonNull
  public final CheckBox editSubsCbTue;

  @NonNull
  public final CheckBox editSubsCbWed;

  @NonNull
  public final TextView editSubsTvDeliveryInfo;

  @NonNull
  public final LinearLayout editSubscriptionLinearSelectDays;

  @NonNull
  public final ConstraintLayout endDateLayout;

  @NonNull
  public final FrameLayout flStory;

  @NonNull
  public final ImageView imageView17;

  /**
   * The subclass fills this from index 4, which its id table assigns to R.id.comeBacklayout.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloseStory;

  /**
   * Typed as ViewPager, so the view at this slot must be a ViewPager or the cast in the subclass
   * constructor fails when the layout is inflated or bound.
   */
  @NonNull
  public final ViewPager imgProduct;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTest;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final LinearLayout l4;

  @NonNull
  public final LinearLayout l5;

  @NonNull
  public final LinearLayout l6;

  @NonNull
  public final LinearLayout l7;

  @NonNull
  public final LinearLayout l8;

  @NonNull
  public final LinearLayout l9;

  @NonNull
  public final TextView lblSupport;

  @NonNull
  public final HorizontalScrollView llRgDays;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final HorizontalScrollView llSlots;

  @NonNull
  public final ConstraintLayout llSupport;

  @NonNull
  public final TextView productMinusImage;

  @NonNull
  public final TextView productPlusImage;

  @NonNull
  public final ScrollView s1;

  /**
   * Filled from index 33, the slot the subclass's id table gives to R.id.radio_group_slots.
   */
  @NonNull
  public final RadioGroup slotRadiogroup;

  @NonNull
  public final ConstraintLayout startDateLayout;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView t9;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  /**
   * The subclass fills this from index 3, which its id table assigns to R.id.resume_container.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvDateDate;

  @NonNull
  public final TextView tvDateDateEnd;

  @NonNull
  public final TextView tvDateDay;

  @NonNull
  public final TextView tvDateDayEnd;

  /**
   * One of the two views whose text comes from the product: it receives getDescription() on every
   * binding pass that finds the product or full-invalidation flag set.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvMonthYearEnd;

  @NonNull
  public final TextView tvMore;

  /**
   * Receives getName() of the current product on the same passes as tvDesc.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvOptionalEnd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSupport;

  /**
   * Filled from index 5, which the subclass's id table assigns to R.id.edit_subs_tv_quickSelect.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvtnc;

  @NonNull
  public final ApesterUnitWebView webUnit;

  @NonNull
  public final RadioButton weekdaysRadio;

  /**
   * Backing value for the bindable product property; the subclass's setProduct stores it here, and
   * both getProduct and the subclass's binding pass read it. It may be null, in which case both
   * product text views are bound with null.
   */
  @Bindable
  protected ProductModel mProduct;

  /**
   * Receives one view per field in the same alphabetical order as the declarations; the subclass
   * supplies them by array index, so adding or removing a view means changing the field, this
   * parameter, its assignment and the subclass call together.
   */
  public ActivityEditSubsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton alternateRadio, View bg, View bottom, ConstraintLayout c1, ConstraintLayout c2,
      ConstraintLayout constraintLayout2, ConstraintLayout cvAdd, ConstraintLayout cvModify,
      RadioButton dailyRadio, RadioGroup daysRadiogroup, View divider6, View divider7,
      View divider8, View divider9, TextView editSubsBtnDone3, CheckBox editSubsCbFri,
      CheckBox editSubsCbMon, CheckBox editSubsCbSat, CheckBox editSubsCbSun,
      CheckBox editSubsCbThurs, CheckBox editSubsCbTue, CheckBox editSubsCbWed,
      TextView editSubsTvDeliveryInfo, LinearLayout editSubscriptionLinearSelectDays,
      ConstraintLayout endDateLayout, FrameLayout flStory, ImageView imageView17, ImageView imgBack,
      ImageView imgCloseStory, ViewPager imgProduct, ImageView imgShare, ImageView imgTest,
      LinearLayout l2, LinearLayout l3, LinearLayout l4, LinearLayout l5, LinearLayout l6,
      LinearLayout l7, LinearLayout l8, LinearLayout l9, TextView lblSupport,
      HorizontalScrollView llRgDays, LinearLayout llShare, HorizontalScrollView llSlots,
      ConstraintLayout llSupport, TextView productMinusImage, TextView productPlusImage, ScrollView s1,
      RadioGroup slotRadiogroup, ConstraintLayout startDateLayout, TextView t3, TextView t4,
      TextView t5, TextView t6, TextView t7, TextView t8, TextView t9, TabLayout tabLayout,
      TextView textView54, TextView textView61, TextView textView62, TextView textView63,
      TextView textView64, ConstraintLayout toolbar, View top, TextView tvDateDate,
      TextView tvDateDateEnd, TextView tvDateDay, TextView tvDateDayEnd, TextView tvDesc,
      TextView tvMonthYear, TextView tvMonthYearEnd, TextView tvMore, TextView tvName,
      TextView tvOfferPrice, TextView tvOptionalEnd, TextView tvPrice, TextView tvQuantity,
      TextView tvSupport, TextView tvTitle, TextView tvTotalAmount, TextView tvtnc,
      ApesterUnitWebView webUnit, RadioButton weekdaysRadio) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0, so no field listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateRadio = alternateRadio;
    this.bg = bg;
    this.bottom = bottom;
    this.c1 = c1;
    this.c2 = c2;
    this.constraintLayout2 = constraintLayout2;
    this.cvAdd = cvAdd;
    this.cvModify = cvModify;
    this.dailyRadio = dailyRadio;
    this.daysRadiogroup = daysRadiogroup;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.editSubsBtnDone3 = editSubsBtnDone3;
    this.editSubsCbFri = editSubsCbFri;
    this.editSubsCbMon = editSubsCbMon;
    this.editSubsCbSat = editSubsCbSat;
    this.editSubsCbSun = editSubsCbSun;
    this.editSubsCbThurs = editSubsCbThurs;
    this.editSubsCbTue = editSubsCbTue;
    this.editSubsCbWed = editSubsCbWed;
    this.editSubsTvDeliveryInfo = editSubsTvDeliveryInfo;
    this.editSubscriptionLinearSelectDays = editSubscriptionLinearSelectDays;
    this.endDateLayout = endDateLayout;
    this.flStory = flStory;
    this.imageView17 = imageView17;
    this.imgBack = imgBack;
    this.imgCloseStory = imgCloseStory;
    this.imgProduct = imgProduct;
    this.imgShare = imgShare;
    this.imgTest = imgTest;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.l5 = l5;
    this.l6 = l6;
    this.l7 = l7;
    this.l8 = l8;
    this.l9 = l9;
    this.lblSupport = lblSupport;
    this.llRgDays = llRgDays;
    this.llShare = llShare;
    this.llSlots = llSlots;
    this.llSupport = llSupport;
    this.productMinusImage = productMinusImage;
    this.productPlusImage = productPlusImage;
    this.s1 = s1;
    this.slotRadiogroup = slotRadiogroup;
    this.startDateLayout = startDateLayout;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.t9 = t9;
    this.tabLayout = tabLayout;
    this.textView54 = textView54;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.toolbar = toolbar;
    this.top = top;
    this.tvDateDate = tvDateDate;
    this.tvDateDateEnd = tvDateDateEnd;
    this.tvDateDay = tvDateDay;
    this.tvDateDayEnd = tvDateDayEnd;
    this.tvDesc = tvDesc;
    this.tvMonthYear = tvMonthYear;
    this.tvMonthYearEnd = tvMonthYearEnd;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOptionalEnd = tvOptionalEnd;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvtnc = tvtnc;
    this.webUnit = webUnit;
    this.weekdaysRadio = weekdaysRadio;
  }

  /**
   * Implemented by the subclass to store the product, mark it dirty and schedule a rebind; it
   * accepts null.
   */
  public abstract void setProduct(@Nullable ProductModel Product);

  /**
   * Returns the stored reference as it is, which is null until setProduct has been called with a
   * value.
   */
  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static ActivityEditSubsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the new
    // view is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to pass your custom component.
   */
  @NonNull
  @Deprecated
  public static ActivityEditSubsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding of this type for
    // R.layout.activity_edit_subs_new.
    return (ActivityEditSubsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_subs_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSubsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to pass your custom component.
   */
  @NonNull
  @Deprecated
  public static ActivityEditSubsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so parent layout params are not applied to the new
    // view.
    return (ActivityEditSubsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_subs_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEditSubsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to pass your custom component.
   */
  @Deprecated
  public static ActivityEditSubsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_edit_subs_new, otherwise the cast and the subclass's index
    // lookups do not match the tree.
    return (ActivityEditSubsNewBinding)bind(component, view, R.layout.activity_edit_subs_new);
  }
}
