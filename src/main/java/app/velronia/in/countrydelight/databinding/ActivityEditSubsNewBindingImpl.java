/*
 * Implements the edit-subscription binding: at construction it walks the view tree once,
 * collecting views into an 84-slot array through a static id-to-index table, and hands them to the
 * parent constructor by index. Its state is one dirty-flag word guarded by the instance lock,
 * where setProduct sets bit 0 and invalidateAll sets bit 1. executeBindings takes and clears that
 * word, and if either bit was set it copies the product's name and description into tvName and
 * tvDesc. No other view is written by this code.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velronia.in.countrydelight.R;

public class ActivityEditSubsNewBindingImpl extends ActivityEditSubsNewBinding  {

    /**
     * Null, so mapBindings handles no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 3 to 83 come from here, while slots 0 to
     * 2 have no entry and are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index appears once, so no two ids share a slot; a new view needs a fresh index
        // below the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slots 3, 4 and 5 are passed on as the parent's toolbar, imgBack and tvTitle fields, so
        // those fields hold these views whatever their names suggest.
        sViewsWithIds.put(R.id.resume_container, 3);
        sViewsWithIds.put(R.id.comeBacklayout, 4);
        sViewsWithIds.put(R.id.edit_subs_tv_quickSelect, 5);
        sViewsWithIds.put(R.id.ll_share, 6);
        sViewsWithIds.put(R.id.ll_support, 7);
        sViewsWithIds.put(R.id.lbl_support, 8);
        sViewsWithIds.put(R.id.tv_support, 9);
        sViewsWithIds.put(R.id.s1, 10);
        sViewsWithIds.put(R.id.c2, 11);
        sViewsWithIds.put(R.id.bg, 12);
        sViewsWithIds.put(R.id.img_product, 13);
        sViewsWithIds.put(R.id.img_test, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.fl_story, 16);
        sViewsWithIds.put(R.id.web_unit, 17);
        sViewsWithIds.put(R.id.img_close_story, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_offer_price, 20);
        sViewsWithIds.put(R.id.cv_modify, 21);
        sViewsWithIds.put(R.id.product_minus_image, 22);
        sViewsWithIds.put(R.id.tv_quantity, 23);
        sViewsWithIds.put(R.id.product_plus_image, 24);
        sViewsWithIds.put(R.id.cv_add, 25);
        sViewsWithIds.put(R.id.textView54, 26);
        sViewsWithIds.put(R.id.imageView17, 27);
        sViewsWithIds.put(R.id.divider6, 28);
        sViewsWithIds.put(R.id.tv_more, 29);
        sViewsWithIds.put(R.id.divider8, 30);
        sViewsWithIds.put(R.id.textView64, 31);
        sViewsWithIds.put(R.id.ll_slots, 32);
        sViewsWithIds.put(R.id.radio_group_slots, 33);
        sViewsWithIds.put(R.id.divider7, 34);
        sViewsWithIds.put(R.id.textView61, 35);
        sViewsWithIds.put(R.id.ll_rg_days, 36);
        sViewsWithIds.put(R.id.days_radiogroup, 37);
        sViewsWithIds.put(R.id.daily_radio, 38);
        sViewsWithIds.put(R.id.alternate_radio, 39);
        sViewsWithIds.put(R.id.weekdays_radio, 40);
        sViewsWithIds.put(R.id.edit_subscription_linearSelectDays, 41);
        sViewsWithIds.put(R.id.l2, 42);
        sViewsWithIds.put(R.id.l3, 43);
        sViewsWithIds.put(R.id.t3, 44);
        sViewsWithIds.put(R.id.edit_subs_cbSun, 45);
        sViewsWithIds.put(R.id.l4, 46);
        sViewsWithIds.put(R.id.t4, 47);
        sViewsWithIds.put(R.id.edit_subs_cbMon, 48);
        sViewsWithIds.put(R.id.l5, 49);
        sViewsWithIds.put(R.id.t5, 50);
        sViewsWithIds.put(R.id.edit_subs_cbTue, 51);
        sViewsWithIds.put(R.id.l6, 52);
        sViewsWithIds.put(R.id.t6, 53);
        sViewsWithIds.put(R.id.edit_subs_cbWed, 54);
        sViewsWithIds.put(R.id.l7, 55);
        sViewsWithIds.put(R.id.t7, 56);
        sViewsWithIds.put(R.id.edit_subs_cbThurs, 57);
        sViewsWithIds.put(R.id.l8, 58);
        sViewsWithIds.put(R.id.t8, 59);
        sViewsWithIds.put(R.id.edit_subs_cbFri, 60);
        sViewsWithIds.put(R.id.l9, 61);
        sViewsWithIds.put(R.id.t9, 62);
        sViewsWithIds.put(R.id.edit_subs_cbSat, 63);
        sViewsWithIds.put(R.id.divider9, 64);
        sViewsWithIds.put(R.id.textView62, 65);
        sViewsWithIds.put(R.id.textView63, 66);
        sViewsWithIds.put(R.id.start_date_layout, 67);
        sViewsWithIds.put(R.id.tv_date_date, 68);
        sViewsWithIds.put(R.id.tv_month_year, 69);
        sViewsWithIds.put(R.id.tv_date_day, 70);
        sViewsWithIds.put(R.id.end_date_layout, 71);
        sViewsWithIds.put(R.id.tv_optional_end, 72);
        sViewsWithIds.put(R.id.tv_date_date_end, 73);
        sViewsWithIds.put(R.id.tv_month_year_end, 74);
        sViewsWithIds.put(R.id.tv_date_day_end, 75);
        sViewsWithIds.put(R.id.bottom, 76);
        sViewsWithIds.put(R.id.top, 77);
        sViewsWithIds.put(R.id.edit_subs_tv_delivery_info, 78);
        sViewsWithIds.put(R.id.constraintLayout2, 79);
        sViewsWithIds.put(R.id.tv_total_amount, 80);
        sViewsWithIds.put(R.id.tvtnc, 81);
        sViewsWithIds.put(R.id.edit_subs_btn_done3, 82);
        sViewsWithIds.put(R.id.img_share, 83);
    }

    public ActivityEditSubsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 84 is the array size, one more than the highest index 83, so slots 0 through 83 exist; a
        // new index of 84 or more needs this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the parent's alphabetical parameter list, not index order; slot 0 is
     * passed as c1, slot 1 as tvName and slot 2 as tvDesc.
     */
    private ActivityEditSubsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are tracked, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[39]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioGroup) bindings[37]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[64]
            , (android.widget.TextView) bindings[82]
            , (android.widget.CheckBox) bindings[60]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[63]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[54]
            , (android.widget.TextView) bindings[78]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.RadioGroup) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[62]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[77]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (com.apester.unit.ApesterUnitWebView) bindings[17]
            , (android.widget.RadioButton) bindings[40]
            );
        // Slots 0 to 2 were found through their tags, which are cleared here once the views are
        // captured; setRootTag then records this binding on root so a later bind on the same view
        // can find it.
        this.c1.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so it replaces the all-ones starting word with 0x2 and
        // schedules the first pass, which writes the product's values, still null here, into the
        // two text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops a pending product bit, but bit 1 alone
                // still passes the 0x3 test, so the next pass rebinds everything anyway.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the flag is already visible to executeBindings when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setProduct or invalidateAll until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 is the id this binding uses for the product variable, the same value setProduct sends
        // to notifyPropertyChanged; any other id changes nothing and returns false, and a value
        // that is not a ProductModel fails at the cast.
        if (49 == variableId) {
            setProduct((app.velronia.in.countrydelight.new_home.new_models.ProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable app.velronia.in.countrydelight.new_home.new_models.ProductModel Product) {
        // The reference is stored before the lock is taken; only the flag update is synchronized.
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps a pending invalidation bit: right after construction the word is 0x2, and
            // this makes it 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property 49 that the product changed.
        notifyPropertyChanged(49);
        // Schedules executeBindings instead of running it, so several setProduct calls before the
        // next pass lead to a single rebind with the latest product.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing can call for a rebind from here, so it always answers
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setProduct arriving during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both getters use the same object even if setProduct replaces
        // the field meanwhile.
        app.velronia.in.countrydelight.new_home.new_models.ProductModel mProduct = this.mProduct;
        java.lang.String tvNameProductName = null;
        java.lang.String tvDescProductDescription = null;

        // 0x3 covers both bits, so either a new product (0x1) or a full invalidation (0x2)
        // refreshes the text; with a null product both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mProduct != null) {
                    // read Product.name
                    tvNameProductName = mProduct.getName();
                    // read Product.description
                    tvDescProductDescription = mProduct.getDescription();
                }
        }
        // Same mask as the read block, so whenever the strings are read they are also written.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get their strings on every pass that reaches here, including null values
            // when no product is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, tvDescProductDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
