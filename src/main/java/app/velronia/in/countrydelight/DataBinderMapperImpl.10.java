package app.velronia.in.countrydelight;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.velronia.in.countrydelight.databinding.LayoutProductStepperBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductStepperV17BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductStepperWithPlusBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductSubCategoryBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductSubscriptionDetailsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductSubscriptionOfferBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductSubscriptionOfferDetailsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductSubscriptionOfferNewBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductTagsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductTagsOldBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductToolbarBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductTotalCartOfferBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductTotalConfirmBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV10BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV11BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV11SimmerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV12BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV13BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV14BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV15BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV16BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV17BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV18StaticInterstitialBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV1BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV1ShimmerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV2BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV3BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV4BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV4ShimmerBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV5BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV6BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV7BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV8BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductV9BindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductVariantBreakDownBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductVariantConfirmBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutProductViewAllBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutReasonsListItemBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRecentOrdersBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRecentSearchBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRecomItemLayoutBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRegularOrderStatusViewBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRewardBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRewardClaimTypeBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRowInsightsMilkReportBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRowMembershipPlanChildBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRowMonthlyBillDeliveryAmountsBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRowMonthlyBillProductBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRowPlanExpandableParentItemBindingImpl;
import app.velronia.in.countrydelight.databinding.LayoutRowWalletCouponBindingImpl;

