/*
 * Binds the cart review screen's view tree to five display values (four visibility flags and a
 * free-product model) and coordinates seventeen included child layouts. The constructor hands
 * mapBindings a table of 128 slots, described by the static include and view-id tables, and passes
 * the resulting views and child bindings to the superclass's fields. Setters and child change
 * callbacks record pending work as bits in mDirtyFlags under the instance lock. executeBindings
 * takes and clears that mask, applies only the view updates whose bits are set, and then runs each
 * child binding. The constructor ends with invalidateAll, so the first pass sets every bound view.
 */
package app.velronia.in.countrydelight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.BR;
import app.velronia.in.countrydelight.R;
import app.velronia.in.countrydelight.modules.products.data.models.ProductResponseModel;
import app.velronia.in.countrydelight.modules.products.viewmodels.ProductViewModel;
import app.velronia.in.countrydelight.utils.BindingAdapters;
import app.velronia.in.countrydelight.utils.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

 /**
  * Fills the view and child-binding fields declared by the superclass, and reads the variable
  * fields (mShowShimmer and the others) that the superclass also declares.
  */
 public class FragmentCartReviewBindingImpl extends FragmentCartReviewBinding  {

 /**
  * For each container slot, this table lists which child layouts it includes and which slots their
  * bindings occupy.
  */
 private static final ViewDataBinding.IncludedLayouts sIncludes;
 private static final SparseIntArray sViewsWithIds;
 static {
 // Sized to 128 because the slot indices used below run from 0 to 127; mapBindings fills an Object
 // array of that length.
 sIncludes = new ViewDataBinding.IncludedLayouts(128);
 // Slot 1, kept privately as mboundView1, includes the daily VIP add/remove layout into slot 14
 // and the freebie layout into slot 19.
 sIncludes.setIncludes(1, new String[] {"layout_add_remove_vip_daily", "layout_freebie_pdp"},
            new int[]{14, 19},
            new int[]{R.layout.layout_add_remove_vip_daily, R.layout.layout_freebie_pdp});
 // Slot 3 (mboundView3) holds four copies of the same shimmer placeholder layout, bound into slots
 // 15 to 18.
 sIncludes.setIncludes(3, new String[] {"layout_product_v4_shimmer", "layout_product_v4_shimmer", "layout_product_v4_shimmer", "layout_product_v4_shimmer"},
            new int[]{15, 16, 17, 18},
            new int[]{R.layout.layout_product_v4_shimmer, R.layout.layout_product_v4_shimmer, R.layout.layout_product_v4_shimmer, R.layout.layout_product_v4_shimmer});
 // Slot 7 (mboundView7) repeats the same four shimmer placeholders, bound into slots 20 to 23.
 sIncludes.setIncludes(7, new String[] {"layout_product_v4_shimmer", "layout_product_v4_shimmer", "layout_product_v4_shimmer", "layout_product_v4_shimmer"},
            new int[]{20, 21, 22, 23},
            new int[]{R.layout.layout_product_v4_shimmer, R.layout.layout_product_v4_shimmer, R.layout.layout_product_v4_shimmer, R.layout.layout_product_v4_shimmer});
 // Slot 8 includes the subscription details layout twice, into slots 24 and 25.
 sIncludes.setIncludes(8, new String[] {"layout_product_subscription_details", "layout_product_subscription_details"},
            new int[]{24, 25},
            new int[]{R.layout.layout_product_subscription_details, R.layout.layout_product_subscription_details});
 // Slot 9, a LinearLayoutCompat, includes the saving items layout three times, into slots 26, 27
 // and 28.
 sIncludes.setIncludes(9, new String[] {"layout_product_saving_items", "layout_product_saving_items", "layout_product_saving_items"},
            new int[]{26, 27, 28},
            new int[]{R.layout.layout_product_saving_items, R.layout.layout_product_saving_items, R.layout.layout_product_saving_items});
 // Slot 10 includes the delivery date layout into slot 29.
 sIncludes.setIncludes(10, new String[] {"layout_product_delivery_date"},
            new int[]{29},
            new int[]{R.layout.layout_product_delivery_date});
 // Slot 12 includes the total confirmation layout into slot 30.
 sIncludes.setIncludes(12, new String[] {"layout_product_total_confirm"},
            new int[]{30},
            new int[]{R.layout.layout_product_total_confirm});
 // Maps plain view ids to slots for views that have no binding expression but are still exposed as
 // fields. Slot 13 is the only one whose view is later wrapped in its own binding; the rest run
 // from 31 to 127.
 sViewsWithIds = new SparseIntArray();
 sViewsWithIds.put(R.id.exp_paylater_vip_layout, 13);
 sViewsWithIds.put(R.id.clSavings, 31);
 sViewsWithIds.put(R.id.tvSavingsTitle, 32);
 sViewsWithIds.put(R.id.clCashback, 33);
 sViewsWithIds.put(R.id.imgPopCashback, 34);
 sViewsWithIds.put(R.id.tvCashbackTitle, 35);
 sViewsWithIds.put(R.id.tvCashbackSubTitle, 36);
 sViewsWithIds.put(R.id.barrierSaving, 37);
 sViewsWithIds.put(R.id.nsvMain, 38);
 sViewsWithIds.put(R.id.clBuyMembership, 39);
 sViewsWithIds.put(R.id.imgVip, 40);
 sViewsWithIds.put(R.id.tvMembershipData, 41);
 sViewsWithIds.put(R.id.tvVipPlans, 42);
 sViewsWithIds.put(R.id.clVipAsSku, 43);
 sViewsWithIds.put(R.id.ivVipAsSku, 44);
 sViewsWithIds.put(R.id.tvSavingsOnVIPasSKU, 45);
 sViewsWithIds.put(R.id.tvGreetingsOnAddedVipAsSku, 46);
 sViewsWithIds.put(R.id.tvSavingsOnAddedVipAsSku, 47);
 sViewsWithIds.put(R.id.clDescriptionVipAsSku, 48);
 sViewsWithIds.put(R.id.yellowDividerLine, 49);
 sViewsWithIds.put(R.id.tvDiscountVipAsSku, 50);
 sViewsWithIds.put(R.id.tvValidityVipAsSku, 51);
 sViewsWithIds.put(R.id.tvAddVipAsSku, 52);
 sViewsWithIds.put(R.id.tvRemoveVipAsSku, 53);
 sViewsWithIds.put(R.id.clVIPMembership, 54);
 sViewsWithIds.put(R.id.iv_vip_added, 55);
 sViewsWithIds.put(R.id.tv_title_vip_added, 56);
 sViewsWithIds.put(R.id.tv_sub_title_vip_added, 57);
 sViewsWithIds.put(R.id.view1, 58);
 sViewsWithIds.put(R.id.tvMembershipSaving, 59);
 sViewsWithIds.put(R.id.tvExperimentDisclaimer, 60);
 sViewsWithIds.put(R.id.clVIPMembershipPrice, 61);
 sViewsWithIds.put(R.id.imgProduct, 62);
 sViewsWithIds.put(R.id.tvMembershipAddRemove, 63);
 sViewsWithIds.put(R.id.clNameAndUnitContainer, 64);
 sViewsWithIds.put(R.id.tvMembershipName, 65);
 sViewsWithIds.put(R.id.tvMembershipInfo, 66);
 sViewsWithIds.put(R.id.clPrice, 67);
 sViewsWithIds.put(R.id.llPrice, 68);
 sViewsWithIds.put(R.id.tvMembershipPrice, 69);
 sViewsWithIds.put(R.id.tvMembershipMrp, 70);
 sViewsWithIds.put(R.id.barrierExperiment, 71);
 sViewsWithIds.put(R.id.tvRecommendedTitleShimmer, 72);
 sViewsWithIds.put(R.id.shimmerViewRecommendedProducts, 73);
 sViewsWithIds.put(R.id.clRecommendedProducts, 74);
 sViewsWithIds.put(R.id.tvRecommendedTitle, 75);
 sViewsWithIds.put(R.id.rvRecommendedProducts, 76);
 sViewsWithIds.put(R.id.recommendationBarrier, 77);
 sViewsWithIds.put(R.id.ivCartOffer, 78);
 sViewsWithIds.put(R.id.rvCartOfferMultipleFreeProducts, 79);
 sViewsWithIds.put(R.id.clProductsForOtherDay, 80);
 sViewsWithIds.put(R.id.tvAllItemsForOtherDay, 81);
 sViewsWithIds.put(R.id.tvOutOfStock, 82);
 sViewsWithIds.put(R.id.rvProductsForOtherDay, 83);
 sViewsWithIds.put(R.id.clOutOfStock, 84);
 sViewsWithIds.put(R.id.rvOutOfStock, 85);
 sViewsWithIds.put(R.id.clProducts, 86);
 sViewsWithIds.put(R.id.tvAllItems, 87);
 sViewsWithIds.put(R.id.tvDateLabel, 88);
 sViewsWithIds.put(R.id.tvDate, 89);
 sViewsWithIds.put(R.id.rvProducts, 90);
 sViewsWithIds.put(R.id.tvQuantityChangeDescription, 91);
 sViewsWithIds.put(R.id.clSubscriptionOffer, 92);
 sViewsWithIds.put(R.id.imgSubscriptionOffer, 93);
 sViewsWithIds.put(R.id.tvSubscriptionOfferTitle, 94);
 sViewsWithIds.put(R.id.tvSnacksTitleShimmer, 95);
 sViewsWithIds.put(R.id.shimmerViewSnacksProducts, 96);
 sViewsWithIds.put(R.id.clSnacksProducts, 97);
 sViewsWithIds.put(R.id.tvSnacksTitle, 98);
 sViewsWithIds.put(R.id.rvSnacksProducts, 99);
 sViewsWithIds.put(R.id.snacksBarrier, 100);
 sViewsWithIds.put(R.id.tvSubscriptionDetails, 101);
 sViewsWithIds.put(R.id.tvOrderDetails, 102);
 sViewsWithIds.put(R.id.clOrderDetails, 103);
 sViewsWithIds.put(R.id.constraintLayoutOrderDetails, 104);
 sViewsWithIds.put(R.id.tvToPay, 105);
 sViewsWithIds.put(R.id.tvToPayDisclaimer, 106);
 sViewsWithIds.put(R.id.tvCartValueTotalMrp, 107);
 sViewsWithIds.put(R.id.tvCartValueWithToPay, 108);
 sViewsWithIds.put(R.id.ivViewCollapseOrderDetails, 109);
 sViewsWithIds.put(R.id.viewLine1, 110);
 sViewsWithIds.put(R.id.rvOrderChargesDetails, 111);
 sViewsWithIds.put(R.id.viewLine2, 112);
 sViewsWithIds.put(R.id.tvTotal, 113);
 sViewsWithIds.put(R.id.tvTotalMrp, 114);
 sViewsWithIds.put(R.id.tvCartValue, 115);
 sViewsWithIds.put(R.id.tvOrderPaymentDescription, 116);
 sViewsWithIds.put(R.id.tvSavingsLabel, 117);
 sViewsWithIds.put(R.id.tvDeliveryLabel, 118);
 sViewsWithIds.put(R.id.llDisclaimer, 119);
 sViewsWithIds.put(R.id.tvDisclaimerLabel, 120);
 sViewsWithIds.put(R.id.tvDisclaimerText, 121);
 sViewsWithIds.put(R.id.lavReward, 122);
 sViewsWithIds.put(R.id.lavRewardBottomView, 123);
 sViewsWithIds.put(R.id.cbEndVacation, 124);
 sViewsWithIds.put(R.id.tvEndVacationTitle, 125);
 sViewsWithIds.put(R.id.tvEndVacationSub, 126);
 sViewsWithIds.put(R.id.viewEndVacation, 127);
 }
 /**
  * Bit mask of pending work, read and cleared under synchronized(this). Bits 0x1 to 0x100 belong
  * to the nine observed child bindings, 0x200 to 0x2000 to the five value setters, and 0x8000
  * means a full rebind. It starts as -1 (every bit set) until the constructor's invalidateAll
  * replaces it with 0x8000.
  */
 private long mDirtyFlags = -1L;
 /**
  * Slot 0 is the root container; slot 1 is the container of the daily VIP and freebie includes.
  */
 @NonNull
 private final ConstraintLayout mboundView0;
 @NonNull
 private final ConstraintLayout mboundView1;
 /**
  * Bindings for the four shimmer placeholders included in slot 3. Invalidation, lifecycle owner
  * and execution are forwarded to each of them.
  */
 @Nullable
 private final LayoutProductV4ShimmerBinding mboundView31;
 @Nullable
 private final LayoutProductV4ShimmerBinding mboundView32;
 @Nullable
 private final LayoutProductV4ShimmerBinding mboundView33;
 @Nullable
 private final LayoutProductV4ShimmerBinding mboundView34;
 @NonNull
 private final LinearLayout mboundView3;

 /**
  * The four placeholders of slot 7. mboundView72 is filled from slot 22 and mboundView73 from slot
  * 21, and the forwarding methods visit 73 before 72.
  */
 @Nullable
 private final LayoutProductV4ShimmerBinding mboundView71;
 @Nullable
 private final LayoutProductV4ShimmerBinding mboundView72;
 @Nullable
 private final LayoutProductV4ShimmerBinding mboundView73;
 @Nullable
 private final LayoutProductV4ShimmerBinding mboundView74;
 @NonNull
 private final LinearLayout mboundView7;

 /**
  * mapBindings walks the root once and collects tagged views, id-mapped views and included child
  * bindings into a 128-slot array, which the private constructor then unpacks.
  */
 public FragmentCartReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
 this(bindingComponent, root, mapBindings(bindingComponent, root, 128, sIncludes, sViewsWithIds));
 }
 private FragmentCartReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
 // The 9 is the count of local observable fields, matching the nine cases of onFieldChange. The
 // remaining arguments follow the superclass field order. Slot 13 is wrapped with
 // ExpPaylaterVipLayoutBinding.bind only when its view was found, so that field may be null.
 super(bindingComponent, root, 9
 , (Barrier) bindings[71]
 , (Barrier) bindings[37]
 , (AppCompatCheckBox) bindings[124]
 , (ConstraintLayout) bindings[39]
 , (ConstraintLayout) bindings[4]
 , (ConstraintLayout) bindings[33]
 , (ConstraintLayout) bindings[48]
 , (ConstraintLayout) bindings[12]
 , (ConstraintLayout) bindings[64]
 , (ConstraintLayout) bindings[103]
 , (ConstraintLayout) bindings[84]
 , (ConstraintLayout) bindings[67]
 , (ConstraintLayout) bindings[86]
 , (ConstraintLayout) bindings[80]
 , (ConstraintLayout) bindings[74]
 , (ConstraintLayout) bindings[2]
 , (ConstraintLayout) bindings[5]
 , (ConstraintLayout) bindings[31]
 , (ConstraintLayout) bindings[97]
 , (ConstraintLayout) bindings[6]
 , (ConstraintLayout) bindings[8]
 , (ConstraintLayout) bindings[92]
 , (ConstraintLayout) bindings[54]
 , (ConstraintLayout) bindings[61]
 , (ConstraintLayout) bindings[43]
 , (ConstraintLayout) bindings[104]
 , (bindings[13] != null) ? ExpPaylaterVipLayoutBinding.bind((View) bindings[13]) : null
 , (ImageView) bindings[34]
 , (ImageView) bindings[62]
 , (ImageView) bindings[93]
 , (ImageView) bindings[40]
 , (ImageView) bindings[78]
 , (ImageView) bindings[109]
 , (ImageView) bindings[55]
 , (ImageView) bindings[44]
 , (LottieAnimationView) bindings[122]
 , (LottieAnimationView) bindings[123]
 , (LayoutProductSavingItemsBinding) bindings[27]
 , (LayoutAddRemoveVipDailyBinding) bindings[14]
 , (LayoutFreebiePdpBinding) bindings[19]
 , (LayoutProductTotalConfirmBinding) bindings[30]
 , (LayoutProductSavingItemsBinding) bindings[28]
 , (LayoutProductSavingItemsBinding) bindings[26]
 , (LayoutProductSubscriptionDetailsBinding) bindings[24]
 , (LayoutProductSubscriptionDetailsBinding) bindings[25]
 , (LinearLayoutCompat) bindings[10]
 , (LayoutProductDeliveryDateBinding) bindings[29]
 , (LinearLayoutCompat) bindings[119]
 , (LinearLayoutCompat) bindings[68]
 , (LinearLayoutCompat) bindings[9]
 , (NestedScrollView) bindings[38]
 , (Barrier) bindings[77]
 , (RecyclerView) bindings[79]
 , (RecyclerView) bindings[111]
 , (RecyclerView) bindings[85]
 , (RecyclerView) bindings[90]
 , (RecyclerView) bindings[83]
 , (RecyclerView) bindings[76]
 , (RecyclerView) bindings[99]
 , (ShimmerFrameLayout) bindings[73]
 , (ShimmerFrameLayout) bindings[96]
 , (Barrier) bindings[100]
 , (TextView) bindings[52]
 , (TextView) bindings[87]
 , (TextView) bindings[81]
 , (TextView) bindings[115]
 , (TextView) bindings[107]
 , (TextView) bindings[108]
 , (TextView) bindings[36]
 , (TextView) bindings[35]
 , (TextView) bindings[89]
 , (TextView) bindings[88]
 , (TextView) bindings[118]
 , (TextView) bindings[120]
 , (TextView) bindings[121]
 , (TextView) bindings[50]
 , (TextView) bindings[126]
 , (TextView) bindings[125]
 , (TextView) bindings[60]
 , (TextView) bindings[46]
 , (TextView) bindings[63]
 , (TextView) bindings[41]
 , (TextView) bindings[66]
 , (TextView) bindings[70]
 , (TextView) bindings[65]
 , (TextView) bindings[69]
 , (TextView) bindings[59]
 , (TextView) bindings[102]
 , (TextView) bindings[116]
 , (TextView) bindings[82]
 , (TextView) bindings[91]
 , (TextView) bindings[75]
 , (TextView) bindings[72]
 , (TextView) bindings[53]
 , (TextView) bindings[117]
 , (TextView) bindings[47]
 , (TextView) bindings[45]
 , (TextView) bindings[32]
 , (TextView) bindings[11]
 , (TextView) bindings[98]
 , (TextView) bindings[95]
 , (TextView) bindings[57]
 , (TextView) bindings[101]
 , (TextView) bindings[94]
 , (TextView) bindings[56]
 , (TextView) bindings[105]
 , (TextView) bindings[106]
 , (TextView) bindings[113]
 , (TextView) bindings[114]
 , (TextView) bindings[51]
 , (TextView) bindings[42]
 , (View) bindings[58]
 , (View) bindings[127]
 , (View) bindings[110]
 , (View) bindings[112]
 , (View) bindings[49]
 );
 // Clears the tag by which mapBindings located each bound view.
 this.clCartOfferMultipleFreeProduct.setTag(null);
 this.clEndVacation.setTag(null);
 this.clRecommendedProductsShimmer.setTag(null);
 this.clRvProduct.setTag(null);
 this.clSnacksProductsShimmer.setTag(null);
 this.clSubscriptionDetails.setTag(null);
 // Registers each included binding as contained by this one, so a child's rebind request is routed
 // through this binding instead of being scheduled on its own.
 setContainedBinding(this.layoutCartDiscount);
 setContainedBinding(this.layoutDailyVip);
 setContainedBinding(this.layoutFreebie);
 setContainedBinding(this.layoutProductTotal);
 setContainedBinding(this.layoutSavingItems);
 setContainedBinding(this.layoutSavingMembership);
 setContainedBinding(this.layoutSubscriptionStartDate);
 setContainedBinding(this.layoutSubscriptionType);
 this.llDeliveryDetails.setTag(null);
 setContainedBinding(this.llDeliveryDetailsItems);
 this.llSavingsItems.setTag(null);
 // The unnamed containers (slots 0, 1, 3 and 7) are kept privately. They are needed only to clear
 // their tags and, for slots 3 and 7, to host the shimmer includes.
 this.mboundView0 = (ConstraintLayout) bindings[0];
 this.mboundView0.setTag(null);
 this.mboundView1 = (ConstraintLayout) bindings[1];
 this.mboundView1.setTag(null);
 this.mboundView3 = (LinearLayout) bindings[3];
 this.mboundView3.setTag(null);
 // Each shimmer binding must be assigned before invalidateAll at the end of the constructor,
 // because invalidateAll calls into every one of them.
 this.mboundView31 = (LayoutProductV4ShimmerBinding) bindings[15];
 setContainedBinding(this.mboundView31);
 this.mboundView32 = (LayoutProductV4ShimmerBinding) bindings[16];
 setContainedBinding(this.mboundView32);
 this.mboundView33 = (LayoutProductV4ShimmerBinding) bindings[17];
 setContainedBinding(this.mboundView33);
 this.mboundView34 = (LayoutProductV4ShimmerBinding) bindings[18];
 setContainedBinding(this.mboundView34);
 this.mboundView7 = (LinearLayout) bindings[7];
 this.mboundView7.setTag(null);
 this.mboundView71 = (LayoutProductV4ShimmerBinding) bindings[20];
 setContainedBinding(this.mboundView71);
 this.mboundView72 = (LayoutProductV4ShimmerBinding) bindings[22];
 setContainedBinding(this.mboundView72);
 this.mboundView73 = (LayoutProductV4ShimmerBinding) bindings[21];
 setContainedBinding(this.mboundView73);
 this.mboundView74 = (LayoutProductV4ShimmerBinding) bindings[23];
 setContainedBinding(this.mboundView74);
 this.tvSearchAnimation.setTag(null);
 // Stores this binding on the root view so it can be looked up from that view later.
 setRootTag(root);
 // Marks everything dirty and schedules the first binding pass. It has to come last, after every
 // child field above is assigned.
 invalidateAll();
 }

 @Override
 public void invalidateAll() {
 synchronized(this) {
 // Overwrites the whole mask with 0x8000 rather than OR-ing. This is enough because every test in
 // executeBindings includes 0x8000, so the single bit forces all updates.
 mDirtyFlags = 0x8000L;
 }
 // Children keep their own dirty state, which this binding's mask does not cover, so each of the
 // seventeen is invalidated directly.
 layoutDailyVip.invalidateAll();
 mboundView31.invalidateAll();
 mboundView32.invalidateAll();
 mboundView33.invalidateAll();
 mboundView34.invalidateAll();
 layoutFreebie.invalidateAll();
 mboundView71.invalidateAll();
 mboundView73.invalidateAll();
 mboundView72.invalidateAll();
 mboundView74.invalidateAll();
 layoutSubscriptionStartDate.invalidateAll();
 layoutSubscriptionType.invalidateAll();
 layoutSavingMembership.invalidateAll();
 layoutCartDiscount.invalidateAll();
 layoutSavingItems.invalidateAll();
 llDeliveryDetailsItems.invalidateAll();
 layoutProductTotal.invalidateAll();
 // Schedules executeBindings for later instead of running it now.
 requestRebind();
 }

 @Override
 public boolean hasPendingBindings() {
 // Only the read of this binding's own mask is under the lock; the child checks that follow run
 // outside it and return at the first child with pending work.
 synchronized(this) {
 if (mDirtyFlags != 0) {
 return true;
 }
 }
 if (layoutDailyVip.hasPendingBindings()) {
 return true;
 }
 if (mboundView31.hasPendingBindings()) {
 return true;
 }
 if (mboundView32.hasPendingBindings()) {
 return true;
 }
 if (mboundView33.hasPendingBindings()) {
 return true;
 }
 if (mboundView34.hasPendingBindings()) {
 return true;
 }
 if (layoutFreebie.hasPendingBindings()) {
 return true;
 }
 if (mboundView71.hasPendingBindings()) {
 return true;
 }
 if (mboundView73.hasPendingBindings()) {
 return true;
 }
 if (mboundView72.hasPendingBindings()) {
 return true;
 }
 if (mboundView74.hasPendingBindings()) {
 return true;
 }
 if (layoutSubscriptionStartDate.hasPendingBindings()) {
 return true;
 }
 if (layoutSubscriptionType.hasPendingBindings()) {
 return true;
 }
 if (layoutSavingMembership.hasPendingBindings()) {
 return true;
 }
 if (layoutCartDiscount.hasPendingBindings()) {
 return true;
 }
 if (layoutSavingItems.hasPendingBindings()) {
 return true;
 }
 if (llDeliveryDetailsItems.hasPendingBindings()) {
 return true;
 }
 if (layoutProductTotal.hasPendingBindings()) {
 return true;
 }
 return false;
 }

 /**
  * Routes a variable set by BR id to its typed setter. It returns false and changes nothing for
  * ids this layout does not declare. A value of the wrong type fails at the cast with
  * ClassCastException.
  */
 @Override
 public boolean setVariable(int variableId, @Nullable Object variable)  {
 boolean variableSet = true;
 if (BR.showSearchOnReview == variableId) {
 setShowSearchOnReview((Boolean) variable);
 }
 else if (BR.freeProduct == variableId) {
 setFreeProduct((ProductResponseModel.FreeProductsInfo) variable);
 }
 else if (BR.showShimmer == variableId) {
 setShowShimmer((Boolean) variable);
 }
 else if (BR.showCartOfferMultipleFreeProduct == variableId) {
 setShowCartOfferMultipleFreeProduct((Boolean) variable);
 }
 else if (BR.showFreebie == variableId) {
 setShowFreebie((Boolean) variable);
 }
 else if (BR.viewModel == variableId) {
 setViewModel((ProductViewModel) variable);
 }
 else {
 variableSet = false;
 }
 return variableSet;
 }

 /**
  * Every value setter below follows the same order: store the field, set its own bit under the
  * lock, notify property observers, then request a rebind. Because the bit is set before
  * requestRebind, the scheduled pass sees it. Null is accepted; executeBindings turns a null
  * Boolean into false, which means GONE.
  */
 @Override
 public void setShowSearchOnReview(@Nullable Boolean ShowSearchOnReview) {
 this.mShowSearchOnReview = ShowSearchOnReview;
 synchronized(this) {
 // 0x200 is tested by the 0x8200 mask in executeBindings, which controls tvSearchAnimation.
 mDirtyFlags |= 0x200L;
 }
 notifyPropertyChanged(BR.showSearchOnReview);
 super.requestRebind();
 }
 @Override
 public void setFreeProduct(@Nullable ProductResponseModel.FreeProductsInfo FreeProduct) {
 this.mFreeProduct = FreeProduct;
 synchronized(this) {
 // 0x400 is tested only by the 0x8400 mask, which pushes the model into the freebie child.
 mDirtyFlags |= 0x400L;
 }
 notifyPropertyChanged(BR.freeProduct);
 super.requestRebind();
 }
 @Override
 public void setShowShimmer(@Nullable Boolean ShowShimmer) {
 this.mShowShimmer = ShowShimmer;
 synchronized(this) {
 // 0x800 is tested by the 0x8800 mask, which drives both shimmer containers.
 mDirtyFlags |= 0x800L;
 }
 notifyPropertyChanged(BR.showShimmer);
 super.requestRebind();
 }
 @Override
 public void setShowCartOfferMultipleFreeProduct(@Nullable Boolean ShowCartOfferMultipleFreeProduct) {
 this.mShowCartOfferMultipleFreeProduct = ShowCartOfferMultipleFreeProduct;
 synchronized(this) {
 // 0x1000 is tested by the 0x9000 mask, which drives the cart offer container's visibility.
 mDirtyFlags |= 0x1000L;
 }
 notifyPropertyChanged(BR.showCartOfferMultipleFreeProduct);
 super.requestRebind();
 }
 @Override
 public void setShowFreebie(@Nullable Boolean ShowFreebie) {
 this.mShowFreebie = ShowFreebie;
 synchronized(this) {
 // 0x2000 is tested by the 0xa000 mask, which drives the freebie include's visibility.
 mDirtyFlags |= 0x2000L;
 }
 notifyPropertyChanged(BR.showFreebie);
 super.requestRebind();
 }
 /**
  * Only stores the reference. No dirty bit, notification or rebind follows, and executeBindings
  * never reads mViewModel, so setting it changes no view here.
  */
 @Override
 public void setViewModel(@Nullable ProductViewModel ViewModel) {
 this.mViewModel = ViewModel;
 }

 /**
  * Forwards the owner to all seventeen included bindings, so each child observes with the same
  * lifecycle as this one.
  */
 @Override
 public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
 super.setLifecycleOwner(lifecycleOwner);
 layoutDailyVip.setLifecycleOwner(lifecycleOwner);
 mboundView31.setLifecycleOwner(lifecycleOwner);
 mboundView32.setLifecycleOwner(lifecycleOwner);
 mboundView33.setLifecycleOwner(lifecycleOwner);
 mboundView34.setLifecycleOwner(lifecycleOwner);
 layoutFreebie.setLifecycleOwner(lifecycleOwner);
 mboundView71.setLifecycleOwner(lifecycleOwner);
 mboundView73.setLifecycleOwner(lifecycleOwner);
 mboundView72.setLifecycleOwner(lifecycleOwner);
 mboundView74.setLifecycleOwner(lifecycleOwner);
 layoutSubscriptionStartDate.setLifecycleOwner(lifecycleOwner);
 layoutSubscriptionType.setLifecycleOwner(lifecycleOwner);
 layoutSavingMembership.setLifecycleOwner(lifecycleOwner);
 layoutCartDiscount.setLifecycleOwner(lifecycleOwner);
 layoutSavingItems.setLifecycleOwner(lifecycleOwner);
 llDeliveryDetailsItems.setLifecycleOwner(lifecycleOwner);
 layoutProductTotal.setLifecycleOwner(lifecycleOwner);
 }

 /**
  * Called with the local field id of a child binding that reported a change. Ids 0 to 8 go to the
  * nine handlers below, and each handler sets its own bit from 0x1 to 0x100. Any other id returns
  * false.
  */
 @Override
 public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 switch (localFieldId) {
 case 0 :
 return onChangeLayoutFreebie((LayoutFreebiePdpBinding) object, fieldId);
 case 1 :
 return onChangeLayoutSavingItems((LayoutProductSavingItemsBinding) object, fieldId);
 case 2 :
 return onChangeLayoutSubscriptionStartDate((LayoutProductSubscriptionDetailsBinding) object, fieldId);
 case 3 :
 return onChangeLlDeliveryDetailsItems((LayoutProductDeliveryDateBinding) object, fieldId);
 case 4 :
 return onChangeLayoutCartDiscount((LayoutProductSavingItemsBinding) object, fieldId);
 case 5 :
 return onChangeLayoutProductTotal((LayoutProductTotalConfirmBinding) object, fieldId);
 case 6 :
 return onChangeLayoutSavingMembership((LayoutProductSavingItemsBinding) object, fieldId);
 case 7 :
 return onChangeLayoutDailyVip((LayoutAddRemoveVipDailyBinding) object, fieldId);
 case 8 :
 return onChangeLayoutSubscriptionType((LayoutProductSubscriptionDetailsBinding) object, fieldId);
 }
 return false;
 }
 /**
  * Only a whole-object change (BR._all) sets the bit and returns true. A change to any single
  * property returns false and marks nothing.
  */
 private boolean onChangeLayoutFreebie(LayoutFreebiePdpBinding LayoutFreebie, int fieldId) {
 if (fieldId == BR._all) {
 synchronized(this) {
 mDirtyFlags |= 0x1L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeLayoutSavingItems(LayoutProductSavingItemsBinding LayoutSavingItems, int fieldId) {
 if (fieldId == BR._all) {
 synchronized(this) {
 mDirtyFlags |= 0x2L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeLayoutSubscriptionStartDate(LayoutProductSubscriptionDetailsBinding LayoutSubscriptionStartDate, int fieldId) {
 if (fieldId == BR._all) {
 synchronized(this) {
 mDirtyFlags |= 0x4L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeLlDeliveryDetailsItems(LayoutProductDeliveryDateBinding LlDeliveryDetailsItems, int fieldId) {
 if (fieldId == BR._all) {
 synchronized(this) {
 mDirtyFlags |= 0x8L;
 }
 return true;
 }
 return false;
 }
 /**
  * This handler shares its binding type with layoutSavingItems and layoutSavingMembership. The
  * local field id, not the type, decides which bit is set: here 0x10 rather than 0x2 or 0x40.
  */
 private boolean onChangeLayoutCartDiscount(LayoutProductSavingItemsBinding LayoutCartDiscount, int fieldId) {
 if (fieldId == BR._all) {
 synchronized(this) {
 mDirtyFlags |= 0x10L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeLayoutProductTotal(LayoutProductTotalConfirmBinding LayoutProductTotal, int fieldId) {
 if (fieldId == BR._all) {
 synchronized(this) {
 mDirtyFlags |= 0x20L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeLayoutSavingMembership(LayoutProductSavingItemsBinding LayoutSavingMembership, int fieldId) {
 if (fieldId == BR._all) {
 synchronized(this) {
 mDirtyFlags |= 0x40L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeLayoutDailyVip(LayoutAddRemoveVipDailyBinding LayoutDailyVip, int fieldId) {
 if (fieldId == BR._all) {
 synchronized(this) {
 mDirtyFlags |= 0x80L;
 }
 return true;
 }
 return false;
 }
 private boolean onChangeLayoutSubscriptionType(LayoutProductSubscriptionDetailsBinding LayoutSubscriptionType, int fieldId) {
 if (fieldId == BR._all) {
 synchronized(this) {
 mDirtyFlags |= 0x100L;
 }
 return true;
 }
 return false;
 }

 /**
  * Runs one binding pass. Trace: after setShowShimmer(true) alone the mask is 0x800. Since 0x800 &
  * 0x8800 is non-zero, both shimmer containers become VISIBLE. Since 0x800 & 0x8000 is zero, the
  * gradient colours are neither recomputed nor reapplied. The children still run at the end.
  */
 @Override
 public void executeBindings() {
 long dirtyFlags = 0;
 // The mask is snapshotted and cleared under the lock. A setter that runs during the rest of the
 // pass sets its bit in the fresh mask and triggers another pass, so its change is not lost.
 synchronized(this) {
 dirtyFlags = mDirtyFlags;
 mDirtyFlags = 0;
 }
 // The fields are read after the lock is released. A value stored concurrently may therefore be
 // applied in this pass and again in the next one.
 Boolean showSearchOnReview = mShowSearchOnReview;
 ProductResponseModel.FreeProductsInfo freeProduct = mFreeProduct;
 Boolean showShimmer = mShowShimmer;
 Boolean showCartOfferMultipleFreeProduct = mShowCartOfferMultipleFreeProduct;
 Boolean showFreebie = mShowFreebie;
 // These defaults stay unused whenever their branch is skipped, because each apply step below
 // tests the same mask as the branch that computes its value.
 int showSearchOnReviewVisibility = 0;
 int showShimmerVisibility = 0;
 int showCartOfferMultipleFreeProductVisibility = 0;
 int showFreebieVisibility = 0;
 String lavenderBlueColor = null;
 String royalIndigoColor = null;

 if ((dirtyFlags & 0x8200L) != 0) {
 // safeUnbox maps a null Boolean to false, so a flag that was never set gives GONE.
 boolean safeUnboxShowSearchOnReview = ViewDataBinding.safeUnbox(showSearchOnReview);
 // The repeated test and the 0x100000/0x200000 bits only mark the branch taken in the local copy
 // of the mask. They are discarded when the method returns.
 if ((dirtyFlags & 0x8200L) != 0) {
 if(safeUnboxShowSearchOnReview) {
 dirtyFlags |= 0x200000L;
 }
 else {
 dirtyFlags |= 0x100000L;
 }
 }
 showSearchOnReviewVisibility = safeUnboxShowSearchOnReview ? View.VISIBLE : View.GONE;
 }
 // The colours are read from resources through the root's context. They are computed only on a
 // full rebind (0x8000), not on every flag change.
 if ((dirtyFlags & 0x8000L) != 0) {
 // gradient colours for the cart offer background
 lavenderBlueColor = Utils.INSTANCE.getColorAsString(ContextCompat.getColor(getRoot().getContext(), R.color.lavender_blue));
 royalIndigoColor = Utils.INSTANCE.getColorAsString(ContextCompat.getColor(getRoot().getContext(), R.color.royal_indigo));
 }
 if ((dirtyFlags & 0x8800L) != 0) {
 // One unboxed value drives two containers below. The 0x40000/0x80000 bits again only mark the
 // branch in the local mask.
 boolean safeUnboxShowShimmer = ViewDataBinding.safeUnbox(showShimmer);
 if ((dirtyFlags & 0x8800L) != 0) {
 if(safeUnboxShowShimmer) {
 dirtyFlags |= 0x80000L;
 }
 else {
 dirtyFlags |= 0x40000L;
 }
 }
 showShimmerVisibility = safeUnboxShowShimmer ? View.VISIBLE : View.GONE;
 }
 if ((dirtyFlags & 0x9000L) != 0) {
 // 0x9000 is the cart-offer bit 0x1000 combined with the full-rebind bit.
 boolean safeUnboxShowCartOfferMultipleFreeProduct = ViewDataBinding.safeUnbox(showCartOfferMultipleFreeProduct);
 if ((dirtyFlags & 0x9000L) != 0) {
 if(safeUnboxShowCartOfferMultipleFreeProduct) {
 dirtyFlags |= 0x20000L;
 }
 else {
 dirtyFlags |= 0x10000L;
 }
 }
 showCartOfferMultipleFreeProductVisibility = safeUnboxShowCartOfferMultipleFreeProduct ? View.VISIBLE : View.GONE;
 }
 if ((dirtyFlags & 0xa000L) != 0) {
 // 0xa000 is the showFreebie bit 0x2000 combined with the full-rebind bit. For example, a null
 // mShowFreebie gives false, and the freebie include is then hidden.
 boolean safeUnboxShowFreebie = ViewDataBinding.safeUnbox(showFreebie);
 if ((dirtyFlags & 0xa000L) != 0) {
 if(safeUnboxShowFreebie) {
 dirtyFlags |= 0x800000L;
 }
 else {
 dirtyFlags |= 0x400000L;
 }
 }
 showFreebieVisibility = safeUnboxShowFreebie ? View.VISIBLE : View.GONE;
 }
 // The visibility and the background of the same container are applied under different masks.
 // Toggling the flag therefore never redraws the gradient.
 if ((dirtyFlags & 0x9000L) != 0) {
 clCartOfferMultipleFreeProduct.setVisibility(showCartOfferMultipleFreeProductVisibility);
 }
 if ((dirtyFlags & 0x8000L) != 0) {
 // The two colour strings fill two of the drawable's colour arguments, and 315 is passed as given.
 // The drawable is applied only with the colours computed in this same full-rebind pass.
 BindingAdapters.setDynamicDrawable(clCartOfferMultipleFreeProduct, null, null, null, null, null, null, null, null, royalIndigoColor, null, lavenderBlueColor, 315, null);
 }
 if ((dirtyFlags & 0x8800L) != 0) {
 clRecommendedProductsShimmer.setVisibility(showShimmerVisibility);
 clSnacksProductsShimmer.setVisibility(showShimmerVisibility);
 }
 if ((dirtyFlags & 0xa000L) != 0) {
 // The visibility is set on the included layout's root view, so the whole freebie include is shown
 // or hidden.
 this.layoutFreebie.getRoot().setVisibility(showFreebieVisibility);
 }
 // The model is pushed into the freebie child before executeBindingsOn(layoutFreebie) below, so
 // the child renders the new value in this same pass. With a mask of only 0x400, this is the only
 // update made here; the 0xa000 test fails and the freebie visibility stays as it was.
 if ((dirtyFlags & 0x8400L) != 0) {
 this.layoutFreebie.setFreeProduct(freeProduct);
 }
 if ((dirtyFlags & 0x8200L) != 0) {
 // This uses the same 0x8200 mask that computed the visibility value above, so it never applies
 // the default 0.
 this.tvSearchAnimation.setVisibility(showSearchOnReviewVisibility);
 }
 // The children run after this binding's own updates, in a fixed order. Each child applies its own
 // pending updates, including any that were triggered by values pushed into it above.
 executeBindingsOn(layoutDailyVip);
 executeBindingsOn(mboundView31);
 executeBindingsOn(mboundView32);
 executeBindingsOn(mboundView33);
 executeBindingsOn(mboundView34);
 executeBindingsOn(layoutFreebie);
 executeBindingsOn(mboundView71);
 executeBindingsOn(mboundView73);
 executeBindingsOn(mboundView72);
 executeBindingsOn(mboundView74);
 executeBindingsOn(layoutSubscriptionStartDate);
 executeBindingsOn(layoutSubscriptionType);
 executeBindingsOn(layoutSavingMembership);
 executeBindingsOn(layoutCartDiscount);
 executeBindingsOn(layoutSavingItems);
 executeBindingsOn(llDeliveryDetailsItems);
 executeBindingsOn(layoutProductTotal);
 }
}
