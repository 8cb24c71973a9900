/*
 * Binds one ItemModel to a horizontal product card. It fills the image, name, unit, price, two
 * offer labels, an add button and a quantity stepper, and sends clicks on four views to the
 * model's item-click callback. setModel and model change events set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under a lock and pushes the model's
 * values into the views. A full invalidation, which the constructor runs, also sets a second bit
 * that makes executeBindings attach the four click listeners.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

/**
 * Implementing the Listener lets the four click wrappers call back into _internalCallbackOnClick,
 * each with its own source id.
 */
public class RvDashboardHorProductBindingImpl extends RvDashboardHorProductBinding implements app.velronia.in.countrydelight.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only the tagged views and the id
     * table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // bottomLayout is found by its id, not by a binding tag, and goes into slot 12 of the
        // 13-slot bindings array; the private constructor passes slot 12 first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 12);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback51;
    /**
     * There is one click wrapper per clickable view, each built with a source id: 1 for mainCard,
     * 2 for tvAdd, 3 for imgSubtract and 4 for imgAdd, as wired in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    public RvDashboardHorProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root into a 13-slot array, indices 0 to 12, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RvDashboardHorProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks; the model,
        // registered as local field 0 in setModel, is that field. Slot 0 is the root card that
        // later serves as mainCard.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that were used to find each view during mapping.
        this.clStepper.setTag(null);
        this.img.setTag(null);
        this.imgAdd.setTag(null);
        this.imgSubtract.setTag(null);
        this.mainCard.setTag(null);
        this.tvAdd.setTag(null);
        this.tvName.setTag(null);
        this.tvOfferLabelText.setTag(null);
        this.tvOfferPercentLabel.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvUnit.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback51 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 1);
        mCallback52 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 2);
        mCallback54 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 4);
        mCallback53 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 3);
        // Must run after the four callbacks exist, because the bind it schedules attaches them to
        // views. It replaces the all-ones starting value of the flags with exactly 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x2 drops a pending 0x1, but nothing is lost, because
                // executeBindings recomputes all model values when either bit is set (mask 0x3).
                // Bit 0x1 means the model changed; bit 0x2 means everything, click listeners
                // included, must be rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a setModel, model change or invalidation has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted and routed to setModel; a value that is not an ItemModel
        // throws ClassCastException at the cast. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (62 == variableId) {
            setModel((app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel Model) {
        // Moves the observer registration for local field 0 to the new model, so its later changes
        // reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags. A change that arrives during a bind therefore stays set and causes another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 62 changed, then schedules the rebind.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel; no other id is tracked, so any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel Model, int fieldId) {
        // Only property id 0 marks the row dirty and returns true. A change with any other id
        // returns false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and resets them inside the lock, so changes that arrive later
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, and every value below comes from this copy even if
        // setModel runs during the bind.
        app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel Model = mModel;
        java.lang.String ModelIcon_url = null;
        java.lang.String ModelLabel_level_2 = null;
        android.app.Activity ModelCurrentActivity = null;
        java.lang.Integer ModelStepperVisibility = null;
        int ModelStepperVisibilityUnboxed = 0;
        java.lang.Integer ModelImageloadSize = null;
        java.lang.String ModelCta_text = null;
        java.lang.String ModelLabel_level_1 = null;
        java.lang.Integer ModelQuantity = null;
        int ModelQuantityUnboxed = 0;
        app.velronia.in.countrydelight.dashboard_v1.data.models.ProductLabelInfo ModelProduct_label_info = null;
        app.velronia.in.countrydelight.dashboard_v1.data.models.OfferLabelInfo ModelOffer_label_info = null;
        java.lang.String ModelProduct_label_infoLabel_text = null;
        java.lang.String ModelOffer_label_infoLabel_text = null;
        boolean ModelIcon_urlIsEmpty = false;
        boolean ModelLabel_level_1IsEmpty = false;
        boolean ModelLabel_level_2IsEmpty = false;
        boolean ModelProduct_label_infoLabel_textIsEmpty = false;
        boolean ModelOffer_label_infoLabel_textIsEmpty = false;
        int ModelIcon_urlIsEmptyViewGONEViewVISIBLE = 0;
        int ModelQuantity0ViewGONEViewVISIBLE = 0;
        int ModelLabel_level_1IsEmptyViewGONEViewVISIBLE = 0;
        int ModelLabel_level_2IsEmptyViewINVISIBLEViewVISIBLE = 0;
        int ModelProduct_label_infoLabel_textIsEmptyViewINVISIBLEViewVISIBLE = 0;
        int ModelOffer_label_infoLabel_textIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String ModelProduct_label_infoLabel_textIsEmptyModelProduct_label_infoLabel_text = null;
        java.lang.String ModelOffer_label_infoLabel_textIsEmptyModelOffer_label_infoLabel_text = null;
        java.lang.String javaLangStringValueOfModelQuantity = null;

        // Either dirty bit recomputes every model-derived value. With a null model all reads stay
        // null and the defaults flow through. Stepper visibility unboxes to 0 (View.VISIBLE) and
        // quantity to 0, so tvAdd is shown and tvQuantity reads "0". The image and name are GONE,
        // the unit and product label are INVISIBLE, and the percent label is GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.icon_url
                    ModelIcon_url = Model.getIcon_url();
                    // read Model.stepperVisibility
                    ModelStepperVisibility = Model.getStepperVisibility();
                    // read Model.imageloadSize
                    ModelImageloadSize = Model.getImageloadSize();
                    // read Model.label_level_2
                    ModelLabel_level_2 = Model.getLabel_level_2();
                    // read Model.currentActivity
                    ModelCurrentActivity = Model.getCurrentActivity();
                    // read Model.cta_text
                    ModelCta_text = Model.getCta_text();
                    // read Model.product_label_info
                    ModelProduct_label_info = Model.getProduct_label_info();
                    // read Model.offer_label_info
                    ModelOffer_label_info = Model.getOffer_label_info();
                    // read Model.label_level_1
                    ModelLabel_level_1 = Model.getLabel_level_1();
                    // read Model.quantity
                    ModelQuantity = Model.getQuantity();
                }


                // read safeUnbox(Model.stepperVisibility)
                ModelStepperVisibilityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelStepperVisibility);
                // read safeUnbox(Model.quantity)
                ModelQuantityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ModelQuantity);
                // read Model.product_label_info.label_text
                ModelProduct_label_infoLabel_text = ModelProduct_label_info != null ? ModelProduct_label_info.getLabel_text() : null;
                // read Model.offer_label_info.label_text
                ModelOffer_label_infoLabel_text = ModelOffer_label_info != null ? ModelOffer_label_info.getLabel_text() : null;

                // read Model.icon_url == null || Model.icon_url.isEmpty()
                ModelIcon_urlIsEmpty = ModelIcon_url == null || ModelIcon_url.isEmpty();
                // read Model.label_level_1 == null || Model.label_level_1.isEmpty()
                ModelLabel_level_1IsEmpty = ModelLabel_level_1 == null || ModelLabel_level_1.isEmpty();
                // read Model.label_level_2 == null || Model.label_level_2.isEmpty()
                ModelLabel_level_2IsEmpty = ModelLabel_level_2 == null || ModelLabel_level_2.isEmpty();
                // read Model.product_label_info.label_text == null || Model.product_label_info.label_text.isEmpty()
                ModelProduct_label_infoLabel_textIsEmpty = ModelProduct_label_infoLabel_text == null || ModelProduct_label_infoLabel_text.isEmpty();
                // read Model.offer_label_info.label_text == null || Model.offer_label_info.label_text.isEmpty()
                ModelOffer_label_infoLabel_textIsEmpty = ModelOffer_label_infoLabel_text == null || ModelOffer_label_infoLabel_text.isEmpty();

                // read Model.icon_url.isEmpty() ? View.GONE : View.VISIBLE
                ModelIcon_urlIsEmptyViewGONEViewVISIBLE = ((ModelIcon_urlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Model.quantity > 0 ? View.GONE : View.VISIBLE
                ModelQuantity0ViewGONEViewVISIBLE = ((ModelQuantityUnboxed) > (0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Model.label_level_1.isEmpty() ? View.GONE : View.VISIBLE
                ModelLabel_level_1IsEmptyViewGONEViewVISIBLE = ((ModelLabel_level_1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Model.label_level_2.isEmpty() ? View.INVISIBLE : View.VISIBLE
                ModelLabel_level_2IsEmptyViewINVISIBLEViewVISIBLE = ((ModelLabel_level_2IsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read Model.product_label_info.label_text.isEmpty() ? View.INVISIBLE : View.VISIBLE
                ModelProduct_label_infoLabel_textIsEmptyViewINVISIBLEViewVISIBLE = ((ModelProduct_label_infoLabel_textIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read Model.offer_label_info.label_text.isEmpty() ? View.GONE : View.VISIBLE
                ModelOffer_label_infoLabel_textIsEmptyViewGONEViewVISIBLE = ((ModelOffer_label_infoLabel_textIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read Model.product_label_info.label_text.isEmpty() ? "" : Model.product_label_info.label_text
                ModelProduct_label_infoLabel_textIsEmptyModelProduct_label_infoLabel_text = (ModelProduct_label_infoLabel_textIsEmpty) ? ("") : (ModelProduct_label_infoLabel_text);
                // read Model.offer_label_info.label_text.isEmpty() ? "" : Model.offer_label_info.label_text
                ModelOffer_label_infoLabel_textIsEmptyModelOffer_label_infoLabel_text = (ModelOffer_label_infoLabel_textIsEmpty) ? ("") : (ModelOffer_label_infoLabel_text);
                // read String.valueOf((Model.quantity != null && Model.quantity > 0) ? Model.quantity : 0)
                javaLangStringValueOfModelQuantity = java.lang.String.valueOf((ModelQuantity != null && (ModelQuantityUnboxed) > (0)) ? ModelQuantity.intValue() : 0);
        }
        // Quantity drives two views. With quantity 3, tvAdd is GONE and tvQuantity shows "3". With
        // null, 0 or -2, tvAdd is VISIBLE and tvQuantity shows "0". The stepper's visibility does
        // not depend on quantity; it comes straight from the model's stepperVisibility integer.
        if ((dirtyFlags & 0x3L) != 0) {

            // This integer is used as a View visibility constant as-is, with no mapping or range
            // check.
            this.clStepper.setVisibility(ModelStepperVisibilityUnboxed);
            // img is hidden when icon_url is null or empty, but the loader below is still called
            // with that URL.
            this.img.setVisibility(ModelIcon_urlIsEmptyViewGONEViewVISIBLE);
            // Loads icon_url into img with the ic_waiting drawable as placeholder, passing the
            // model's load size and activity. The drawable is fetched from the image's context on
            // every bind.
            app.velronia.in.countrydelight.utils.binding_adapters.HomeBindingAdapters.setLoadImageWithPlaceHolder(this.img, ModelIcon_url, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.img.getContext(), R.drawable.ic_waiting), ModelImageloadSize, ModelCurrentActivity, null);
            this.tvAdd.setVisibility(ModelQuantity0ViewGONEViewVISIBLE);
            // The CTA text, name and unit go through setHtml, while the two offer labels and the
            // quantity use plain setText.
            app.velronia.in.countrydelight.utils.BindingAdapters.setHtml(this.tvAdd, ModelCta_text, null);
            this.tvName.setVisibility(ModelLabel_level_1IsEmptyViewGONEViewVISIBLE);
            app.velronia.in.countrydelight.utils.BindingAdapters.setHtml(this.tvName, ModelLabel_level_1, null);
            // Null or empty label text is passed as "", which clears any earlier text. The product
            // label then turns INVISIBLE and keeps its space, while the offer percent label below
            // turns GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferLabelText, ModelProduct_label_infoLabel_textIsEmptyModelProduct_label_infoLabel_text);
            this.tvOfferLabelText.setVisibility(ModelProduct_label_infoLabel_textIsEmptyViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfferPercentLabel, ModelOffer_label_infoLabel_textIsEmptyModelOffer_label_infoLabel_text);
            this.tvOfferPercentLabel.setVisibility(ModelOffer_label_infoLabel_textIsEmptyViewGONEViewVISIBLE);
            // The price adapter receives the whole model, null included, rather than a single
            // field.
            app.velronia.in.countrydelight.utils.binding_adapters.HomeBindingAdapters.setUpHomeProductItemPrice(this.tvPrice, Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, javaLangStringValueOfModelQuantity);
            // An empty unit leaves a blank gap, unlike an empty name, which collapses.
            this.tvUnit.setVisibility(ModelLabel_level_2IsEmptyViewINVISIBLEViewVISIBLE);
            app.velronia.in.countrydelight.utils.BindingAdapters.setHtml(this.tvUnit, ModelLabel_level_2, null);
        }
        // Only a full invalidation carries bit 0x2, so listeners are attached after construction
        // and after any later invalidateAll, not on each model change. The handlers read mModel
        // when clicked, so they still work after the model is replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgAdd.setOnClickListener(mCallback54);
            this.imgSubtract.setOnClickListener(mCallback53);
            this.mainCard.setOnClickListener(mCallback51);
            this.tvAdd.setOnClickListener(mCallback52);
        }
    }
    /**
     * All four source ids run the same steps. Each reads the current model, fetches its item-click
     * callback, and calls it with the clicked view, the model's adapter position, an empty string
     * and the model. The receiver can tell the four clicks apart only by the view argument. A null
     * model or a null callback makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Model
                app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel Model = mModel;
                // Model != null
                boolean ModelJavaLangObjectNull = false;



                // The model is read when the click happens, so a click after setModel reaches the
                // new model's callback.
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {

                    app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces.OnItemClick callback = Model.getOnItemClick();
                    boolean onClickCallbackJavaLangObjectNull = false;
                    onClickCallbackJavaLangObjectNull = (callback) != (null);
                    if (onClickCallbackJavaLangObjectNull) {
                        if (callback != null) {
                                // Source id 1 comes from mainCard. The position passed is whatever
                                // the model holds at click time.
                                callback.onClick(callbackArg_0, Model.getAdapterPosition(), "", Model/* View Clicked is Part of this Model*/);
                        }
                    }
                }
                break;
            }
            // Source id 2 comes from tvAdd, which is visible only while quantity is not above 0.
            case 2: {
                // localize variables for thread safety
                // Model
                app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel Model = mModel;
                // Model != null
                boolean ModelJavaLangObjectNull = false;



                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {

                    app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces.OnItemClick callback = Model.getOnItemClick();
                    boolean onClickCallbackJavaLangObjectNull = false;
                    onClickCallbackJavaLangObjectNull = (callback) != (null);
                    if (onClickCallbackJavaLangObjectNull) {
                        if (callback != null) {
                                // Any change to quantity is left to the callback. The card redraws
                                // only when the model reports a change or setModel is called
                                // again.
                                callback.onClick(callbackArg_0, Model.getAdapterPosition(), "", Model/* View Clicked is Part of this Model*/);
                        }
                    }
                }
                break;
            }
            // Source id 4 comes from imgAdd inside the stepper.
            case 4: {
                // localize variables for thread safety
                // Model
                app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel Model = mModel;
                // Model != null
                boolean ModelJavaLangObjectNull = false;



                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {

                    app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces.OnItemClick callback = Model.getOnItemClick();
                    boolean onClickCallbackJavaLangObjectNull = false;
                    onClickCallbackJavaLangObjectNull = (callback) != (null);
                    if (onClickCallbackJavaLangObjectNull) {
                        if (callback != null) {
                                callback.onClick(callbackArg_0, Model.getAdapterPosition(), "", Model/* View Clicked is Part of this Model*/);
                        }
                    }
                }
                break;
            }
            // Source id 3 comes from imgSubtract inside the stepper. It is handled exactly like
            // the others; only the view passed to the callback differs.
            case 3: {
                // localize variables for thread safety
                // Model
                app.velronia.in.countrydelight.dashboard_v1.data.models.ItemModel Model = mModel;
                // Model != null
                boolean ModelJavaLangObjectNull = false;



                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {

                    app.velronia.in.countrydelight.utils.generic_recyclerview.RecyclerAdapterInterfaces.OnItemClick callback = Model.getOnItemClick();
                    boolean onClickCallbackJavaLangObjectNull = false;
                    onClickCallbackJavaLangObjectNull = (callback) != (null);
                    if (onClickCallbackJavaLangObjectNull) {
                        if (callback != null) {
                                callback.onClick(callbackArg_0, Model.getAdapterPosition(), "", Model/* View Clicked is Part of this Model*/);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
