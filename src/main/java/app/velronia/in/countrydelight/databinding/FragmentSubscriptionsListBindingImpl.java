/*
 * Concrete binding for the subscriptions list layout. A static table maps each view id to a slot
 * in the array that mapBindings fills while it walks the inflated tree. The private constructor
 * then casts those slots into the parent's view fields. The layout has no variables and no
 * observed fields, so a dirty flag is the only state: it is set on construction and cleared by
 * executeBindings, which has nothing else to apply.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class FragmentSubscriptionsListBindingImpl extends FragmentSubscriptionsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so the
     * root plus slots 1 to 11 give the 12 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainScrollView, 1);
        sViewsWithIds.put(R.id.rvSubscription, 2);
        sViewsWithIds.put(R.id.clNoSubscription, 3);
        sViewsWithIds.put(R.id.imgSubscription, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvExploreMore, 6);
        sViewsWithIds.put(R.id.rvMoreCategory, 7);
        sViewsWithIds.put(R.id.viewDummyMargin, 8);
        sViewsWithIds.put(R.id.tvAddMoreSubscription, 9);
        sViewsWithIds.put(R.id.tvViewAllProducts, 10);
        sViewsWithIds.put(R.id.rvRecommendedSubscription, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSubscriptionsListBindingImpl(final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsListBindingImpl(final DataBindingComponent _bindingComponent, final View _root,
                                                 final Object[] _bindings) {
        // The local field count is 0 because nothing observable is bound. Slot numbers must match
        // the table: for example, clNoSubscription was put at 3 and is read from _bindings[3].
        super(_bindingComponent, _root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[3]
                , (android.widget.ImageView) _bindings[4]
                , (androidx.core.widget.NestedScrollView) _bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) _bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) _bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) _bindings[2]
                , (android.widget.TextView) _bindings[9]
                , (android.widget.TextView) _bindings[6]
                , (android.widget.TextView) _bindings[5]
                , (android.widget.TextView) _bindings[10]
                , (android.view.View) _bindings[8]
                );

        // initialize components
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        // Clears the tag the root carried during mapping. setRootTag then links this binding to
        // _root so that later lookups on the same view can find it.
        mboundView0.setTag(null);
        setRootTag(_root);
        // Replaces the all-ones start value with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    // Setters
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true for any variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
