/*
 * Declares typed handles for the custom subscription layout: one public final field per id'd view,
 * plus a nested CellSubsFnvBinding for the main card. All of these are set once in the constructor
 * and never reassigned. Callers get an instance in one of two ways: inflating the layout through
 * an inflate overload, or wrapping an already inflated root through bind. Both routes end in
 * ViewDataBinding's shared helpers, which build the concrete binding for
 * fragment_custom_subscription. The class is abstract, so its fields are filled only through a
 * subclass constructor that supplies every view.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import com.google.android.material.chip.ChipGroup;

public abstract class FragmentCustomSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btmLyt;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final ConstraintLayout calenderView;

  @NonNull
  public final AppCompatCheckBox cbEndVacation;

  @NonNull
  public final ConstraintLayout cdCal;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout clDates;

  @NonNull
  public final ConstraintLayout clEndVacation;

  /**
   * Unlike the other fields, this holds a binding object for an included card rather than a View.
   * The card's own views are reached through that binding's fields.
   */
  @NonNull
  public final CellSubsFnvBinding clMainCard;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView deliveryOnLabel;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final FrameLayout layoutChipGroup;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvCalenderViewLabel;

  @NonNull
  public final TextView tvCalenderViewLabelDesc;

  @NonNull
  public final TextView tvClDesc;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndVacationSub;

  @NonNull
  public final TextView tvEndVacationTitle;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelDates;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final View viewButtonLayer;

  /**
   * Takes the views as positional arguments in alphabetical field order. A subclass must keep
   * exactly this order: many neighbouring parameters share a type, such as the run of TextViews,
   * so a swap would still compile but would wire the wrong view to a field.
   */
  public FragmentCustomSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btmLyt, TextView btnProceed,
      ConstraintLayout calenderView, AppCompatCheckBox cbEndVacation, ConstraintLayout cdCal,
      ChipGroup chipGroup, ConstraintLayout clDates, ConstraintLayout clEndVacation,
      CellSubsFnvBinding clMainCard, ConstraintLayout clSummary, ConstraintLayout dateLayout,
      TextView deliveryOnLabel, ImageView imgDate, FrameLayout layoutChipGroup, LinearLayout ll,
      RecyclerView rvDates, ScrollView scrollView2, TextView tvCalenderViewLabel,
      TextView tvCalenderViewLabelDesc, TextView tvClDesc, TextView tvDate, TextView tvEndVacationSub,
      TextView tvEndVacationTitle, TextView tvFri, TextView tvLabel, TextView tvLabelDates,
      TextView tvMon, TextView tvSat, TextView tvSun, TextView tvThu, TextView tvTotal,
      TextView tvTue, TextView tvWed, View viewButtonLayer) {
    // _localFieldCount sizes the parent's table of observed fields. The concrete subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btmLyt = btmLyt;
    this.btnProceed = btnProceed;
    this.calenderView = calenderView;
    this.cbEndVacation = cbEndVacation;
    this.cdCal = cdCal;
    this.chipGroup = chipGroup;
    this.clDates = clDates;
    this.clEndVacation = clEndVacation;
    this.clMainCard = clMainCard;
    this.clSummary = clSummary;
    this.dateLayout = dateLayout;
    this.deliveryOnLabel = deliveryOnLabel;
    this.imgDate = imgDate;
    this.layoutChipGroup = layoutChipGroup;
    this.ll = ll;
    this.rvDates = rvDates;
    this.scrollView2 = scrollView2;
    this.tvCalenderViewLabel = tvCalenderViewLabel;
    this.tvCalenderViewLabelDesc = tvCalenderViewLabelDesc;
    this.tvClDesc = tvClDesc;
    this.tvDate = tvDate;
    this.tvEndVacationSub = tvEndVacationSub;
    this.tvEndVacationTitle = tvEndVacationTitle;
    this.tvFri = tvFri;
    this.tvLabel = tvLabel;
    this.tvLabelDates = tvLabelDates;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTotal = tvTotal;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.viewButtonLayer = viewButtonLayer;
  }

  @NonNull
  public static FragmentCustomSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_custom_subscription into root, passing attachToRoot
    // straight through, and returns the binding created for that layout, typed to this class.
    return ViewDataBinding.<FragmentCustomSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_custom_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing no parent makes the next overload inflate the layout detached, with null as parent
    // and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCustomSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper as the attaching overload, but fixed to no parent and no attachment, so the
    // caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentCustomSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_custom_subscription, null, false, component);
  }

  public static FragmentCustomSubscriptionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. The view must be the root of a fragment_custom_subscription
    // layout for the cast in the next overload to hold.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCustomSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding built for this layout id. A view from a
    // different layout would not produce an instance of this class.
    return (FragmentCustomSubscriptionBinding)bind(component, view, R.layout.fragment_custom_subscription);
  }
}
