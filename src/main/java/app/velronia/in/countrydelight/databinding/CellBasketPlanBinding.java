/*
 * Connects the cell_basket_plan layout to typed, non-null references for its required child views.
 * The flow is inflate, then bind, then the private constructor: inflate creates the view tree and
 * optionally attaches it, bind looks up each child by id, and the constructor only stores what
 * bind found. Nothing is shared between instances, and none of the fields change after
 * construction. If any required id is absent, bind throws instead of returning a partly filled
 * object.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.velronia.in.countrydelight.R;

/**
 * Once an instance exists, every field holds a view that bind found under the same root. The
 * constructor is private, so the static bind method is the only way to create one.
 */
public final class CellBasketPlanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clMp;

    @NonNull
    public final ConstraintLayout clSp;

    /**
     * The field holds the nested ClQuantityStepperBinding rather than a View. The children of the
     * included stepper are reached through that object, not through separate fields here.
     */
    @NonNull
    public final ClQuantityStepperBinding cvModify;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView imgHelper;

    @NonNull
    public final LinearLayout llHelper;

    /**
     * The field is private and read only through getRoot, which returns it typed as
     * ConstraintLayout rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHelper;

    @NonNull
    public final TextView tvMp;

    @NonNull
    public final TextView tvMpLbl;

    @NonNull
    public final TextView tvNa;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOfferLabel;

    @NonNull
    public final TextView tvOfferUnit;

    @NonNull
    public final TextView tvQuantBottom;

    @NonNull
    public final TextView tvSp;

    @NonNull
    public final TextView tvSpLbl;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUnit;

    /**
     * The constructor assigns fields without any checks, because bind has already rejected every
     * null before calling it.
     */
    private CellBasketPlanBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clMp,
                                  @NonNull ConstraintLayout clSp,
                                  @NonNull ClQuantityStepperBinding cvModify,
                                  @NonNull ImageView img,
                                  @NonNull ImageView imgHelper,
                                  @NonNull LinearLayout llHelper,
                                  @NonNull TextView tvHelper,
                                  @NonNull TextView tvMp,
                                  @NonNull TextView tvMpLbl,
                                  @NonNull TextView tvNa,
                                  @NonNull TextView tvName,
                                  @NonNull TextView tvOfferLabel,
                                  @NonNull TextView tvOfferUnit,
                                  @NonNull TextView tvQuantBottom,
                                  @NonNull TextView tvSp,
                                  @NonNull TextView tvSpLbl,
                                  @NonNull TextView tvType,
                                  @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.clMp = clMp;
        this.clSp = clSp;
        this.cvModify = cvModify;
        this.img = img;
        this.imgHelper = imgHelper;
        this.llHelper = llHelper;
        this.tvHelper = tvHelper;
        this.tvMp = tvMp;
        this.tvMpLbl = tvMpLbl;
        this.tvNa = tvNa;
        this.tvName = tvName;
        this.tvOfferLabel = tvOfferLabel;
        this.tvOfferUnit = tvOfferUnit;
        this.tvQuantBottom = tvQuantBottom;
        this.tvSp = tvSp;
        this.tvSpLbl = tvSpLbl;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellBasketPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellBasketPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even though the parent is passed so that the
        // root's layout params match the parent's type. Attaching is left to the explicit addView
        // below.
        View root = inflater.inflate(R.layout.cell_basket_plan, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because there is no null check
            // before addView.
            parent.addView(root);
        }
        // The freshly inflated tree goes through the same lookup as any other view, so both paths
        // apply the same missing-view rule.
        return bind(root);
    }

    @NonNull
    public static CellBasketPlanBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which names it in the exception below.
        int id;
        // The ids are checked in a fixed order, and the first missing one ends the search. If both
        // tv_name and tv_unit are absent, only tv_name is reported.
        missingId: {
            id = R.id.cl_mp;
            ConstraintLayout clMp = ViewBindings.findChildViewById(rootView, id);
            if (clMp == null) {
                break missingId;
            }

            id = R.id.cl_sp;
            ConstraintLayout clSp = ViewBindings.findChildViewById(rootView, id);
            if (clSp == null) {
                break missingId;
            }

            id = R.id.cv_modify;
            View cvModify = ViewBindings.findChildViewById(rootView, id);
            if (cvModify == null) {
                break missingId;
            }
            // The stepper's root is handed to ClQuantityStepperBinding.bind before the remaining
            // ids are checked, so its children are resolved by that class rather than here.
            ClQuantityStepperBinding binding_cvModify = ClQuantityStepperBinding.bind(cvModify);

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img_helper;
            ImageView imgHelper = ViewBindings.findChildViewById(rootView, id);
            if (imgHelper == null) {
                break missingId;
            }

            id = R.id.ll_helper;
            LinearLayout llHelper = ViewBindings.findChildViewById(rootView, id);
            if (llHelper == null) {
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

            id = R.id.tv_mp_lbl;
            TextView tvMpLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvMpLbl == null) {
                break missingId;
            }

            id = R.id.tv_na;
            TextView tvNa = ViewBindings.findChildViewById(rootView, id);
            if (tvNa == null) {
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

            id = R.id.tv_quant_bottom;
            TextView tvQuantBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantBottom == null) {
                break missingId;
            }

            id = R.id.tv_sp;
            TextView tvSp = ViewBindings.findChildViewById(rootView, id);
            if (tvSp == null) {
                break missingId;
            }

            id = R.id.tv_sp_lbl;
            TextView tvSpLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvSpLbl == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The rootView is cast here, not checked earlier. A non-ConstraintLayout root fails
            // with ClassCastException only after every child lookup has succeeded.
            return new CellBasketPlanBinding((ConstraintLayout) rootView, clMp, clSp, binding_cvModify,
                    img, imgHelper, llHelper, tvHelper, tvMp, tvMpLbl, tvNa, tvName, tvOfferLabel,
                    tvOfferUnit, tvQuantBottom, tvSp, tvSpLbl, tvType, tvUnit);
        }
        // At this point id still holds the value that caused the break, so getResourceName turns
        // it into a readable name. For example, a missing tv_name gives a message ending in the
        // package name followed by ":id/tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
