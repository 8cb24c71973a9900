/*
 * Implements the cart interstitial search binding. It hooks the search field's text changes to
 * ProductViewModel.onTextChangedOnHomeSearch, and shows the clear icon only while the view model's
 * imgClearVisibility observable holds true. setViewModel marks the view model dirty and requests a
 * rebind. executeBindings reads the observable, registers it in slot 0 so that its later changes
 * come back through onFieldChange, and sets the icon's visibility. The text watcher is installed
 * only on a full rebind, and it reads the current view model at each text change.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velronia.in.countrydelight.R;

public class FragmentCartInterstitialSearchBindingImpl extends FragmentCartInterstitialSearchBinding implements app.velronia.in.countrydelight.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists views without expressions that still need fields, keyed by id and mapped to their
        // slot in the bindings array.
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.rvProducts, 5);
        sViewsWithIds.put(R.id.tvNoRecordFound, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback84;

    public FragmentCartInterstitialSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots. Slot 0 is the root, slots 1 and 2 are the search field and clear
        // icon, which have expressions, and slots 3 to 6 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCartInterstitialSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the imgClearVisibility observable, which is registered at index 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.etSearch.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new app.velronia.in.countrydelight.generated.callback.OnTextChanged(this, 1);
        // The callback is created before invalidateAll, so the first pass, which sees 0x8, has it
        // ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which passes both the 0x8 test and the 0xd
                // test in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (66 == variableId) {
            setModel((app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel) variable);
        }
        else if (150 == variableId) {
            setViewModel((app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel Model) {
        // The model is only stored: no flag is set, no rebind is requested, and executeBindings
        // never reads mModel, so setting it changes no view.
        this.mModel = Model;
    }
    @Override
    public void setViewModel(@Nullable app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, and the cast matches what
                // updateRegistration(0, …) stored there.
                return onChangeViewModelImgClearVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgClearVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelImgClearVisibility, int fieldId) {
        // fieldId 0 marks a change of the observable's whole value, which is what
        // ObservableField.set reports. The 0x1 flag then makes the next pass re-read the value,
        // and returning true asks for that pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelImgClearVisibility = null;
        java.lang.Boolean viewModelImgClearVisibilityGet = null;
        boolean boxBoolViewModelImgClearVisibilityGet = false;
        int viewModelImgClearVisibilityViewVISIBLEViewGONE = 0;
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so an observable change, a new view model or a full rebind each
        // recompute the icon's visibility.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.getImgClearVisibility()
                    viewModelImgClearVisibility = viewModel.getImgClearVisibility();
                }

                // Registers the current observable in slot 0, or null when there is no view model.
                // A different observable replaces the earlier registration, so only the current
                // one reaches onFieldChange.
                updateRegistration(0, viewModelImgClearVisibility);


                if (viewModelImgClearVisibility != null) {
                    // read viewModel.getImgClearVisibility().get()
                    viewModelImgClearVisibilityGet = viewModelImgClearVisibility.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getImgClearVisibility().get())
                boxBoolViewModelImgClearVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImgClearVisibilityGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= boxBoolViewModelImgClearVisibilityGet ? 0x20L : 0x10L;
                }
                // read viewModel.getImgClearVisibility().get() ? View.VISIBLE : View.GONE
                viewModelImgClearVisibilityViewVISIBLEViewGONE = ((boxBoolViewModelImgClearVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full rebind installs the watcher. A later setViewModel sets only 0x4 and leaves
        // the same watcher in place, which finds the new view model when it is called.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the on-text-changed slot is filled; the before, after and inverse-binding slots
            // stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback84, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // observable hides the icon. A value of true gives VISIBLE, while false or null gives
            // GONE.
            this.imgClear.setVisibility(viewModelImgClearVisibilityViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The view model is read at each call rather than captured, so text events are dropped
        // while it is null, whether before setViewModel or after it is set to null.
        app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the new text and false; the start, before and count arguments are not passed
            // on.
            viewModel.onTextChangedOnHomeSearch(callbackArg_0, false);
        }
    }
    // dirty flags: 0x1 imgClearVisibility changed, 0x4 viewModel changed, 0x8 rebind everything,
    // 0x10 / 0x20 imgClearVisibility read as false / true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
