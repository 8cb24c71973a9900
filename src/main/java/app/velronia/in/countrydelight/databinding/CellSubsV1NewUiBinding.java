/*
 * Declares the data-binding holder for cell_subs_v1_new_ui, exposing its card containers, a layout
 * barrier, a nested add/edit stepper binding, two images, a sub-item list, frequency and price
 * text fields and a divider view. The constructor serves subclasses: it passes the binding
 * component, root and local field count to ViewDataBinding and stores each child as a final field.
 * The inflate and bind overloads use DataBindingUtil's default component when none is given. They
 * pass this layout's id to ViewDataBinding's inflateInternal or bind and return the result typed
 * as this class.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

public abstract class CellSubsV1NewUiBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions constrained views from the edges of the views it
   * references; it is not a drawn view of its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clHeaderTitleBlock;

  @NonNull
  public final ConstraintLayout clImageBg;

  @NonNull
  public final ConstraintLayout clImageCard;

  @NonNull
  public final ConstraintLayout clMainCard;

  @NonNull
  public final ConstraintLayout clMembershipLabel;

  @NonNull
  public final ConstraintLayout clPriceFrequency;

  @NonNull
  public final ConstraintLayout clProductCardView;

  @NonNull
  public final ConstraintLayout clTitleView;

  /**
   * The nested binding of the included stepper uses the V2 add/edit stepper class, not the
   * quantity stepper binding held by the older cells.
   */
  @NonNull
  public final ClAddEditStepperV2Binding cvModify;

  @NonNull
  public final ImageView imVip;

  @NonNull
  public final ImageView imgProductView;

  /**
   * Holds only the list view; nothing here sets an adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvSubItems;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyOtherDay;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvNa;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfferLabel;

  @NonNull
  public final TextView tvOfferUnit;

  @NonNull
  public final TextView tvSp;

  @NonNull
  public final TextView tvSp2;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as a plain View, so only View methods are available on the divider.
   */
  @NonNull
  public final View viewLine;

  public CellSubsV1NewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clHeaderTitleBlock, ConstraintLayout clImageBg,
      ConstraintLayout clImageCard, ConstraintLayout clMainCard,
      ConstraintLayout clMembershipLabel, ConstraintLayout clPriceFrequency,
      ConstraintLayout clProductCardView, ConstraintLayout clTitleView,
      ClAddEditStepperV2Binding cvModify, ImageView imVip, ImageView imgProductView,
      RecyclerView rvSubItems, TextView tvFrequency, TextView tvFrequencyOtherDay,
      TextView tvHelper, TextView tvMp, TextView tvNa, TextView tvName, TextView tvOfferLabel,
      TextView tvOfferUnit, TextView tvSp, TextView tvSp2, TextView tvUnit, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clHeaderTitleBlock = clHeaderTitleBlock;
    this.clImageBg = clImageBg;
    this.clImageCard = clImageCard;
    this.clMainCard = clMainCard;
    this.clMembershipLabel = clMembershipLabel;
    this.clPriceFrequency = clPriceFrequency;
    this.clProductCardView = clProductCardView;
    this.clTitleView = clTitleView;
    this.cvModify = cvModify;
    this.imVip = imVip;
    this.imgProductView = imgProductView;
    this.rvSubItems = rvSubItems;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyOtherDay = tvFrequencyOtherDay;
    this.tvHelper = tvHelper;
    this.tvMp = tvMp;
    this.tvNa = tvNa;
    this.tvName = tvName;
    this.tvOfferLabel = tvOfferLabel;
    this.tvOfferUnit = tvOfferUnit;
    this.tvSp = tvSp;
    this.tvSp2 = tvSp2;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @NonNull
  public static CellSubsV1NewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment: forwards through the component overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellSubsV1NewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; attaching happens only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSubsV1NewUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout with no parent and binds it with the given component in a single call.
    return ViewDataBinding.<CellSubsV1NewUiBinding>inflateInternal(inflater, R.layout.cell_subs_v1_new_ui, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CellSubsV1NewUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CellSubsV1NewUiBinding>inflateInternal(inflater, R.layout.cell_subs_v1_new_ui, root, attachToRoot, component);
  }

  public static CellSubsV1NewUiBinding bind(@NonNull View view) {
    // Uses the default component when binding a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSubsV1NewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the layout id passed here. The cast assumes view
    // came from cell_subs_v1_new_ui.
    return (CellSubsV1NewUiBinding)bind(component, view, R.layout.cell_subs_v1_new_ui);
  }
}
