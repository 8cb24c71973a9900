/*
 * Holds typed references to the views of the activity_basket_review layout, so callers avoid
 * repeated findViewById calls. Both inflate overloads build the layout and route its root through
 * bind. bind looks up each required child, including a Flow helper, two ImageViews and the
 * toolbar, and only then calls the private constructor. The toolbar is stored as a
 * ToolbarWithTitleSubtitleBinding built from the found view. If any id is absent, bind ends with a
 * NullPointerException naming that id, so callers never receive an object with a null field.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.velronia.in.countrydelight.R;

/**
 * Every field is assigned exactly once in the constructor, and nothing here changes them
 * afterwards.
 */
public final class ActivityBasketReviewBinding implements ViewBinding {
  /**
   * Private reference to the root, returned by getRoot. mainView refers to the same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * A constraint-layout helper that positions the views it references. It is still a View in the
   * tree and is looked up by id like the rest.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgEditDate;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblType;

  /**
   * Set from the root itself in bind, not from a findViewById result.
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

  @NonNull
  public final TextView textView56;

  /**
   * Holds the toolbar's own binding, built in bind from the view with id toolbar.
   */
  @NonNull
  public final ToolbarWithTitleSubtitleBinding toolbar;

  @NonNull
  public final TextView tvAlternate;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDaily;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvHelper;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvSubType;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes references that bind has already checked, in field order. It performs no checks of its
   * own.
   */
  private ActivityBasketReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clType, @NonNull Flow flow, @NonNull Guideline guideline,
      @NonNull ImageView imgEdit, @NonNull ImageView imgEditDate, @NonNull TextView lblDate,
      @NonNull TextView lblType, @NonNull ConstraintLayout mainView, @NonNull RecyclerView rvProds,
      @NonNull TextView textView38, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView56, @NonNull ToolbarWithTitleSubtitleBinding toolbar,
      @NonNull TextView tvAlternate, @NonNull TextView tvCustom, @NonNull TextView tvDaily,
      @NonNull TextView tvDate, @NonNull TextView tvFinal, @NonNull TextView tvHelper,
      @NonNull TextView tvOffer, @NonNull TextView tvOneTime, @NonNull TextView tvSubType,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.clType = clType;
    this.flow = flow;
    this.guideline = guideline;
    this.imgEdit = imgEdit;
    this.imgEditDate = imgEditDate;
    this.lblDate = lblDate;
    this.lblType = lblType;
    this.mainView = mainView;
    this.rvProds = rvProds;
    this.textView38 = textView38;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView56 = textView56;
    this.toolbar = toolbar;
    this.tvAlternate = tvAlternate;
    this.tvCustom = tvCustom;
    this.tvDaily = tvDaily;
    this.tvDate = tvDate;
    this.tvFinal = tvFinal;
    this.tvHelper = tvHelper;
    this.tvOffer = tvOffer;
    this.tvOneTime = tvOneTime;
    this.tvSubType = tvSubType;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attachment. The caller must add
   * the returned root to a window or container itself.
   */
  @NonNull
  public static ActivityBasketReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters. Attaching happens afterwards
   * through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityBasketReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basket_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source. The root must be a ConstraintLayout, because it is cast for
   * both rootView and mainView.
   */
  @NonNull
  public static ActivityBasketReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // A break from any check below skips the return and lands at the throw. id is left at the id
    // whose lookup returned null.
    missingId: {
      id = R.id.cl_type;
      ConstraintLayout clType = rootView.findViewById(id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_edit_date;
      ImageView imgEditDate = rootView.findViewById(id);
      if (imgEditDate == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = rootView.findViewById(id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_type;
      TextView lblType = rootView.findViewById(id);
      if (lblType == null) {
        break missingId;
      }

      // The root serves directly as mainView, so no id lookup or null check is needed for it.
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

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because only its existence is checked here. The next line passes it to
      // ToolbarWithTitleSubtitleBinding.bind, which handles its children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithTitleSubtitleBinding binding_toolbar = ToolbarWithTitleSubtitleBinding.bind(toolbar);

      id = R.id.tv_alternate;
      TextView tvAlternate = rootView.findViewById(id);
      if (tvAlternate == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = rootView.findViewById(id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_daily;
      TextView tvDaily = rootView.findViewById(id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_offer;
      TextView tvOffer = rootView.findViewById(id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      TextView tvOneTime = rootView.findViewById(id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_type;
      TextView tvSubType = rootView.findViewById(id);
      if (tvSubType == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view. The ConstraintLayout cast on the
      // root cannot fail here, because mainView was already cast the same way.
      return new ActivityBasketReviewBinding((ConstraintLayout) rootView, clType, flow, guideline,
          imgEdit, imgEditDate, lblDate, lblType, mainView, rvProds, textView38, textView42,
          textView43, textView56, binding_toolbar, tvAlternate, tvCustom, tvDaily, tvDate, tvFinal,
          tvHelper, tvOffer, tvOneTime, tvSubType, tvTotal);
    }
    // getResourceName gives the id's full name, for instance one ending in id/tv_one_time if that
    // view is absent. The message therefore points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
