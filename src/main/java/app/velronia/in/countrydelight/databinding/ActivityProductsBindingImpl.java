/*
 * Connects a ProductViewModel to the products screen: it shows or hides the included toolbar from
 * the model's toolbarVisibility field, and it passes rebinding and the lifecycle owner on to that
 * nested toolbar binding. Setters and change listeners only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and applies only the
 * views they touch. Two sources are observed, the toolbar binding as local field 0 and the
 * ObservableField as local field 1, and both reach onFieldChange.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class ActivityProductsBindingImpl extends ActivityProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: index 0 is the root, which includes
        // layout_product_toolbar at index 1, and container sits at index 2 by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_product_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (app.velronia.in.countrydelight.databinding.LayoutProductToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar as a child binding so that its changes arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last because it calls toolbar.invalidateAll, which needs the toolbar field to be
        // assigned already.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside the 0xe mask, so the next
                // executeBindings recomputes toolbar visibility.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 150: BR id of the viewModel variable
        if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit so the next pass reads toolbarVisibility from the new
            // model, and the field registration moves to that model's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.velronia.in.countrydelight.databinding.LayoutProductToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelToolbarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.velronia.in.countrydelight.databinding.LayoutProductToolbarBinding Toolbar, int fieldId) {
        // 0: BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change affects this binding, so a
            // rebind follows.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelToolbarVisibility, int fieldId) {
        // 0: BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelToolbarVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelToolbarVisibility = null;
        int viewModelToolbarVisibilityViewModelToolbarVisibilityGetViewGONEViewVISIBLE = 0;
        boolean viewModelToolbarVisibilityGetBoolean = false;

        // 0xe covers the field, view-model and full-refresh bits. A change reported only by the
        // toolbar (0x1) skips this block but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarVisibility
                    viewModelToolbarVisibility = viewModel.getToolbarVisibility();
                }
                // Called even when the field is null, so the listener on a previous model's field
                // is dropped when the model changes.
                updateRegistration(1, viewModelToolbarVisibility);


                if (viewModelToolbarVisibility != null) {
                    // read viewModel.toolbarVisibility.get()
                    viewModelToolbarVisibilityGet = viewModelToolbarVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toolbarVisibility.get())
                viewModelToolbarVisibilityGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToolbarVisibilityGet);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelToolbarVisibilityGetBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toolbarVisibility.get()) ? View.VISIBLE : View.GONE
                viewModelToolbarVisibilityViewModelToolbarVisibilityGetViewGONEViewVISIBLE = ((viewModelToolbarVisibilityGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model, a null field or a field holding null all unbox to false, which
            // makes the toolbar GONE; only a stored true gives VISIBLE.
            this.toolbar.getRoot().setVisibility(viewModelToolbarVisibilityViewModelToolbarVisibilityGetViewGONEViewVISIBLE);
        }
        // Runs on every pass whatever the flags, which lets the toolbar binding apply its own
        // pending changes.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.toolbarVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.toolbarVisibility.get() is false (View.GONE)
        flag 5 (0x20L): viewModel.toolbarVisibility.get() is true (View.VISIBLE)
    flag mapping end*/
}
