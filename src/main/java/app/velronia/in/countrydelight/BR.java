/*
 * Gives each name a static final int id, running from 0 to 157 in steps of one with no gap or
 * repeat, so the 158 ids fit an array of 158 slots. Names appear in ASCII order, with _all pinned
 * to 0 and the rest numbered in that order from 1. Being compile-time constants, the values are
 * copied into any class that reads them, so renumbering means rebuilding all such classes.
 */
package app.velronia.in.countrydelight;

public class BR {
  /**
   * DelDataModel gets 1 though listed first: uppercase D (68) sorts before underscore (95) and
   * lowercase letters in ASCII, and 0 is held by _all.
   */
  public static final int DelDataModel = 1;

  /**
   * _all takes 0, outside the ordered run of the other names, so an id of 0 means this entry and
   * not the first listed name.
   */
  public static final int _all = 0;

  /**
   * action opens the lowercase run at 2, directly after DelDataModel's 1, because _all's 0 is not
   * part of the count.
   */
  public static final int action = 2;

  public static final int adapter = 3;

  public static final int additionalInfo = 4;

  public static final int amount = 5;

  public static final int answerId = 6;

  public static final int callbackRequstModel = 7;

  public static final int cartOfferDisabled = 8;

  public static final int cartValueModel = 9;

  public static final int categories = 10;

  public static final int category = 11;

  public static final int chargeData = 12;

  public static final int chatAdapter = 13;

  public static final int collapsingAdapter = 14;

  public static final int complaintProgress = 15;

  public static final int complaintSteps = 16;

  public static final int contact = 17;

  public static final int data = 18;

  public static final int dataMap = 19;

  public static final int dataModel = 20;

  public static final int dateModel = 21;

  public static final int deliveriesModel = 22;

  public static final int deliveryInfo = 23;

  public static final int deliveryModel = 24;

  public static final int deliveryTotalInfo = 25;

  public static final int detailItem = 26;

  public static final int eligibleTask = 27;

  public static final int expressCheckout = 28;

  public static final int feedbackAdapter = 29;

  /**
   * feedback_model (30) follows feedbackAdapter (29) because capital A (65) is below underscore
   * (95), the first differing character.
   */
  public static final int feedback_model = 30;

  public static final int footerAdapter = 31;

  public static final int footerData = 32;

  public static final int freeProduct = 33;

  public static final int heading = 34;

  public static final int helpModel = 35;

  public static final int hideKnowMore = 36;

  public static final int hideSpinWheel = 37;

  public static final int hideSubscriptionUI = 38;

  public static final int homeViewModel = 39;

  public static final int image = 40;

  public static final int infodata = 41;

  public static final int isAutoPayEnabled = 42;

  public static final int isEmail = 43;

  public static final int isExpandable = 44;

  public static final int isFromSingleDay = 45;

  public static final int isLast = 46;

  public static final int isLastItem = 47;

  public static final int isProductSelected = 48;

  public static final int isSelected = 49;

  public static final int isSinglePlan = 50;

  public static final int items = 51;

  public static final int launchFromMilkInterstitial = 52;

  public static final int launchFromRecommended = 53;

  public static final int listener = 54;

  public static final int main_data = 55;

  public static final int membershipBenefit = 56;

  public static final int membershipCarryForward = 57;

  public static final int membershipComposition = 58;

  public static final int membershipDetail = 59;

  public static final int membershipNonBenefit = 60;

  public static final int membershipTransaction = 61;

  public static final int membershipUpgradeNudge = 62;

  public static final int membership_consumption_product_details = 63;

  public static final int menuModel = 64;

  public static final int modal = 65;

  public static final int model = 66;

  public static final int modelProductDetail = 67;

  public static final int model_text_view = 68;

  public static final int negative_text = 69;

  public static final int nextDeliveryModel = 70;

  public static final int nonMember = 71;

  public static final int not_satisfied_model = 72;

  public static final int offerDescription = 73;

  public static final int optionModel = 74;

