/*
 * Implements the product filter binding. It pushes the view model's search-text LiveData into the
 * search field, installs a text watcher and a clear-image click listener that forward to the view
 * model, and sets the filter adapter on the RecyclerView. Setters and LiveData changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views each bit reaches. The two listener objects are
 * created once in the constructor, call back here with ids 1 and 2, and read the current view
 * model when the event fires.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.BR;
import app.velronia.in.countrydelight.R;

public class ActivityProductFilterBindingImpl extends ActivityProductFilterBinding implements app.velronia.in.countrydelight.generated.callback.OnTextChanged.Listener, app.velronia.in.countrydelight.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views referenced only by id to slots 4 to 6 of the bindings array; slots 0 to
     * 3 are filled by mapBindings for the root and the views the bindings act on.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.tv_no_record_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public ActivityProductFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the bound views at 1 to 3, and the id-only views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProductFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, slot 0, which executeBindings uses for
        // viewModel.textLiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the bound views are cleared once they have been mapped into fields.
        this.etSearch.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new app.velronia.in.countrydelight.generated.callback.OnTextChanged(this, 1);
        mCallback19 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings applies the text, the listeners and
        // the adapter together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already selects every block in
                // executeBindings: each of the masks 0xd, 0x8 and 0xa contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read uses the same lock the
            // setters hold when changing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids return false, so a caller learns the variable was ignored; a value of the
        // wrong type for a matched id fails at the cast.
        if (22 == variableId) {
            setFilterAdapter((app.velronia.in.countrydelight.modules.filter_product.ui.adapters.ProductFilterAdapter) variable);
        }
        else if (100 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.filter_product.viewmodels.ProductFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterAdapter(@Nullable app.velronia.in.countrydelight.modules.filter_product.ui.adapters.ProductFilterAdapter FilterAdapter) {
        this.mFilterAdapter = FilterAdapter;
        synchronized(this) {
            // Bit 0x2 reaches only the adapter block (mask 0xa), so changing the adapter does not
            // re-read the search text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.filter_product.viewmodels.ProductFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches the text block (mask 0xd), which reads textLiveData from the new
            // view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelTextLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the text dirty; returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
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
        // The flags are taken and cleared under the lock, then bound outside it, so a change
        // arriving mid-bind sets fresh bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextLiveDataGetValue = null;
        app.velronia.in.countrydelight.modules.filter_product.ui.adapters.ProductFilterAdapter filterAdapter = mFilterAdapter;
        app.velronia.in.countrydelight.modules.filter_product.viewmodels.ProductFilterViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTextLiveData = null;

        // 0xd covers textLiveData (0x1), viewModel (0x4) and the full invalidate (0x8). For
        // example, after only setFilterAdapter the flags are 0x2, so this block is skipped and the
        // search text is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.textLiveData
                    viewModelTextLiveData = viewModel.getTextLiveData();
                }
                // Runs even when viewModel is null, passing null so that any previously observed
                // LiveData is no longer registered in slot 0.
                updateLiveDataRegistration(0, viewModelTextLiveData);


                if (viewModelTextLiveData != null) {
                    // read viewModel.textLiveData.getValue()
                    viewModelTextLiveDataGetValue = viewModelTextLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // On the first pass this runs before the watcher is attached below, so the initial
            // text does not reach viewModel.onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners depend on no variable, so they are attached only on a full invalidate,
            // which the constructor triggers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback18, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.imgClear.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for setFilterAdapter or a full invalidate; a null adapter is passed straight to
            // the RecyclerView.
            this.recyclerView.setAdapter(filterAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        app.velronia.in.countrydelight.modules.filter_product.viewmodels.ProductFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read when the event fires, so typing before setViewModel is dropped
        // instead of failing; sourceId is not checked because this binding creates only one text
        // callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onTextChanged(callbackArg_0, false);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        app.velronia.in.countrydelight.modules.filter_product.viewmodels.ProductFilterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same null guard: a click on the clear image before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clickClear();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textLiveData
        flag 1 (0x2L): FilterAdapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings (invalidateAll)
    flag mapping end*/
}
