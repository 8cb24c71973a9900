// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete star binding: the model sets the image resource, alpha, selected state and click
 * listener of the root ImageView.
 */
public class ItemStarRateBindingImpl extends ItemStarRateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes or id map; the root ImageView is the only view and sits in slot 0, hence the
        // count of 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemStarRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStarRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root itself is the bound star, so its mapping tag is cleared here.
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass; bit 0 is set by setModel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (app.velronia.in.countrydelight.BR.model == variableId) {
            setModel((app.velronia.in.countrydelight.rating_and_review.data.models.RatingStar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable app.velronia.in.countrydelight.rating_and_review.data.models.RatingStar Model) {
        // Stored before the flag is set, so the queued pass sees this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that model changed, then queues the rebind.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a model set during the pass queues another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.rating_and_review.data.models.RatingStar model = mModel;
        boolean modelIsSelected = false;
        int modelDrawable = 0;
        OnClickListenerImpl modelOnItemClick = null;

        // Both bits fall in mask 0x3, so either a model change or an invalidateAll repaints the
        // star.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, the values stay at resource 0, alpha 0.3, not selected and a null
                // listener.
                if (model != null) {
                    // read model.is_selected
                    modelIsSelected = model.is_selected();
                    // read model.is_selected ? model.drawable_selected : model.drawable_unselected
                    modelDrawable = modelIsSelected ? model.getDrawable_selected() : model.getDrawable_unselected();
                    // One listener per binding is created on first use and reused; setValue points
                    // it at the current model and returns it, so no listener is allocated per
                    // rebind.
                    modelOnItemClick = (((mModelOnItemClick == null) ? (mModelOnItemClick = new OnClickListenerImpl()) : mModelOnItemClick).setValue(model));
                }
            // The drawable comes from the pair the model supplies, chosen by is_selected.
            this.mboundView0.setImageResource(modelDrawable);
            // A chosen star is drawn solid, the others faded.
            this.mboundView0.setAlpha(modelIsSelected ? 1.0f : 0.3f);
            // The view's selected state follows is_selected, matching the drawable choice.
            this.mboundView0.setSelected(modelIsSelected);
            // A null listener clears any click handling left from an earlier model.
            this.mboundView0.setOnClickListener(modelOnItemClick);
        }
    }
    // Listener Stub Implementations
    private OnClickListenerImpl mModelOnItemClick;
    /**
     * Static, so it holds only the star model and not the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private app.velronia.in.countrydelight.rating_and_review.data.models.RatingStar value;
        /**
         * Returns null for a null model, so the view ends up with no listener rather than one
         * holding nothing.
         */
        public OnClickListenerImpl setValue(app.velronia.in.countrydelight.rating_and_review.data.models.RatingStar value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The star is read at click time, so a click reports the model most recently passed to
         * setValue; a star without onItemClick does nothing, and otherwise the handler gets the
         * view, the star's adapter position, an empty string and the star.
         */
        @Override
        public void onClick(android.view.View arg0) {
            // (v) -> model.onItemClick.onClick(v, model.adapterPosition, "", model)
            if (this.value.getOnItemClick() != null) {
                this.value.getOnItemClick().onClick(arg0, this.value.getAdapterPosition(), "", this.value);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
