// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.velronia.in.countrydelight.utils.SmartSwipeRefreshLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.mini_app.viewmodel.HomeViewModel;

/**
 * Concrete dashboard binding with three dirty bits, one per variable plus one for invalidation,
 * each guarded by the object's lock.
 */
public class FragmentDashboardV2BindingImpl extends FragmentDashboardV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.clWeatherUpdates, 2);
        sViewsWithIds.put(R.id.gradientLine, 3);
        sViewsWithIds.put(R.id.ivWaether, 4);
        // The id here is layout_bottom while the field is layoutBottom; slot 5 holds that
        // section's root view.
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.lvWeather, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.rvCategories, 8);
        sViewsWithIds.put(R.id.swipeContainer, 9);
        sViewsWithIds.put(R.id.tvWeatherUpdates, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDashboardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes a nested LayoutDashboardBottomBinding by binding its view; if no such
        // view was found, the field gets null instead. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , bindings[5] != null ? LayoutDashboardBottomBinding.bind((View) bindings[5]) : null
            , (LottieAnimationView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (SmartSwipeRefreshLayout) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4) and drops any pending variable bits; the value is still
                // non-zero, so a pass stays pending.
                mDirtyFlags = 0x4L;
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
        // Checks BR.adapter, then BR.homeViewModel; any other id returns false. A value of the
        // wrong type for homeViewModel throws ClassCastException, while adapter accepts anything.
        if (app.velronia.in.countrydelight.BR.adapter == variableId) {
            setAdapter((Object) variable);
        }
        else if (app.velronia.in.countrydelight.BR.homeViewModel == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable Object Adapter) {
        // The field is written outside the lock; for example, flags 0x4 become 0x5, then observers
        // of BR.adapter are told and a rebind is scheduled.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.adapter);
        super.requestRebind();
    }

    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        // Bit 1 (0x2) marks the view model; after both setters run on fresh flags 0x4, the value
        // is 0x7.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got a field count of 0, so no observable is watched and this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass: neither variable is written to a view, and
            // hasPendingBindings turns false until a setter or invalidateAll runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
