/*
 * Pushes BaseViewModel state into the toolbar views and sends back clicks and title edits back to
 * the model. Each change source sets bits in mDirtyFlags under a lock: onFieldChange for observed
 * fields, setData for a new model, invalidateAll for a full refresh. requestRebind then schedules
 * executeBindings, which takes and clears the flags and refreshes only the views whose bits are
 * set. Observer slots 0–2 watch the icon field, the visibility field and the title LiveData. Each
 * executeBindings pass re-points them at whatever model is current.
 */
package app.velronia.in.countrydelight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.velronia.in.countrydelight.base.viewmodels.BaseViewModel;

public class AppToolbarBindingImpl extends AppToolbarBinding implements app.velronia.in.countrydelight.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views tracked by id alone,
     * so every bindings entry comes from a tagged view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback64;

    public AppToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root ConstraintLayout, 1 the back ImageView, 2 the title
        // TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the count of observed local fields (icon, visibility, title), not the view
        // count.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are mapped; setRootTag then links the root back
        // to this binding.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new app.velronia.in.countrydelight.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the click listener and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone still refreshes every view: each mask tested in executeBindings
                // (0x19, 0x1a, 0x1c, 0x10) contains that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass has been requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding uses for data; any other id returns false so the caller knows
        // the variable is not part of this layout.
        if (18 == variableId) {
            setData((app.velronia.in.countrydelight.base.viewmodels.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Every field mask (0x19 = 0x10|0x8|0x1, 0x1a, 0x1c) includes 0x8, so a new model
            // makes all three properties be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBackButtonIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataBackButtonVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataScreenTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBackButtonIcon(androidx.databinding.ObservableField<java.lang.Integer> DataBackButtonIcon, int fieldId) {
        // fieldId 0 means the whole observed value changed; other property ids set no bit and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataBackButtonVisibility(androidx.databinding.ObservableField<java.lang.Integer> DataBackButtonVisibility, int fieldId) {
        // Same rule as the icon handler, marking bit 0x2 for visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataScreenTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DataScreenTitle, int fieldId) {
        // Same rule, marking bit 0x4 for the title LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock, so a change arriving while views are updated
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataScreenTitleGetValue = null;
        app.velronia.in.countrydelight.base.viewmodels.BaseViewModel data = mData;
        androidx.databinding.ObservableField<java.lang.Integer> dataBackButtonIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataBackButtonVisibility = null;
        android.content.Context getContext = null;
        android.graphics.drawable.Drawable dataBackButtonIconGetContext = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataBackButtonIconGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataScreenTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataBackButtonVisibilityGet = 0;

        // 0x1f covers all five flags; with none set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: if only the icon field changed, dirtyFlags is 0x1, so this 0x19 test
                // matches while 0x1c and 0x1a do not, and only the drawable is rebuilt.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.backButtonIcon
                            dataBackButtonIcon = data.getBackButtonIcon();
                        }
                        // Re-registering slot 0 moves the observer to the current model's field,
                        // so a replaced model's field stops triggering rebinds; with no model null
                        // is registered.
                        updateRegistration(0, dataBackButtonIcon);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.backButtonIcon.get())
                        androidxDatabindingViewDataBindingSafeUnboxDataBackButtonIconGet = androidx.databinding.ViewDataBinding.safeUnbox(dataBackButtonIcon != null ? dataBackButtonIcon.get() : null);
                        // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), androidx.databinding.ViewDataBinding.safeUnbox(data.backButtonIcon.get()))
                        getContext = getRoot().getContext();
                        // The icon value is used as a drawable resource id; safeUnbox turns a null
                        // field or null value into 0 before the drawable is resolved against the
                        // root's context.
                        dataBackButtonIconGetContext = androidx.core.content.ContextCompat.getDrawable(getContext, androidxDatabindingViewDataBindingSafeUnboxDataBackButtonIconGet);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (data != null) {
                            // read data.screenTitle
                            dataScreenTitle = data.getScreenTitle();
                        }
                        // LiveData needs its own registration; slot 2 follows the title until the
                        // model or its LiveData changes.
                        updateLiveDataRegistration(2, dataScreenTitle);

                        // With no model or no LiveData the title value stays null, and null is
                        // what setText receives below.
                        if (dataScreenTitle != null) {
                            // read data.screenTitle.getValue()
                            dataScreenTitleGetValue = dataScreenTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (data != null) {
                            // read data.backButtonVisibility
                            dataBackButtonVisibility = data.getBackButtonVisibility();
                        }
                        // As with the icon, slot 1 is re-pointed at the current model's visibility
                        // field.
                        updateRegistration(1, dataBackButtonVisibility);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.backButtonVisibility.get())
                        androidxDatabindingViewDataBindingSafeUnboxDataBackButtonVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(dataBackButtonVisibility != null ? dataBackButtonVisibility.get() : null);
                }
        }
        // View writes come after all reads and use the same masks, so a view is touched only when
        // its own bit, the model bit or the setup bit is set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBack, dataBackButtonIconGetContext);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imgBack.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataBackButtonVisibilityGet);
        }
        // Only invalidateAll sets 0x10, so the listener and watcher are attached on the first pass
        // and not again on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgBack.setOnClickListener(mCallback64);
            // Only the inverse listener is supplied, so typed text is copied back into the model's
            // title LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, null, null, null, tvTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataScreenTitleGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data.onCLickBack()
        app.velronia.in.countrydelight.base.viewmodels.BaseViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Only callback id 1 is created, so sourceId needs no check; with no model the click does
        // nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onCLickBack();
        }
    }
    /**
     * Reverse half of the title binding: reads the TextView's current text and stores it in the
     * model's title LiveData; with no model or no LiveData the text is dropped.
     */
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.screenTitle.getValue()
            java.lang.String tvTitleJavaLangStringNull = null;


            tvTitleJavaLangStringNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            androidx.lifecycle.MutableLiveData dataScreenTitle = null;
            // data
            app.velronia.in.countrydelight.base.viewmodels.BaseViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataScreenTitle = data.getScreenTitle();
                if (dataScreenTitle != null) {
                    // LiveData.setValue must run on the main thread, which holds because the
                    // change comes from the TextView's watcher.
                    dataScreenTitle.setValue(((java.lang.String) (tvTitleJavaLangStringNull)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.backButtonIcon
        flag 1 (0x2L): data.backButtonVisibility
        flag 2 (0x4L): data.screenTitle
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