/**
 * Maps a numeric layout id and the tag found on a layout's root view to the binding class for that
 * layout. The method shown handles ids 401 through 450 only. Each id in that span is paired with
 * exactly one tag string and one binding class. If one of the three changes without the other two,
 * that layout throws whenever its binding is requested.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns a new binding when tag matches the tag expected for internalId. Throws
     * IllegalArgumentException when the id is in range but the tag differs. Returns null only when
     * the id is outside 401–450. Callers must read null as "not handled by this range", never as a
     * failed match, because a wrong tag never produces null. The component and view are passed to
     * the binding constructor exactly as received.
     */
    private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Each case either returns or throws, so no case falls through into the next or down to
        // the final return. Reordering the cases therefore does not change the result for any id.
        switch(internalId) {
            // 401 is the lowest id handled here; 400 and below skip every case and reach the null
            // return.
            case  401: {
                // The string literal is the receiver of equals, so a null tag or a non-String tag
                // fails the match and reaches the throw below instead of raising
                // NullPointerException. Only the exact "_0" form is accepted. The same layout name
                // with any other suffix is rejected, as is the name without the "layout/" prefix.
                if ("layout/layout_product_stepper_0".equals(tag)) {
                    // A fresh binding object is built on every call and nothing is cached here, so
                    // two calls for the same view return two distinct objects.
                    return new LayoutProductStepperBindingImpl(component, view);
                }
                // The message names the layout without the "layout/" prefix and "_0" suffix, then
                // appends the tag that arrived; string concatenation prints a null tag as "null".
                // A view carrying the tag of another layout in this range also lands here. Each
                // case checks only its own tag and never tries the others, so a swapped id and tag
                // always throw rather than finding the right binding.
                throw new IllegalArgumentException("The tag for layout_product_stepper is invalid. Received: " + tag);
            }
            case  402: {
                if ("layout/layout_product_stepper_v17_0".equals(tag)) {
                    return new LayoutProductStepperV17BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_stepper_v17 is invalid. Received: " + tag);
            }
            case  403: {
                if ("layout/layout_product_stepper_with_plus_0".equals(tag)) {
                    return new LayoutProductStepperWithPlusBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_stepper_with_plus is invalid. Received: " + tag);
            }
            case  404: {
                if ("layout/layout_product_sub_category_0".equals(tag)) {
                    return new LayoutProductSubCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_sub_category is invalid. Received: " + tag);
            }
            case  405: {
                if ("layout/layout_product_subscription_details_0".equals(tag)) {
                    return new LayoutProductSubscriptionDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_subscription_details is invalid. Received: " + tag);
            }
            case  406: {
                if ("layout/layout_product_subscription_offer_0".equals(tag)) {
                    return new LayoutProductSubscriptionOfferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_subscription_offer is invalid. Received: " + tag);
            }
            case  407: {
                if ("layout/layout_product_subscription_offer_details_0".equals(tag)) {
                    return new LayoutProductSubscriptionOfferDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_subscription_offer_details is invalid. Received: " + tag);
            }
            case  408: {
                if ("layout/layout_product_subscription_offer_new_0".equals(tag)) {
                    return new LayoutProductSubscriptionOfferNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_subscription_offer_new is invalid. Received: " + tag);
            }
            case  409: {
                if ("layout/layout_product_tags_0".equals(tag)) {
                    return new LayoutProductTagsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_tags is invalid. Received: " + tag);
            }
            case  410: {
                if ("layout/layout_product_tags_old_0".equals(tag)) {
                    return new LayoutProductTagsOldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_tags_old is invalid. Received: " + tag);
            }
            case  411: {
                if ("layout/layout_product_toolbar_0".equals(tag)) {
                    return new LayoutProductToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_toolbar is invalid. Received: " + tag);
            }
            case  412: {
                if ("layout/layout_product_total_cart_offer_0".equals(tag)) {
                    return new LayoutProductTotalCartOfferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_total_cart_offer is invalid. Received: " + tag);
            }
            case  413: {
                if ("layout/layout_product_total_confirm_0".equals(tag)) {
                    return new LayoutProductTotalConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_total_confirm is invalid. Received: " + tag);
            }
            // Ids follow the byte order of the layout names, not the version numbers: v1 is 414,
            // v10 is 415, and v2 does not appear until 426. Finding a layout by guessing from its
            // version number will land on the wrong case.
            case  414: {
                if ("layout/layout_product_v1_0".equals(tag)) {
                    return new LayoutProductV1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v1 is invalid. Received: " + tag);
            }
            case  415: {
                if ("layout/layout_product_v10_0".equals(tag)) {
                    return new LayoutProductV10BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v10 is invalid. Received: " + tag);
            }
            case  416: {
                if ("layout/layout_product_v11_0".equals(tag)) {
                    return new LayoutProductV11BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v11 is invalid. Received: " + tag);
            }
            // The layout name and the binding class spell this variant the same way, and the tag
            // must match that spelling exactly for the case to succeed.
            case  417: {
                if ("layout/layout_product_v11_simmer_0".equals(tag)) {
                    return new LayoutProductV11SimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v11_simmer is invalid. Received: " + tag);
            }
            case  418: {
                if ("layout/layout_product_v12_0".equals(tag)) {
                    return new LayoutProductV12BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v12 is invalid. Received: " + tag);
            }
            case  419: {
                if ("layout/layout_product_v13_0".equals(tag)) {
                    return new LayoutProductV13BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v13 is invalid. Received: " + tag);
            }
            case  420: {
                if ("layout/layout_product_v14_0".equals(tag)) {
                    return new LayoutProductV14BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v14 is invalid. Received: " + tag);
            }
            case  421: {
                if ("layout/layout_product_v15_0".equals(tag)) {
                    return new LayoutProductV15BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v15 is invalid. Received: " + tag);
            }
            case  422: {
                if ("layout/layout_product_v16_0".equals(tag)) {
                    return new LayoutProductV16BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v16 is invalid. Received: " + tag);
            }
            case  423: {
                if ("layout/layout_product_v17_0".equals(tag)) {
                    return new LayoutProductV17BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v17 is invalid. Received: " + tag);
            }
            // Because '_' sorts after every digit, v18_static_interstitial (424) comes before
            // v1_shimmer (425). As a result v1_shimmer sits after all of v10–v18 rather than next
            // to v1 at 414.
            case  424: {
                if ("layout/layout_product_v18_static_interstitial_0".equals(tag)) {
                    return new LayoutProductV18StaticInterstitialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v18_static_interstitial is invalid. Received: " + tag);
            }
            case  425: {
                if ("layout/layout_product_v1_shimmer_0".equals(tag)) {
                    return new LayoutProductV1ShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v1_shimmer is invalid. Received: " + tag);
            }
            case  426: {
                if ("layout/layout_product_v2_0".equals(tag)) {
                    return new LayoutProductV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v2 is invalid. Received: " + tag);
            }
            case  427: {
                if ("layout/layout_product_v3_0".equals(tag)) {
                    return new LayoutProductV3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v3 is invalid. Received: " + tag);
            }
            case  428: {
                if ("layout/layout_product_v4_0".equals(tag)) {
                    return new LayoutProductV4BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v4 is invalid. Received: " + tag);
            }
            // The shimmer variant has its own id, tag and binding class, separate from
            // layout_product_v4 at 428. A view tagged for one is rejected by the other's case.
            case  429: {
                if ("layout/layout_product_v4_shimmer_0".equals(tag)) {
                    return new LayoutProductV4ShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v4_shimmer is invalid. Received: " + tag);
            }
            case  430: {
                if ("layout/layout_product_v5_0".equals(tag)) {
                    return new LayoutProductV5BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v5 is invalid. Received: " + tag);
            }
            case  431: {
                if ("layout/layout_product_v6_0".equals(tag)) {
                    return new LayoutProductV6BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v6 is invalid. Received: " + tag);
            }
            case  432: {
                if ("layout/layout_product_v7_0".equals(tag)) {
                    return new LayoutProductV7BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v7 is invalid. Received: " + tag);
            }
            case  433: {
                if ("layout/layout_product_v8_0".equals(tag)) {
                    return new LayoutProductV8BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v8 is invalid. Received: " + tag);
            }
            case  434: {
                if ("layout/layout_product_v9_0".equals(tag)) {
                    return new LayoutProductV9BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_v9 is invalid. Received: " + tag);
            }
            case  435: {
                if ("layout/layout_product_variant_break_down_0".equals(tag)) {
                    return new LayoutProductVariantBreakDownBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_variant_break_down is invalid. Received: " + tag);
            }
            case  436: {
                if ("layout/layout_product_variant_confirm_0".equals(tag)) {
                    return new LayoutProductVariantConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_variant_confirm is invalid. Received: " + tag);
            }
            case  437: {
                if ("layout/layout_product_view_all_0".equals(tag)) {
                    return new LayoutProductViewAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_product_view_all is invalid. Received: " + tag);
            }
            case  438: {
                if ("layout/layout_reasons_list_item_0".equals(tag)) {
                    return new LayoutReasonsListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reasons_list_item is invalid. Received: " + tag);
            }
            case  439: {
                if ("layout/layout_recent_orders_0".equals(tag)) {
                    return new LayoutRecentOrdersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_recent_orders is invalid. Received: " + tag);
            }
            case  440: {
                if ("layout/layout_recent_search_0".equals(tag)) {
                    return new LayoutRecentSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_recent_search is invalid. Received: " + tag);
            }
            case  441: {
                if ("layout/layout_recom_item_layout_0".equals(tag)) {
                    return new LayoutRecomItemLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_recom_item_layout is invalid. Received: " + tag);
            }
            case  442: {
                if ("layout/layout_regular_order_status_view_0".equals(tag)) {
                    return new LayoutRegularOrderStatusViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_regular_order_status_view is invalid. Received: " + tag);
            }
            case  443: {
                if ("layout/layout_reward_0".equals(tag)) {
                    return new LayoutRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward is invalid. Received: " + tag);
            }
            case  444: {
                if ("layout/layout_reward_claim_type_0".equals(tag)) {
                    return new LayoutRewardClaimTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_reward_claim_type is invalid. Received: " + tag);
            }
            case  445: {
                if ("layout/layout_row_insights_milk_report_0".equals(tag)) {
                    return new LayoutRowInsightsMilkReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_row_insights_milk_report is invalid. Received: " + tag);
            }
            case  446: {
                if ("layout/layout_row_membership_plan_child_0".equals(tag)) {
                    return new LayoutRowMembershipPlanChildBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_row_membership_plan_child is invalid. Received: " + tag);
            }
            case  447: {
                if ("layout/layout_row_monthly_bill_delivery_amounts_0".equals(tag)) {
                    return new LayoutRowMonthlyBillDeliveryAmountsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_row_monthly_bill_delivery_amounts is invalid. Received: " + tag);
            }
            case  448: {
                if ("layout/layout_row_monthly_bill_product_0".equals(tag)) {
                    return new LayoutRowMonthlyBillProductBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_row_monthly_bill_product is invalid. Received: " + tag);
            }
            case  449: {
                if ("layout/layout_row_plan_expandable_parent_item_0".equals(tag)) {
                    return new LayoutRowPlanExpandableParentItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_row_plan_expandable_parent_item is invalid. Received: " + tag);
            }
            // 450 is the highest id handled here; 451 and above skip every case and return null.
            case  450: {
                if ("layout/layout_row_wallet_coupon_0".equals(tag)) {
                    return new LayoutRowWalletCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_row_wallet_coupon is invalid. Received: " + tag);
            }
        }
        // Reached only for ids outside 401–450, since every case above returns or throws. A caller
        // that checks several ranges in turn can use this null to move on to the next range. It
        // must not treat null as meaning the tag was wrong.
        return null;
    }

}
