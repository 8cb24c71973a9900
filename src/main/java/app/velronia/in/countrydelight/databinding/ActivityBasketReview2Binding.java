/*
 * Gives callers typed access to the views of the activity_basket_review_2 layout. Each inflate
 * overload creates that layout and passes its root to bind. bind finds every required child by id,
 * wraps the toolbar view in its own ToolbarWithTitleSubtitleBinding, and hands them all to the
 * private constructor. The resulting object holds only final references, so it reflects the view
 * tree as it was when bind ran. If any expected id is absent from the layout, or the root is not a
 * ConstraintLayout, bind throws instead of returning a partial holder.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Once an instance exists, every public field is non-null.
 */
public final class ActivityBasketReview2Binding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. It is the same object as mainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clSummary;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final Guideline guideline;

  /**
   * Not looked up by id. bind sets it to the root view itself, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView rvProds;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  /**
   * Holds a nested binding rather than a raw view. The toolbar's child views are reached through
   * that object's own fields.
   */
  @NonNull
  public final ToolbarWithTitleSubtitleBinding toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvDcLabel;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLblDate;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvPc;

  @NonNull
  public final TextView tvPcLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountLabel;

  /**
   * Only stores the references it is given. All lookups and null checks happen in bind before this
   * runs.
   */
  private ActivityBasketReview2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull ConstraintLayout clDate, @NonNull ConstraintLayout clSummary,
      @NonNull ConstraintLayout clType, @NonNull Guideline guideline,
      @NonNull ConstraintLayout mainView, @NonNull RecyclerView rvProds,
      @NonNull TextView textView38, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull ToolbarWithTitleSubtitleBinding toolbar, @NonNull TextView tvDate,
      @NonNull TextView tvDc, @NonNull TextView tvDcLabel, @NonNull TextView tvFinal,
      @NonNull TextView tvHelper, @NonNull TextView tvInfo, @NonNull TextView tvLblDate,
      @NonNull TextView tvMin, @NonNull TextView tvOffer, @NonNull TextView tvPc,
      @NonNull TextView tvPcLabel, @NonNull TextView tvTotal, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTotalAmountLabel) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.clDate = clDate;
    this.clSummary = clSummary;
    this.clType = clType;
    this.guideline = guideline;
    this.mainView = mainView;
    this.rvProds = rvProds;
    this.textView38 = textView38;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDc = tvDc;
    this.tvDcLabel = tvDcLabel;
    this.tvFinal = tvFinal;
    this.tvHelper = tvHelper;
    this.tvInfo = tvInfo;
    this.tvLblDate = tvLblDate;
    this.tvMin = tvMin;
    this.tvOffer = tvOffer;
    this.tvPc = tvPc;
    this.tvPcLabel = tvPcLabel;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Layout parameters declared on the root element are therefore not
   * resolved against any container, and the root is left detached for the caller to place.
   */
  @NonNull
  public static ActivityBasketReview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout parameters, then adds the root
   * by hand when attachToParent is true. Passing true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityBasketReview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basket_review_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only one made by inflate. The root
   * itself must be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityBasketReview2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Every null check below breaks out of this labeled block and skips the return. At that point
    // id still holds the id whose lookup just failed, and the code after the block uses it to name
    // the missing view.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = rootView.findViewById(id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.cl_summary;
      ConstraintLayout clSummary = rootView.findViewById(id);
      if (clSummary == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = rootView.findViewById(id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // No lookup is needed here because the root doubles as mainView. This cast also enforces the
      // root's required type.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.rv_prods;
      RecyclerView rvProds = rootView.findViewById(id);
      if (rvProds == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here. Its inner views are
      // resolved by ToolbarWithTitleSubtitleBinding.bind on the next line.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleSubtitleBinding binding_toolbar = ToolbarWithTitleSubtitleBinding.bind(toolbar);

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dc;
      TextView tvDc = rootView.findViewById(id);
      if (tvDc == null) {
        break missingId;
      }

      id = R.id.tv_dc_label;
      TextView tvDcLabel = rootView.findViewById(id);
      if (tvDcLabel == null) {
        break missingId;
      }

      id = R.id.tv_final;
      TextView tvFinal = rootView.findViewById(id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tv_helper;
      TextView tvHelper = rootView.findViewById(id);
      if (tvHelper == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lbl_date;
      TextView tvLblDate = rootView.findViewById(id);
      if (tvLblDate == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_pc;
      TextView tvPc = rootView.findViewById(id);
      if (tvPc == null) {
        break missingId;
      }

      id = R.id.tv_pc_label;
      TextView tvPcLabel = rootView.findViewById(id);
      if (tvPcLabel == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_label;
      TextView tvTotalAmountLabel = rootView.findViewById(id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for the rootView
      // slot, giving the same object as mainView.
      return new ActivityBasketReview2Binding((ConstraintLayout) rootView, btnProceed, clDate,
          clSummary, clType, guideline, mainView, rvProds, textView38, textView42, textView43,
          binding_toolbar, tvDate, tvDc, tvDcLabel, tvFinal, tvHelper, tvInfo, tvLblDate, tvMin,
          tvOffer, tvPc, tvPcLabel, tvTotal, tvTotalAmount, tvTotalAmountLabel);
    }
    // Turns the failing id into its full resource name, for example one ending in id/tv_dc when
    // that view is absent. The exception then says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
