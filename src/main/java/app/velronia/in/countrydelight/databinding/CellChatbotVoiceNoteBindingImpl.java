// Written by hand in the shape of the generated binding classes: no binding compiler runs here.
package app.velronia.in.countrydelight.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.chatbot.data.models.Properties;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Concrete voice note binding with one variable; all of its work is flag bookkeeping, because
 * executeBindings pushes nothing to the views.
 */
public class CellChatbotVoiceNoteBindingImpl extends CellChatbotVoiceNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.btn_play feeds the field btnPlay; the id has an underscore while the field name
        // does not.
        sViewsWithIds.put(R.id.btn_play, 1);
        sViewsWithIds.put(R.id.clChatBotUserName, 2);
        sViewsWithIds.put(R.id.ivChatBotUser, 3);
        sViewsWithIds.put(R.id.lavWave, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public CellChatbotVoiceNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellChatbotVoiceNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange is never wired to any observable.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag, so the binding stored on the root is not erased
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called as the last constructor step, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit no variable owns; setting it alone marks a full refresh as
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized, so a flag change made by a setter on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A null value with the matching id is accepted and clears mPropertiesModel, while a
        // non-Properties object throws ClassCastException.
        boolean variableSet = true;
        if (app.velronia.in.countrydelight.BR.propertiesModel == variableId) {
            setPropertiesModel((Properties) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPropertiesModel(@Nullable Properties PropertiesModel) {
        // The field is stored before the flag is raised, so the new value is already in place by
        // the time the bit is set.
        this.mPropertiesModel = PropertiesModel;
        synchronized(this) {
            // The bit is ORed in, so 0x2 from construction becomes 0x3 until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.velronia.in.countrydelight.BR.propertiesModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Sets the flags to 0 and touches no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): propertiesModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
