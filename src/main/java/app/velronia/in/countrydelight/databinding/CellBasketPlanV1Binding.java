/*
 * Turns the cell_basket_plan_v1 layout into an object holding typed, non-null references to its
 * required child views. Callers use inflate to create and optionally attach the tree, or bind on
 * an existing tree. Both paths end in one lookup pass that finds each id under the root and then
 * passes everything to the private constructor. The included stepper is wrapped in its own
 * ClAddEditStepperV2Binding, and the RecyclerView is only referenced, not configured. Any missing
 * id stops the pass with a NullPointerException naming that id, so a returned instance never holds
 * a null field.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * Any instance of this class has all of its fields filled from one root view. The private
 * constructor means that bind is the only way in.
 */
public final class CellBasketPlanV1Binding implements ViewBinding {
    /**
     * The Barrier is looked up and stored like any other child view, even though it positions
     * other views rather than drawing anything itself.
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
     * The field holds the nested binding of the included stepper, not the stepper's root View. Its
     * inner views are reached through ClAddEditStepperV2Binding.
     */
    @NonNull
    public final ClAddEditStepperV2Binding cvModify;

    /**
     * The field is typed AppCompatImageView, unlike imgProductView, so the view under im_vip must
     * be at least that type or the assignment in bind fails.
     */
    @NonNull
    public final AppCompatImageView imVip;

    @NonNull
    public final ImageView imgProductView;

    /**
     * Only the reference is kept here. Nothing in this class sets an adapter or layout manager on
     * the list.
     */
    @NonNull
    public final RecyclerView rvSubItems;

    @NonNull
    public final TextView tvAddMoreItemText;

    @NonNull
    public final TextView tvAp;

    @NonNull
    public final TextView tvFrequency;

    @NonNull
    public final TextView tvFrequencyOtherDay;

    @NonNull
    public final TextView tvHelper;

    @NonNull
    public final TextView tvMp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOfferLabel;

    @NonNull
    public final TextView tvOfferUnit;

    @NonNull
    public final TextView tvSoldOut;

    @NonNull
    public final TextView tvSp;

    @NonNull
    public final TextView tvUnit;