  public static final int parent_model = 75;

  public static final int paymentdata = 76;

  public static final int pendingTaskModel = 77;

  public static final int pmodel = 78;

  /**
   * pos (79) comes before position (80) because a name that is a prefix of another sorts first.
   */
  public static final int pos = 79;

  public static final int position = 80;

  public static final int positive_text = 81;

  public static final int priceDetails = 82;

  public static final int product = 83;

  public static final int productDetail = 84;

  public static final int productInfoModel = 85;

  public static final int productModel = 86;

  public static final int productName = 87;

  public static final int propertiesModel = 88;

  public static final int quantity = 89;

  public static final int question = 90;

  public static final int radioModel = 91;

  public static final int radioModelItem = 92;

  public static final int reasondata = 93;

  /**
   * referrals (94) and refferals (95) are separate names with separate ids, ordered by their
   * fourth character, e (101) before f (102).
   */
  public static final int referrals = 94;

  public static final int refferals = 95;

  public static final int rewardDataModel = 96;

  public static final int rewardsListModel = 97;

  public static final int satisfied_model = 98;

  public static final int savingInfo = 99;

  public static final int selectedFrequency = 100;

  public static final int showBottomOfferWidget = 101;

  public static final int showCardBottomDepth = 102;

  public static final int showCardUnrealisedTasks = 103;

  public static final int showCartOffer = 104;

  public static final int showCartOfferFreeProduct = 105;

  public static final int showCartOfferMultipleFreeProduct = 106;

  public static final int showCartOfferOnOrderTotal = 107;

  public static final int showDailyVipSubscribe = 108;

  public static final int showFreebie = 109;

  public static final int showFrequencyToolTip = 110;

  public static final int showItemCountView = 111;

  public static final int showMainLayout = 112;

  public static final int showMultiVariants = 113;

  public static final int showNoRecordsFound = 114;

  public static final int showSearchOnReview = 115;

  public static final int showShimmer = 116;

  public static final int showSpinWheelView = 117;

  public static final int showToolTip = 118;

  public static final int showVIPWidget = 119;

  public static final int singleOffer = 120;

  public static final int singleOrder = 121;

  public static final int singlePackage = 122;

  public static final int singlePlan = 123;

  public static final int size = 124;

  public static final int spinWheelData = 125;

  public static final int stickersListModel = 126;

  public static final int subHeading = 127;

  public static final int subModel = 128;

  /**
   * sub_data (129) follows subModel (128) since capital M (77) is below underscore (95).
   */
  public static final int sub_data = 129;

  public static final int sub_model_one = 130;

  public static final int sub_model_two = 131;

  public static final int sub_title = 132;

  /**
   * subscription (133) follows sub_title (132) since underscore (95) is below lowercase s (115).
   */
  public static final int subscription = 133;

  public static final int subscriptionDetails = 134;

  public static final int suggessionsAdapter = 135;

  public static final int support = 136;

  public static final int tag = 137;

  public static final int text = 138;

  public static final int textColor = 139;

  public static final int themeModel = 140;

  public static final int title = 141;

  public static final int track_btn_model = 142;

  public static final int track_text_model = 143;

  public static final int transactionDetail = 144;

  public static final int transactionViewModel = 145;

  public static final int undeliveredModel = 146;

  public static final int unlimitedPlan = 147;

  public static final int url = 148;

  public static final int utility = 149;

  /**
   * viewModel (150), viewModel1 (151) and view_model (152) are three distinct ids: the prefix
   * sorts first, then capital M before underscore.
   */
  public static final int viewModel = 150;

  public static final int viewModel1 = 151;

  public static final int view_model = 152;

  public static final int vipBenefitsModel = 153;

  public static final int vm = 154;

  public static final int walletPaymentViewModel = 155;

  public static final int webviewModel = 156;

  /**
   * yourCustomCallback holds the top id, 157, which is the count of names minus one because
   * numbering starts at 0.
   */
  public static final int yourCustomCallback = 157;
}
