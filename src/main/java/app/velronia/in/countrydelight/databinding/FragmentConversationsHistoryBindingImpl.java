// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.velronia.in.countrydelight.R;

/**
 * Keeps a two-bit dirty mask. Bit 0x1 records a new viewModel and bit 0x2 records a full
 * invalidation. executeBindings sets the list adapter when either bit is set and the view model is
 * a ChatbotViewModel.
 */
public class FragmentConversationsHistoryBindingImpl extends FragmentConversationsHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three mapped ids take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMore, 1);
        sViewsWithIds.put(R.id.recyclerViewConversationsHistory, 2);
        sViewsWithIds.put(R.id.tvSeeMore, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentConversationsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 4 is the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConversationsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the base constructor's parameter order. A mismatch here would throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's marker tag, and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. Because invalidateAll assigns the mask rather
                // than ORing into it, a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit still set means a pass is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Assumes the id matches, and is cleared below if it does not.
        boolean variableSet = true;
        // Only BR.viewModel is recognized. Any other id leaves the binding unchanged and returns
        // false.
        if (app.velronia.in.countrydelight.BR.viewModel == variableId) {
            // Any object passes through, because the type check happens later in executeBindings.
            setViewModel((Object) variable);
        }
        else {
            // Reports the id as unknown to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks it changed, tells listeners, and then queues a rebind. The adapter
     * itself changes only when executeBindings runs.
     */
    public void setViewModel(@Nullable Object ViewModel) {
        // The field is written outside the lock. executeBindings reads it outside the lock too,
        // after taking its snapshot of the mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is ORed in, so a pending full rebind (0x2) is kept, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for the BR.viewModel property id.
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.viewModel);
        // Defers the actual view update to executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Local copy, so the test below uses one consistent snapshot of the mask.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask together under the lock. Changes made after this point set
            // new bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the type check and the cast below act on the same object.
        java.lang.Object viewModel = mViewModel;
        // 0x3 covers both bits. For example, after setViewModel alone the mask is 0x1, and 0x1 &
        // 0x3 = 1, so this branch runs. After a pass has cleared the mask, 0 & 0x3 = 0 and nothing
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The chatbot's screen binds its list: adapter="@{viewModel.chatbotConversationAdapter}"
            if (viewModel instanceof app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel) {
                // A null or non-ChatbotViewModel value fails the instanceof test, so the
                // RecyclerView keeps whatever adapter it already had.
                this.recyclerViewConversationsHistory.setAdapter(((app.velronia.in.countrydelight.modules.chatbot.viewmodels.ChatbotViewModel) viewModel).getChatbotConversationAdapter());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