    /**
     * The field is typed as plain View, so any view type with the id view_line satisfies the
     * lookup.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor only stores references. Every null check has already happened in bind, and
     * the parameter order must match the argument list there.
     */
    private CellBasketPlanV1Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull ConstraintLayout clHeaderTitleBlock, @NonNull ConstraintLayout clImageBg,
            @NonNull ConstraintLayout clImageCard, @NonNull ConstraintLayout clMainCard,
            @NonNull ConstraintLayout clMembershipLabel, @NonNull ConstraintLayout clPriceFrequency,
            @NonNull ConstraintLayout clProductCardView, @NonNull ConstraintLayout clTitleView,
            @NonNull ClAddEditStepperV2Binding cvModify, @NonNull AppCompatImageView imVip,
            @NonNull ImageView imgProductView, @NonNull RecyclerView rvSubItems,
            @NonNull TextView tvAddMoreItemText, @NonNull TextView tvAp,
            @NonNull TextView tvFrequency, @NonNull TextView tvFrequencyOtherDay,
            @NonNull TextView tvHelper, @NonNull TextView tvMp, @NonNull TextView tvName,
            @NonNull TextView tvOfferLabel, @NonNull TextView tvOfferUnit,
            @NonNull TextView tvSoldOut, @NonNull TextView tvSp, @NonNull TextView tvUnit,
            @NonNull View viewLine) {
        this.rootView = rootView;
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
        this.tvAddMoreItemText = tvAddMoreItemText;
        this.tvAp = tvAp;
        this.tvFrequency = tvFrequency;
        this.tvFrequencyOtherDay = tvFrequencyOtherDay;
        this.tvHelper = tvHelper;
        this.tvMp = tvMp;
        this.tvName = tvName;
        this.tvOfferLabel = tvOfferLabel;
        this.tvOfferUnit = tvOfferUnit;
        this.tvSoldOut = tvSoldOut;
        this.tvSp = tvSp;
        this.tvUnit = tvUnit;
        this.viewLine = viewLine;
    }

    /**
     * getRoot returns the same ConstraintLayout that bind received, narrowed from View by the cast
     * at construction.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellBasketPlanV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBasketPlanV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent but is told not to attach, so the parent only shapes
        // the root's layout params. Attaching happens separately below, and only on request.
        View root = inflater.inflate(R.layout.cell_basket_plan_v1, parent, false);
        if (attachToParent) {
            // This addView runs only when attachToParent is true, and in that case parent must not
            // be null because nothing checks it first.
            parent.addView(root);
        }
        // Both inflate paths funnel into bind, so a freshly inflated tree is validated exactly
        // like one passed in from outside.
        return bind(root);
    }

    @NonNull
    public static CellBasketPlanV1Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which names it in the exception below.
        int id;
        // The lookups run in a fixed order starting with barrier, so the reported id is always the
        // first absent one in that order, even if several are missing.
        missingId: {
            id = R.id.barrier;
            // findChildViewById is generic, and the target type comes from the variable. If the id
            // belongs to a view of another type, the failure is a ClassCastException rather than
            // the missing-view error.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.cl_header_title_block;
            ConstraintLayout clHeaderTitleBlock = ViewBindings.findChildViewById(rootView, id);
            if (clHeaderTitleBlock == null) {
                break missingId;
            }

            id = R.id.cl_image_bg;
            ConstraintLayout clImageBg = ViewBindings.findChildViewById(rootView, id);
            if (clImageBg == null) {
                break missingId;
            }

            id = R.id.cl_image_card;
            ConstraintLayout clImageCard = ViewBindings.findChildViewById(rootView, id);
            if (clImageCard == null) {
                break missingId;
            }

            id = R.id.cl_main_card;
            ConstraintLayout clMainCard = ViewBindings.findChildViewById(rootView, id);
            if (clMainCard == null) {
                break missingId;
            }

            id = R.id.cl_membership_label;
            ConstraintLayout clMembershipLabel = ViewBindings.findChildViewById(rootView, id);
            if (clMembershipLabel == null) {
                break missingId;
            }

            id = R.id.cl_price_frequency;
            ConstraintLayout clPriceFrequency = ViewBindings.findChildViewById(rootView, id);
            if (clPriceFrequency == null) {
                break missingId;
            }

            id = R.id.cl_product_card_view;
            ConstraintLayout clProductCardView = ViewBindings.findChildViewById(rootView, id);
            if (clProductCardView == null) {
                break missingId;
            }

            id = R.id.cl_title_view;
            ConstraintLayout clTitleView = ViewBindings.findChildViewById(rootView, id);
            if (clTitleView == null) {
                break missingId;
            }

            id = R.id.cv_modify;
            View cvModify = ViewBindings.findChildViewById(rootView, id);
            if (cvModify == null) {
                break missingId;
            }
            // The stepper is bound as soon as its root is found, before the ids after cv_modify
            // are checked. Its own children are therefore resolved by
            // ClAddEditStepperV2Binding.bind, not here.
            ClAddEditStepperV2Binding binding_cvModify = ClAddEditStepperV2Binding.bind(cvModify);

            id = R.id.im_vip;
            AppCompatImageView imVip = ViewBindings.findChildViewById(rootView, id);
            if (imVip == null) {
                break missingId;
            }

            id = R.id.img_product_view;
            ImageView imgProductView = ViewBindings.findChildViewById(rootView, id);
            if (imgProductView == null) {
                break missingId;
            }

            id = R.id.rv_sub_items;
            // The list is stored only if a RecyclerView with the id rv_sub_items is present; this
            // pass does not inspect its items.
            RecyclerView rvSubItems = ViewBindings.findChildViewById(rootView, id);
            if (rvSubItems == null) {
                break missingId;
            }

            id = R.id.tv_add_more_item_text;
            TextView tvAddMoreItemText = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMoreItemText == null) {
                break missingId;
            }

            id = R.id.tv_ap;
            TextView tvAp = ViewBindings.findChildViewById(rootView, id);
            if (tvAp == null) {
                break missingId;
            }

            id = R.id.tv_frequency;
            TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequency == null) {
                break missingId;
            }

            id = R.id.tv_frequency_other_day;
            TextView tvFrequencyOtherDay = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequencyOtherDay == null) {
                break missingId;
            }

            id = R.id.tv_helper;
            TextView tvHelper = ViewBindings.findChildViewById(rootView, id);
            if (tvHelper == null) {
                break missingId;
            }

            id = R.id.tv_mp;
            TextView tvMp = ViewBindings.findChildViewById(rootView, id);
            if (tvMp == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_offerLabel;
            TextView tvOfferLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferLabel == null) {
                break missingId;
            }

            id = R.id.tv_offer_unit;
            TextView tvOfferUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferUnit == null) {
                break missingId;
            }

            id = R.id.tv_sold_out;
            TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSoldOut == null) {
                break missingId;
            }

            id = R.id.tv_sp;
            TextView tvSp = ViewBindings.findChildViewById(rootView, id);
            if (tvSp == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only once every child lookup has passed. A root that is not a
            // ConstraintLayout therefore throws ClassCastException at this point.
            return new CellBasketPlanV1Binding((ConstraintLayout) rootView, barrier,
                    clHeaderTitleBlock, clImageBg, clImageCard, clMainCard, clMembershipLabel,
                    clPriceFrequency, clProductCardView, clTitleView, binding_cvModify, imVip,
                    imgProductView, rvSubItems, tvAddMoreItemText, tvAp, tvFrequency,
                    tvFrequencyOtherDay, tvHelper, tvMp, tvName, tvOfferLabel, tvOfferUnit, tvSoldOut,
                    tvSp, tvUnit, viewLine);
        }
        // At this point id still holds the failed lookup's value, so getResourceName can name it.
        // For example, if tv_sold_out is absent, the exception message ends with the package name
        // followed by ":id/tv_sold_out".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
