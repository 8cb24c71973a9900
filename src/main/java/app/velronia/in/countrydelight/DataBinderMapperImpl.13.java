package app.velronia.in.countrydelight;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps integer binding ids to their string property names.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 158 matches the 158 entries below, ids 0 through 157, so the static block fills the
     * array without growing it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(158);

    static {
      // Id 0 is reserved by the data binding library as "_all", meaning every property changed at
      // once, so real property names start at 1.
      sKeys.put(0, "_all");
      // Names are numbered in ASCII order, so this uppercase name sorts ahead of all the lowercase
      // ones. Putting a new name in its sorted place would shift the id of every entry after it.
      sKeys.put(1, "DelDataModel");
      sKeys.put(2, "action");
      sKeys.put(3, "adapter");
      sKeys.put(4, "additionalInfo");
      sKeys.put(5, "amount");
      sKeys.put(6, "answerId");
      sKeys.put(7, "callbackRequstModel");
      sKeys.put(8, "cartOfferDisabled");
      sKeys.put(9, "cartValueModel");
      sKeys.put(10, "categories");
      sKeys.put(11, "category");
      sKeys.put(12, "chargeData");
      sKeys.put(13, "chatAdapter");
      sKeys.put(14, "collapsingAdapter");
      sKeys.put(15, "complaintProgress");
      sKeys.put(16, "complaintSteps");
      sKeys.put(17, "contact");
      sKeys.put(18, "data");
      sKeys.put(19, "dataMap");
      sKeys.put(20, "dataModel");
      sKeys.put(21, "dateModel");
      sKeys.put(22, "deliveriesModel");
      sKeys.put(23, "deliveryInfo");
      sKeys.put(24, "deliveryModel");
      sKeys.put(25, "deliveryTotalInfo");
      sKeys.put(26, "detailItem");
      sKeys.put(27, "eligibleTask");
      sKeys.put(28, "expressCheckout");
      sKeys.put(29, "feedbackAdapter");
      sKeys.put(30, "feedback_model");
      sKeys.put(31, "footerAdapter");
      sKeys.put(32, "footerData");
      sKeys.put(33, "freeProduct");
      sKeys.put(34, "heading");
      sKeys.put(35, "helpModel");
      sKeys.put(36, "hideKnowMore");
      sKeys.put(37, "hideSpinWheel");
      sKeys.put(38, "hideSubscriptionUI");
      sKeys.put(39, "homeViewModel");
      sKeys.put(40, "image");
      sKeys.put(41, "infodata");
      sKeys.put(42, "isAutoPayEnabled");
      sKeys.put(43, "isEmail");
      sKeys.put(44, "isExpandable");
      sKeys.put(45, "isFromSingleDay");
      sKeys.put(46, "isLast");
      sKeys.put(47, "isLastItem");
      sKeys.put(48, "isProductSelected");
      sKeys.put(49, "isSelected");
      sKeys.put(50, "isSinglePlan");
      sKeys.put(51, "items");
      sKeys.put(52, "launchFromMilkInterstitial");
      sKeys.put(53, "launchFromRecommended");
      sKeys.put(54, "listener");
      sKeys.put(55, "main_data");
      sKeys.put(56, "membershipBenefit");
      sKeys.put(57, "membershipCarryForward");
      sKeys.put(58, "membershipComposition");
      sKeys.put(59, "membershipDetail");
      sKeys.put(60, "membershipNonBenefit");
      sKeys.put(61, "membershipTransaction");
      sKeys.put(62, "membershipUpgradeNudge");
      sKeys.put(63, "membership_consumption_product_details");
      sKeys.put(64, "menuModel");
      sKeys.put(65, "modal");
      sKeys.put(66, "model");
      sKeys.put(67, "modelProductDetail");
      sKeys.put(68, "model_text_view");
      sKeys.put(69, "negative_text");
      sKeys.put(70, "nextDeliveryModel");
      sKeys.put(71, "nonMember");
      sKeys.put(72, "not_satisfied_model");
      sKeys.put(73, "offerDescription");
      sKeys.put(74, "optionModel");
      sKeys.put(75, "parent_model");
      sKeys.put(76, "paymentdata");
      sKeys.put(77, "pendingTaskModel");
      // This name and the one on the previous line differ in spelling and keep separate ids. A
      // layout variable using either spelling resolves only to its own entry.
      sKeys.put(78, "pmodel");
      sKeys.put(79, "pos");
      sKeys.put(80, "position");
      sKeys.put(81, "positive_text");
      sKeys.put(82, "priceDetails");
      sKeys.put(83, "product");
      sKeys.put(84, "productDetail");
      sKeys.put(85, "productInfoModel");
      sKeys.put(86, "productModel");
      sKeys.put(87, "productName");
      sKeys.put(88, "propertiesModel");
      sKeys.put(89, "quantity");
      sKeys.put(90, "question");
      sKeys.put(91, "radioModel");
      sKeys.put(92, "radioModelItem");
      sKeys.put(93, "reasondata");
      sKeys.put(94, "referrals");
      sKeys.put(95, "refferals");
      sKeys.put(96, "rewardDataModel");
      sKeys.put(97, "rewardsListModel");
      sKeys.put(98, "satisfied_model");
      sKeys.put(99, "savingInfo");
      sKeys.put(100, "selectedFrequency");
      sKeys.put(101, "showBottomOfferWidget");
      sKeys.put(102, "showCardBottomDepth");
      sKeys.put(103, "showCardUnrealisedTasks");
      sKeys.put(104, "showCartOffer");
      sKeys.put(105, "showCartOfferFreeProduct");
      sKeys.put(106, "showCartOfferMultipleFreeProduct");
      sKeys.put(107, "showCartOfferOnOrderTotal");
      sKeys.put(108, "showDailyVipSubscribe");
      sKeys.put(109, "showFreebie");
      sKeys.put(110, "showFrequencyToolTip");
      sKeys.put(111, "showItemCountView");
      sKeys.put(112, "showMainLayout");
      sKeys.put(113, "showMultiVariants");
      sKeys.put(114, "showNoRecordsFound");
      sKeys.put(115, "showSearchOnReview");
      sKeys.put(116, "showShimmer");
      sKeys.put(117, "showSpinWheelView");
      sKeys.put(118, "showToolTip");
      sKeys.put(119, "showVIPWidget");
      sKeys.put(120, "singleOffer");
      sKeys.put(121, "singleOrder");
      sKeys.put(122, "singlePackage");
      sKeys.put(123, "singlePlan");
      sKeys.put(124, "size");
      sKeys.put(125, "spinWheelData");
      sKeys.put(126, "stickersListModel");
      sKeys.put(127, "subHeading");
      sKeys.put(128, "subModel");
      sKeys.put(129, "sub_data");
      sKeys.put(130, "sub_model_one");
      sKeys.put(131, "sub_model_two");
      sKeys.put(132, "sub_title");
      sKeys.put(133, "subscription");
      sKeys.put(134, "subscriptionDetails");
      sKeys.put(135, "suggessionsAdapter");
      sKeys.put(136, "support");
      sKeys.put(137, "tag");
      sKeys.put(138, "text");
      sKeys.put(139, "textColor");
      sKeys.put(140, "themeModel");
      sKeys.put(141, "title");
      sKeys.put(142, "track_btn_model");
      sKeys.put(143, "track_text_model");
      sKeys.put(144, "transactionDetail");
      sKeys.put(145, "transactionViewModel");
      sKeys.put(146, "undeliveredModel");
      sKeys.put(147, "unlimitedPlan");
      sKeys.put(148, "url");
      sKeys.put(149, "utility");
      sKeys.put(150, "viewModel");
      sKeys.put(151, "viewModel1");
      sKeys.put(152, "view_model");
      sKeys.put(153, "vipBenefitsModel");
      sKeys.put(154, "vm");
      sKeys.put(155, "walletPaymentViewModel");
      sKeys.put(156, "webviewModel");
      sKeys.put(157, "yourCustomCallback");
    }

    /**
     * The private constructor means no instance is ever created. The table is reached only through
     * the static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * This holder declares no lookup entries, so it maps no layout ids to names.
   */
  public static class InnerLayoutIdLookup {

    private InnerLayoutIdLookup() {}
  }
}
