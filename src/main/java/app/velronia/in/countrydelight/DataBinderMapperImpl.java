package app.velronia.in.countrydelight;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layouts to binding objects for androidx data binding. Each LAYOUT_ constant is a private
 * index for one layout, and every index must stay unique, since two layouts sharing a number could
 * not be told apart. The values shown run from 241 to 471 with each number used once: 471 - 241 +
 * 1 = 231 constants, one per declared line. A new entry should take an unused number, such as 472,
 * and not reuse or shift an existing one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are private static final ints set from literals, so they are compile-time constants.
   * Java inlines them at each use inside this class, and they are valid as switch case labels. Two
   * equal values used as labels in the same switch would not compile.
   */
  private static final int LAYOUT_FRAGMENTOFFERZONESORTBYBOTTOMSHEET = 241;
  private static final int LAYOUT_FRAGMENTORDERSTATUS = 242;
  private static final int LAYOUT_FRAGMENTOZONISATIONCHARGESBOTTOMSHEET = 243;
  private static final int LAYOUT_FRAGMENTPARTIALBENEFITBOTTOMSHEET = 244;
  private static final int LAYOUT_FRAGMENTPAUSESUBSCRIPTION = 245;
  private static final int LAYOUT_FRAGMENTPDPEXPERIMENTFEEDBACKFORMBOTTOMSHEET = 246;
  private static final int LAYOUT_FRAGMENTPDPEXPERIMENTTHANKYOUBOTTOMSHEET = 247;
  private static final int LAYOUT_FRAGMENTPDPOFFERINTERTITIALMILKSUBSCRIPTION = 248;
  private static final int LAYOUT_FRAGMENTPREPOSTINTERSTITIAL = 249;
  private static final int LAYOUT_FRAGMENTPRIVACY = 250;
  private static final int LAYOUT_FRAGMENTPRODUCTCOMBOBOTTOMSHEET = 251;
  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 252;
  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 253;
  private static final int LAYOUT_FRAGMENTPRODUCTOFFERINTERSTITIAL = 254;
  private static final int LAYOUT_FRAGMENTPRODUCTSEARCH = 255;
  /**
   * Declaration order is not numeric order here: this line carries 257 and the next carries 256.
   * Only the assigned number matters, so moving lines changes nothing. Editing a number changes
   * which layout the index stands for.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTSRATING = 257;
  /**
   * Holds 256, one below the entry declared above it. Keep the pair distinct if either is
   * renumbered.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTVARIANTBOTTOMSHEET = 256;
  private static final int LAYOUT_FRAGMENTQUESTION = 258;
  private static final int LAYOUT_FRAGMENTREACTIVEVIPDAILY = 259;
  private static final int LAYOUT_FRAGMENTRECHARGECONFIMATION = 260;
  private static final int LAYOUT_FRAGMENTRECHARGECONFIRMATIONWIDGETS = 261;
  private static final int LAYOUT_FRAGMENTRECHARGEOFFERINTERSTITIAL = 262;
  private static final int LAYOUT_FRAGMENTRECOMMENDEDPRODUCTS = 263;
  private static final int LAYOUT_FRAGMENTRECOMMENDEDPRODUCTSINTERSTITIAL = 264;
  private static final int LAYOUT_FRAGMENTREFERRAL = 265;
  private static final int LAYOUT_FRAGMENTREVIEWCONCLUSION = 266;
  private static final int LAYOUT_FRAGMENTREVIEWLANDING = 267;
  private static final int LAYOUT_FRAGMENTSETTINGSBOTTOMSHEET = 268;
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCANCELREASONBOTTOMSHEET = 269;
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONIMAGE = 270;
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONOFFERDETAILSBOTTOMSHEET = 271;
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSLIST = 272;
  private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 273;
  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 274;
  private static final int LAYOUT_FRAGMENTUNIFIEDVIPBOTTOMSHEET = 275;
  private static final int LAYOUT_FRAGMENTUNIFIEDVIPBOTTOMSHEETV2 = 276;
  private static final int LAYOUT_FRAGMENTUPCOMINGORDER = 277;
  private static final int LAYOUT_FRAGMENTUPGRADEMEMBERSHIPBOTTOMSHEET = 278;
  private static final int LAYOUT_FRAGMENTUSERFAMILYPROFILEFORM = 279;
  private static final int LAYOUT_FRAGMENTVIPBENEFITSDETAILS = 280;
  private static final int LAYOUT_FRAGMENTVIPCARTREVIEWINTERSTITIAL = 281;
  private static final int LAYOUT_FRAGMENTVIPDAILYNONMEMBER = 282;
  private static final int LAYOUT_FRAGMENTVIPHOLDBOTTOMSHEET = 283;
  private static final int LAYOUT_FRAGMENTVIPMEMBERSHIPPLANBOTTOMSHEET = 284;
  private static final int LAYOUT_FRAGMENTWALLETNEW = 285;
  private static final int LAYOUT_FRAGMENTWALLETPAYMENT = 286;
  private static final int LAYOUT_FRAGMENTWIDGET = 287;
  private static final int LAYOUT_FRAGMENTZOOMIMAGE = 288;
  private static final int LAYOUT_FREEPRODUCTITEM = 289;
  private static final int LAYOUT_FREEPRODUCTVIEWHOLDERITEM = 290;
  private static final int LAYOUT_HOMESHIMMER = 291;
  private static final int LAYOUT_HOMEVIPDAILYBOTTOMSHEET = 292;
  private static final int LAYOUT_HOMEVIPEXTENSIONBOTTOMSHEET = 293;
  private static final int LAYOUT_IOSALERTDIALOG = 294;
  private static final int LAYOUT_ITEMBENEFIT = 295;
  private static final int LAYOUT_ITEMBENEFITSAVED = 296;
  private static final int LAYOUT_ITEMCELLBENEFIT = 297;
  private static final int LAYOUT_ITEMCHIPSFEEDBACK = 298;
  private static final int LAYOUT_ITEMCUSTOMRATING = 299;
  private static final int LAYOUT_ITEMDASHBOARDSMALLBANNERS = 300;
  private static final int LAYOUT_ITEMEMOJIRATE = 301;
  private static final int LAYOUT_ITEMIMAGETESTIMONIAL = 302;
  private static final int LAYOUT_ITEMLAYOUTMEMBERSHIPINFO = 303;
  private static final int LAYOUT_ITEMMEMBERSHIPBENEFIT = 304;
  private static final int LAYOUT_ITEMPRODUCTBASKET = 305;
  private static final int LAYOUT_ITEMPRODUCTRATING = 306;
  private static final int LAYOUT_ITEMSTARRATE = 307;
  private static final int LAYOUT_ITEMTEXTAREAFEEDBACK = 308;
  private static final int LAYOUT_ITEMVIDEOTESTIMONIAL = 309;
  private static final int LAYOUT_ITEMVIPDAILYSAVINGDETAIL = 310;
  private static final int LAYOUT_LAYOUTACTIVATEMEMBERSHIPBENEFITS = 311;
  private static final int LAYOUT_LAYOUTADDREMOVEVIPDAILY = 312;
  private static final int LAYOUT_LAYOUTAIDIETPLAN = 313;
  private static final int LAYOUT_LAYOUTAIDIETPLANCONCERNAREA = 314;
  private static final int LAYOUT_LAYOUTAIDIETPLANPROCEED = 315;
  private static final int LAYOUT_LAYOUTAIDIETPLANQUESTIONFOUR = 316;
  private static final int LAYOUT_LAYOUTAIDIETPLANQUESTIONFOURRADIOOPTIONS = 317;
  private static final int LAYOUT_LAYOUTAIDIETPLANQUESTIONLISTOPTION = 318;
  private static final int LAYOUT_LAYOUTAIDIETPLANQUESTIONONE = 319;
  private static final int LAYOUT_LAYOUTAIDIETPLANQUESTIONTWO = 320;
  private static final int LAYOUT_LAYOUTAIDIETPLANTOOLBAR = 321;
  private static final int LAYOUT_LAYOUTAUTOPAYFREQUENCY = 322;
  private static final int LAYOUT_LAYOUTAUTOPAYREASONS = 323;
  private static final int LAYOUT_LAYOUTBASKETIMAGECAROUSEL = 324;
  private static final int LAYOUT_LAYOUTBASKETPRODUCTCHECKOUT = 325;
  private static final int LAYOUT_LAYOUTBASKETTOTALCONFIRM = 326;
  private static final int LAYOUT_LAYOUTBOTTOMSHEETGAMIFICATIONMYSTERYREWARD = 327;
  private static final int LAYOUT_LAYOUTCAMERAOVERLAYHELPICONS = 328;
  private static final int LAYOUT_LAYOUTCATEGORYBANNERLIST = 329;
  private static final int LAYOUT_LAYOUTCELLBANNERITEM = 330;
  private static final int LAYOUT_LAYOUTCELLCHATBOATMEMBERSHIPPRODUCT = 331;
  private static final int LAYOUT_LAYOUTCELLCHATBOTRATINGSINGLEITEM = 332;
  private static final int LAYOUT_LAYOUTCELLCHATBOTRECENTORDERS = 333;
  private static final int LAYOUT_LAYOUTCELLCONVERSATIONS = 334;
  private static final int LAYOUT_LAYOUTCELLCONVERSATIONSITEMS = 335;
  private static final int LAYOUT_LAYOUTCELLCOUPONLISTITEM = 336;
  private static final int LAYOUT_LAYOUTCELLPAYMENTNOTREFLECTEDWALLET = 337;
  private static final int LAYOUT_LAYOUTCELLSUPPORTMEMBERSHIPBENEFIT = 338;
  private static final int LAYOUT_LAYOUTCELLSUPPORTRECENTORDERSPRODUCTSROW = 339;
  /**
   * The sequence continues at 344 on the next line. The skipped values 341 to 343 are assigned
   * further down, to the three LAYOUT_LAYOUTCHATBOTSUPPORT and LAYOUT_LAYOUTCHATREFERRALS entries.
   * No number in 241 to 471 is left unused.
   */
  private static final int LAYOUT_LAYOUTCELLSUPPORTRECENTORDERSPRODUCTSROWDYNAMIC = 340;
  /**
   * This block runs 344 to 352 and is declared before the 341 to 343 block. The gap left after 340
   * is not free for a new layout.
   */
  private static final int LAYOUT_LAYOUTCHATBOTCONSUMPTIONDETAILS = 344;
  private static final int LAYOUT_LAYOUTCHATBOTDYNAMICMEMBERSHIPCOMPOSITIONREPLY = 345;
  private static final int LAYOUT_LAYOUTCHATBOTDYNAMICMEMBERSHIPDETAIL = 346;
  private static final int LAYOUT_LAYOUTCHATBOTFEEDBACKFORM = 347;
  private static final int LAYOUT_LAYOUTCHATBOTFEEDBACKFORMDYNAMIC = 348;
  private static final int LAYOUT_LAYOUTCHATBOTMEMBERSHIPCOMPOSITIONREPLY = 349;
  private static final int LAYOUT_LAYOUTCHATBOTMEMBERSHIPDETAIL = 350;
  private static final int LAYOUT_LAYOUTCHATBOTMENUITEM = 351;
  private static final int LAYOUT_LAYOUTCHATBOTPRODUCTPRICEOFFERBREAKDOWN = 352;
  /**
   * Fills 341, 342 and 343 together with the two lines below, so the range between 340 and 353
   * stays complete. Giving any of these three a value already held by the 344 to 352 block would
   * make those layouts share an index.
   */
  private static final int LAYOUT_LAYOUTCHATBOTSUPPORTPLAYAUDIO = 341;
  private static final int LAYOUT_LAYOUTCHATBOTSUPPORTRECORDAUDIO = 342;
  private static final int LAYOUT_LAYOUTCHATREFERRALS = 343;
  /**
   * Numbering resumes in declaration order from here, at 353, right after the highest value of the
   * out-of-order blocks above.
   */
  private static final int LAYOUT_LAYOUTCOMPLAINTPROGRESS = 353;
  private static final int LAYOUT_LAYOUTCOMPLAINTSTATUSSTEPPER = 354;
  private static final int LAYOUT_LAYOUTCONTACTLISTITEM = 355;
  private static final int LAYOUT_LAYOUTDELIVERYOPTIONS = 356;
  private static final int LAYOUT_LAYOUTDISCOUNTRELATEDISSUEITEMS = 357;
  private static final int LAYOUT_LAYOUTDISCOUNTEDINFOPRODUCTITEM = 358;
  private static final int LAYOUT_LAYOUTDYNAMICCHATREFERRALS = 359;
  private static final int LAYOUT_LAYOUTEMPTYVIEW = 360;
  private static final int LAYOUT_LAYOUTEXPERIMENTVIPDIALOG = 361;
  private static final int LAYOUT_LAYOUTEXPRESSCHECKOUTPRODUCT = 362;
  private static final int LAYOUT_LAYOUTFOMOITEM = 363;
  private static final int LAYOUT_LAYOUTFREEZONECARTTOTAL = 364;
  private static final int LAYOUT_LAYOUTFREEZONECATEGORY = 365;
  private static final int LAYOUT_LAYOUTFREEBIEPDP = 366;
  private static final int LAYOUT_LAYOUTFREQUENCYSUBSCRIPTION = 367;
  private static final int LAYOUT_LAYOUTGAMIFICATIONORDERTYPE = 368;
  private static final int LAYOUT_LAYOUTGAMIFICATIONREWARDCARD = 369;
  private static final int LAYOUT_LAYOUTGOALBASEDFREEVIPBANNER = 370;
  private static final int LAYOUT_LAYOUTGREENBORDEREDWHITEBUTTON = 371;
  private static final int LAYOUT_LAYOUTITEMVIPDAILYBENEFIT = 372;
  private static final int LAYOUT_LAYOUTMEMBERSHIPCANCELLATIONREASONS = 373;
  private static final int LAYOUT_LAYOUTMEMBERSHIPCARRYFORWARD = 374;
  private static final int LAYOUT_LAYOUTMULTIVARIENTDRAWER = 375;
  private static final int LAYOUT_LAYOUTOFFERZONECARTOFFER = 376;
  private static final int LAYOUT_LAYOUTOFFERZONETOTALCART = 377;
  private static final int LAYOUT_LAYOUTORDERDETAILS = 378;
  private static final int LAYOUT_LAYOUTORDERDETAILSROW = 379;
  private static final int LAYOUT_LAYOUTORDERDETAILSSAVINGROW = 380;
  private static final int LAYOUT_LAYOUTOUTOFSTOCK = 381;
  private static final int LAYOUT_LAYOUTPARTIALBENEFITPRICEOFFERBREAKDOWN = 382;
  private static final int LAYOUT_LAYOUTPLPCATEGORYBANNER = 383;
  private static final int LAYOUT_LAYOUTPLPCATEGORYCHIPS = 384;
  private static final int LAYOUT_LAYOUTPOPULARPRODUCT = 385;
  private static final int LAYOUT_LAYOUTPRODUCTBASKETLIST = 386;
  private static final int LAYOUT_LAYOUTPRODUCTCATEGORY = 387;
  private static final int LAYOUT_LAYOUTPRODUCTCATEGORYHOME = 388;
  private static final int LAYOUT_LAYOUTPRODUCTCATEGORYSHIMMER = 389;
  private static final int LAYOUT_LAYOUTPRODUCTCLAIM = 390;
  private static final int LAYOUT_LAYOUTPRODUCTDELIVERYDATE = 391;
  private static final int LAYOUT_LAYOUTPRODUCTIMAGE = 392;
  private static final int LAYOUT_LAYOUTPRODUCTITEMCARTOFFERSFREEPRODUCT = 393;
  private static final int LAYOUT_LAYOUTPRODUCTLISTBANNER = 394;
  private static final int LAYOUT_LAYOUTPRODUCTLISTPASTORDERPRODUCTS = 395;
  private static final int LAYOUT_LAYOUTPRODUCTLISTRECOMMENDEDPRODUCTS = 396;
  private static final int LAYOUT_LAYOUTPRODUCTORDEREXTRACHARGES = 397;
  private static final int LAYOUT_LAYOUTPRODUCTPLPBANNER = 398;
  private static final int LAYOUT_LAYOUTPRODUCTPRICEOFFERBREAKDOWN = 399;
  private static final int LAYOUT_LAYOUTPRODUCTSAVINGITEMS = 400;
  private static final int LAYOUT_LAYOUTPRODUCTSTEPPER = 401;
  private static final int LAYOUT_LAYOUTPRODUCTSTEPPERV17 = 402;
  private static final int LAYOUT_LAYOUTPRODUCTSTEPPERWITHPLUS = 403;
  private static final int LAYOUT_LAYOUTPRODUCTSUBCATEGORY = 404;
  private static final int LAYOUT_LAYOUTPRODUCTSUBSCRIPTIONDETAILS = 405;
  private static final int LAYOUT_LAYOUTPRODUCTSUBSCRIPTIONOFFER = 406;
  private static final int LAYOUT_LAYOUTPRODUCTSUBSCRIPTIONOFFERDETAILS = 407;
  private static final int LAYOUT_LAYOUTPRODUCTSUBSCRIPTIONOFFERNEW = 408;
  private static final int LAYOUT_LAYOUTPRODUCTTAGS = 409;
  private static final int LAYOUT_LAYOUTPRODUCTTAGSOLD = 410;
  private static final int LAYOUT_LAYOUTPRODUCTTOOLBAR = 411;
  private static final int LAYOUT_LAYOUTPRODUCTTOTALCARTOFFER = 412;
  private static final int LAYOUT_LAYOUTPRODUCTTOTALCONFIRM = 413;
  /**
   * The LAYOUT_LAYOUTPRODUCTV entries are numbered by the order of their names as text, not by the
   * number in the name. V1 is 414, V10 is 415, V11 is 416, and V2 is 426. Do not compute an index
   * from the number in a name.
   */
  private static final int LAYOUT_LAYOUTPRODUCTV1 = 414;
  private static final int LAYOUT_LAYOUTPRODUCTV10 = 415;
  private static final int LAYOUT_LAYOUTPRODUCTV11 = 416;
  private static final int LAYOUT_LAYOUTPRODUCTV11SIMMER = 417;
  private static final int LAYOUT_LAYOUTPRODUCTV12 = 418;
  private static final int LAYOUT_LAYOUTPRODUCTV13 = 419;
  private static final int LAYOUT_LAYOUTPRODUCTV14 = 420;
  private static final int LAYOUT_LAYOUTPRODUCTV15 = 421;
  private static final int LAYOUT_LAYOUTPRODUCTV16 = 422;
  private static final int LAYOUT_LAYOUTPRODUCTV17 = 423;
  /**
   * Holds 424, between V17 at 423 and V1SHIMMER at 425, following the same text ordering of names.
   */
  private static final int LAYOUT_LAYOUTPRODUCTV18STATICINTERSTITIAL = 424;
  private static final int LAYOUT_LAYOUTPRODUCTV1SHIMMER = 425;
  private static final int LAYOUT_LAYOUTPRODUCTV2 = 426;
  private static final int LAYOUT_LAYOUTPRODUCTV3 = 427;
  private static final int LAYOUT_LAYOUTPRODUCTV4 = 428;
  private static final int LAYOUT_LAYOUTPRODUCTV4SHIMMER = 429;
  private static final int LAYOUT_LAYOUTPRODUCTV5 = 430;
  private static final int LAYOUT_LAYOUTPRODUCTV6 = 431;
  private static final int LAYOUT_LAYOUTPRODUCTV7 = 432;
  private static final int LAYOUT_LAYOUTPRODUCTV8 = 433;
  private static final int LAYOUT_LAYOUTPRODUCTV9 = 434;
  private static final int LAYOUT_LAYOUTPRODUCTVARIANTBREAKDOWN = 435;
  private static final int LAYOUT_LAYOUTPRODUCTVARIANTCONFIRM = 436;
  private static final int LAYOUT_LAYOUTPRODUCTVIEWALL = 437;
  private static final int LAYOUT_LAYOUTREASONSLISTITEM = 438;
  private static final int LAYOUT_LAYOUTRECENTORDERS = 439;
  private static final int LAYOUT_LAYOUTRECENTSEARCH = 440;
  private static final int LAYOUT_LAYOUTRECOMITEMLAYOUT = 441;
  private static final int LAYOUT_LAYOUTREGULARORDERSTATUSVIEW = 442;
  private static final int LAYOUT_LAYOUTREWARD = 443;
  private static final int LAYOUT_LAYOUTREWARDCLAIMTYPE = 444;
  private static final int LAYOUT_LAYOUTROWINSIGHTSMILKREPORT = 445;
  private static final int LAYOUT_LAYOUTROWMEMBERSHIPPLANCHILD = 446;
  private static final int LAYOUT_LAYOUTROWMONTHLYBILLDELIVERYAMOUNTS = 447;
  private static final int LAYOUT_LAYOUTROWMONTHLYBILLPRODUCT = 448;
  private static final int LAYOUT_LAYOUTROWPLANEXPANDABLEPARENTITEM = 449;
  private static final int LAYOUT_LAYOUTROWWALLETCOUPON = 450;
  private static final int LAYOUT_LAYOUTROWWALLETFOMOOFFER = 451;
  private static final int LAYOUT_LAYOUTROWWALLETOFFERSLIST = 452;
  private static final int LAYOUT_LAYOUTSEARCHHOMETAGS = 453;
  private static final int LAYOUT_LAYOUTSEARCHPRODUCTTAGS = 454;
  private static final int LAYOUT_LAYOUTSINGLEDAYPRODUCTBANNER = 455;
  private static final int LAYOUT_LAYOUTSINGLEDAYPRODUCTCATEGORY = 456;
  private static final int LAYOUT_LAYOUTSTATICINTERSTITIALEXPANDED = 457;
  private static final int LAYOUT_LAYOUTSTATUSSTEPPER = 458;
  private static final int LAYOUT_LAYOUTSUBSCRIPTIONREASONS = 459;
  private static final int LAYOUT_LAYOUTSUPPORTREOPEN = 460;
  private static final int LAYOUT_LAYOUTTERMSANDCONDITIONS = 461;
  private static final int LAYOUT_LAYOUTVIEWMOREPRODUCT = 462;
  private static final int LAYOUT_LAYOUTVIPDAILYREMOVEDIALOG = 463;
  private static final int LAYOUT_LAYOUTVIPDAILYSUBSCRIBENOW = 464;
  private static final int LAYOUT_LAYOUTVIPSAVINGS = 465;
  private static final int LAYOUT_LAYOUTVIPSAVINGSNONMEMBER = 466;
  private static final int LAYOUT_LAYOUTVIPSAVINGSNONMEMBERFORUPCOMINGSCREEN = 467;
  private static final int LAYOUT_LAYOUTVIPSAVINGSTRIALUPCOMINGSCREEN = 468;
  private static final int LAYOUT_LAYOUTVIPSAVINGSUPCOMING = 469;
  private static final int LAYOUT_LAYOUTVIPSAVINGSV2 = 470;
  /**
   * Highest index shown. Any range check or array sized from these values must reach 471.
   */
  private static final int LAYOUT_LAYOUTVIPSTATUSWIDGET = 471;
}
