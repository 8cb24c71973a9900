/*
 * Stores the app's user, device and cache settings in Android SharedPreferences and reads them
 * back, with a fixed default whenever an entry is missing. Each accessor opens a preferences file
 * by name through the application instance. Most files are named after the accessor's own
 * constant, but several files hold many keys: ADDRESS, USER_PROFILE, CACHED_DATA, URL_DETAILS,
 * PAYMENT_DETAILS, WALLET_FLAGS and R2_OFFER_DETAILS. The file a value lives in decides whether
 * clearSharedPreferences wipes it. Model objects, lists, maps and deep links are kept as Gson JSON
 * text and parsed back on each read, and missing or unreadable text gives null or an empty
 * fallback. Apart from preferences, an instance holds only the end-vacation session flag.
 */
package app.velronia.in.countrydelight;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.velronia.in.countrydelight.dashboard_v1.data.models.DashboardDaysModel;
import app.velronia.in.countrydelight.dashboard_v1.data.models.HomeResponseModel;
import app.velronia.in.countrydelight.dashboard_v1.data.models.ListModel;
import app.velronia.in.countrydelight.dashboard_v1.data.models.NextDelModel;
import app.velronia.in.countrydelight.modules.membership.data.models.CheckDynamicsModel;
import app.velronia.in.countrydelight.modules.membership.data.models.Membership;
import app.velronia.in.countrydelight.new_home.data.models.AppUpdateModel;
import app.velronia.in.countrydelight.payment.data.models.PaymentResponseData;

import com.appsflyer.deeplink.DeepLink;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Marks the class for the New Relic Android agent. For that reason every Gson conversion here goes
 * through its GsonInstrumentation.toJson and fromJson wrappers instead of calling the Gson
 * instance directly.
 */
@Instrumented
public class AppSettings {
    /**
     * Most of these strings serve as both a preferences file name and the key inside that file.
     * Renaming the text of a constant therefore points readers at a new, empty file, and
     * everything stored under the old name is no longer seen.
     */
    public static final String ACCESS_TOKEN_VALUE = "access_token_value";
    public static final String ADDRESS = "address";
    public static final String ANY_ORDER_CREATED = "any_order_created";
    /**
     * These are not files of their own but entries inside the CACHED_DATA file. Unlike most keys
     * here they are non-final static fields, so any assignment to them changes where later reads
     * and writes land.
     */
    public static String API_FAILURE_TIMESTAMP = "API_FAILURE_TIMESTAMP";
    public static String API_FIRST_TIMESTAMP = "API_FIRST_TIMESTAMP";
    public static String API_INTERVAL = "API_INTERVAL";
    public static final String APP_OPEN_AFTER_FIVE_STAR = "app_open_after_five_star";
    public static final String APP_VERSION = "app_version";
    public static final String ASK_FEEDBACK_DIALOGE = "ask_feedback_dialoge";
    public static String ASK_PROFILE = "ask_profile";
    public static String BANNERS_API_CACHE = "BANNERS_API_CACHE";
    public static String BANNER_API_LAST_TIMESTAMP = "BANNER_API_LAST_TIMESTAMP";
    /**
     * Names both the file and the key that getBaseServer2 reads.
     */
    public static String BASE_SERVER = "BASE_SERVER";
    /**
     * BASE_URL, RAPID_BASE_URL, PAYMENT_BASE_URL and PAYMENT_ENVIRONMENT are keys inside the
     * URL_DETAILS file, which saveUrls fills in one edit.
     */
    public static String BASE_URL = "BASE_URL";
    /**
     * A file name, not a key. The day-status, next-delivery and banner caches, their timestamps,
     * the API failure and interval values, both force-update flags, the server time, the calendar
     * item and the video flag all share this file. clearSharedPreferences leaves it untouched.
     */
    public static String CACHED_DATA = "Caching data";
    public static String CART_PRODUCT = "CART_PRODUCT";
    public static final String CHECK_REFERRAL_TIME = "check_referral_time";
    public static final String CHECK_UPDATE_TIME = "check_update_time";
    public static String COUPON_APPLIED = "Applied";
    public static String COUPON_REMOVED = "Removed";
    /**
     * A key inside the USER_PROFILE file, so it is cleared together with the rest of the profile.
     */
    public static String CUSTOMER_ID = "customer_id";
    public static final String CUSTOMER_STATUS_PREF = "customer_status_pref";
    public static String DAYS_STATUS_API_CACHE = "DAYS_STATUS_API_CACHE";
    public static String DAY_STATUS_API_LAST_TIMESTAMP = "DAY_STATUS_API_LAST_TIMESTAMP";
    public static final String EMAIL = "email";
    public static final String FCM_TOKEN_PREF = "FCM_TOKEN_PREF";
    public static final String FEED_BACK_SUBMIT_TIME = "feedback_submit_time";
    public static String FORCE_UPDATE_NAVIGATION = "FORCE_UPDATE_NAVIGATION";
    public static final String HAS_SUBSCRIPTION = "has_subscription";
    public static String HOME_API_FORCE_UPDATE = "HOME_API_FORCE_UPDATE";
    /**
     * Kept in USER_PROFILE under the shorter string "is_customer_new_for_ue". Stored data depends
     * on that string, not on the constant's name.
     */
    public static String IS_CUSTOMER_NEW_FOR_USER_EXPERIOR = "is_customer_new_for_ue";
    public static final String IS_FCM_TOKEN_GENERATED = "is_fcm_token_generated";
    /**
     * Has its own file, which clearSharedPreferences does not list. Once isFirstTime has been set
     * false, a logout does not make it true again.
     */
    public static String IS_FIRST_TIME = "is_first_time";
    public static final String IS_FIVE_STAR_GIVEN = "is_five_star_given";
    public static final String IS_MEMBERSHIP_SCREEN_OPENED = "is_membership_screen_opened";
    public static String IS_NON_SERVICEABLE = "is_non_serviceable";
    public static final String IS_PROMO_ACTION_TAKEN = "is_promo_action_taken";
    public static final String IS_PUSH_TOKEN_GENERATED = "is_push_token_generated";
    /**
     * The flag behind this constant is written into the USER_PROFILE file, so clearing
     * USER_PROFILE is what resets it to false.
     */
    public static String IS_SERVICEABILITY_CHECK = "serviceability_check";
    public static String IS_SERVICEABILITY_CHECK_CURRENT_LOCATION = "serviceability_check_current_location";
    /**
     * Used as both the file and the key holding the JSON text behind getJustpayJsonObject.
     */
    public static String JUSTPAY_JSON_OBJECT = "JUSTPAY_JSON_OBJECT";
    public static final String JUST_LOGIN_PREF = "just_login_pref";
    public static String KEY_USER_NAVIGATED_BACK_FROM_WALLET = "key_user_navigated_back_from_wallet";
    /**
     * Used as the file name for the saved latitude, and also as a plain key inside the
     * DID_WE_GET_LOCATION file. The two values never meet because they live in different files.
     */
    public static String LATITUDE = "latitude";
    public static final String LOGIN_AS_EXISTING_USER = "login_as_existing_user";
    public static String LONGITUDE = "longitude";
    /**
     * The file whose "SerializableObject" entry holds the membership JSON read by all the
     * membership methods.
     */
    public static String MEMBERSHIP_DETAIL = "membership_detail";
    /**
     * Stored under the string "is_mini_app_flow" inside the ADDRESS file, not in a file of its
     * own.
     */
    public static String MINI_APP_FLOW = "is_mini_app_flow";
    public static String NEXT_DAY_DELIVERY_API_CACHE = "NEXT_DAY_DELIVERY_API_CACHE";
    public static String NEXT_DAY_DELIVERY_API_LAST_TIMESTAMP = "NEXT_DAY_DELIVERY_API_LAST_TIMESTAMP";
    public static final String NOT_UPDATE_APP_VERSION = "not_update_app_version";
    public static String NUMBER_SUBSCRIPTION = "number_subscription";
    public static String PAYMENT_BASE_URL = "PAYMENT_BASE_URL";
    public static String PAYMENT_ENVIRONMENT = "PAYMENT_ENVIRONMENT";
    public static final String PLAY_STORE_FEEDBACK_DONE = "play_store_feedback_done";
    public static String RAPID_AVAILABLE = "RAPID_AVAILABLE";
    public static String RAPID_BASE_URL = "RAPID_BASE_URL";
    public static String RAPID_IMAGE_URL = "RAPID_IMAGE_URL";
    public static String RAPID_SERVER = "RAPID_SERVER";
    public static final String REFERRAL_ID_TO_NOT_SHOW_REFERREL = "referral_id_to_not_show_referral";
    public static String REFER_SCREEN_NAME = "REFER_SCREEN_NAME";
    public static String REFER_SOURCE_NAME = "REFER_SOURCE_NAME";
    /**
     * The file behind this constant is called "location". It holds the city and locality ids and
     * names written by saveSelectedLocation.
     */
    public static final String SELECTED_LOCATION = "location";
    public static String SHOW_ADDRESS_MODAL_BEFORE_WALLET_RECHARGE = "show_address_modal_before_wallet_recharge";
    public static final String SHOW_IN_APP_TIME = "show_in_app_time";
    public static final String TEMP_CITY_ID = "TEMP_CITY_ID";
    public static final String TIMESLOTS = "timeslots";
    public static final String TIMEUSER = "time_user";
    public static final String TIME_WHEN_FIVE_STAR_GIVEN = "time_when_five_star_given";
    /**
     * The file is named "token_value", but the value inside it sits under the key "token".
     */
    public static final String TOKEN_VALUE = "token_value";
    public static final String UPDATE_DETAILS = "update_details";
    public static final String UPDATE_REQUIRED = "update_required";
    /**
     * A shared file. Besides "has_profile", "primary_contact", "user_fullname" and the customer
     * id, it holds several flags named by other constants, so clearing it resets all of them at
     * once.
     */
    public static final String USER_PROFILE = "user_profile";
    /**
     * The wallet amount sits in this file under the key "value", as a float.
     */
    public static final String WALLET_VALUE = "wallet_value";

    /**
     * Keeps the cart as a single string in its own file. The text is stored exactly as the caller
     * encoded it, and this class never parses it.
     */
    public void setCartProduct(String Products) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(CART_PRODUCT, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(CART_PRODUCT, Products);
        editor.apply();

    }

    /**
     * Returns "" both when the cart is empty and when nothing was ever stored; the two cases look
     * the same. clearSharedPreferences does not list this file, so the cart survives a logout.
     */
    public String getCartProduct() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(CART_PRODUCT, Context.MODE_PRIVATE);

        return mPreferences.getString(CART_PRODUCT, "");

    }

    /**
     * Both the file and the key are RAPID_IMAGE_URL. The getter below returns "" until a value is
     * stored.
     */
    public void setRapidImageUrl(String Products) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(RAPID_IMAGE_URL, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(RAPID_IMAGE_URL, Products);
        editor.apply();

    }

    public String getRapidImageUrl() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(RAPID_IMAGE_URL, Context.MODE_PRIVATE);

        return mPreferences.getString(RAPID_IMAGE_URL, "");

    }

    /**
     * Reads the BASE_SERVER file. When that file has no entry, it returns the hard-coded QA
     * backend address.
     */
    public String getBaseServer2() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(BASE_SERVER, Context.MODE_PRIVATE);
        return mPreferences.getString(BASE_SERVER, "https://qa-crmbe.store.example/api/");

    }

    /**
     * RAPID_AVAILABLE is one of the files clearSharedPreferences empties, so after a logout the
     * getter reads false again.
     */
    public void setRapidAvailable(boolean Products) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(RAPID_AVAILABLE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(RAPID_AVAILABLE, Products);
        editor.apply();

    }

    public boolean getRapidAvailable() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(RAPID_AVAILABLE, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(RAPID_AVAILABLE, false);

    }

    /**
     * The refer source and the refer screen each live in their own file. Neither file is in
     * clearSharedPreferences, so both survive a logout.
     */
    public void setReferSource(String refer_channel) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(REFER_SOURCE_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(REFER_SOURCE_NAME, refer_channel);
        editor.apply();

    }

    public String getReferSource() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(REFER_SOURCE_NAME, Context.MODE_PRIVATE);

        return mPreferences.getString(REFER_SOURCE_NAME, "");

    }

    public void setReferScreen(String refer_screen) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(REFER_SCREEN_NAME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(REFER_SCREEN_NAME, refer_screen);
        editor.apply();

    }

    public String getReferScreen() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(REFER_SCREEN_NAME, Context.MODE_PRIVATE);

        return mPreferences.getString(REFER_SCREEN_NAME, "");

    }

    /**
     * Written into the ADDRESS file beside the address string. Clearing ADDRESS therefore resets
     * this flag together with ASK_PROFILE and MINI_APP_FLOW, which sit in the same file.
     */
    public void setIsNonServiceable(boolean value) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(ADDRESS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(IS_NON_SERVICEABLE, value);
        editor.apply();
    }

    public boolean getIsNonServiceable() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(ADDRESS, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(IS_NON_SERVICEABLE, false);
    }

    /**
     * The flag is written into the ADDRESS file, so clearing ADDRESS is what returns getAskProfile
     * to false.
     */
    public void setAskProfile(boolean value) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(ADDRESS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ASK_PROFILE, value);
        editor.apply();
    }

    public boolean getAskProfile() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(ADDRESS, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(ASK_PROFILE, false);
    }

    /**
     * Reads the "is_mini_app_flow" entry of the ADDRESS file, which is false until setMiniAppFlow
     * writes it.
     */
    public boolean getMiniAppFlow() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(ADDRESS, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(MINI_APP_FLOW, false);
    }

    public void setMiniAppFlow(boolean value) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(ADDRESS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(MINI_APP_FLOW, value);
        editor.apply();
    }
    /**
     * Reads the literal key "number" inside the NUMBER_SUBSCRIPTION file and returns 0 when
     * absent. This file is not in clearSharedPreferences, so the count outlives a logout.
     */
    public int getNumberSubscription() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(NUMBER_SUBSCRIPTION, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("number", 0);
    }

    public void setNumberSubscription(int value) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(NUMBER_SUBSCRIPTION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("number", value);
        editor.apply();
    }

    /**
     * ADDRESS serves as both the file and the key. The flags stored in the same file are left
     * untouched by this write.
     */
    public void setAddress(String address) {

        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(ADDRESS, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ADDRESS, address);
        editor.apply();

    }
    public String getAddress() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(ADDRESS, Context.MODE_PRIVATE);
        return sharedPreferences.getString(ADDRESS, "");
    }


    /**
     * Stored under the literal key "version" in the APP_VERSION file. This file is not cleared on
     * logout.
     */
    public void setAppVersion(String address) {

        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(APP_VERSION, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("version", address);
        editor.apply();

    }
    public String getAppVersion() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(APP_VERSION, Context.MODE_PRIVATE);
        return sharedPreferences.getString("version", "");
    }

    /**
     * Uses -2, the same sentinel as getCityId, for "no city". Callers should compare against -2
     * rather than 0 or -1.
     */
    public int getTempCityId() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(TEMP_CITY_ID, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("id", -2);
    }

    public void setTempCityId(int cityId) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(TEMP_CITY_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("id", cityId);
        editor.apply();
    }

    /**
     * The flag and the token value below sit in separate files. clearSharedPreferences empties
     * IS_FCM_TOKEN_GENERATED but not FCM_TOKEN_PREF, so after a logout the flag reads false while
     * the old token string is still returned.
     */
    public void setIsFcmTokenGenPref(boolean flag) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_FCM_TOKEN_GENERATED, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_FCM_TOKEN_GENERATED, flag);
        editor.apply();
    }

    public boolean isFcmTokenGen() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_FCM_TOKEN_GENERATED, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(IS_FCM_TOKEN_GENERATED, false);
    }

    public String getFcmTokenValue() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                FCM_TOKEN_PREF, Context.MODE_PRIVATE);

        return mPreferences.getString(FCM_TOKEN_PREF, "");
    }

    public void setFcmTokenValue(String fcmToken) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                FCM_TOKEN_PREF, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(FCM_TOKEN_PREF, fcmToken);
        editor.apply();
    }

    /**
     * Returns "" when no token is stored, which includes the time after clearSharedPreferences has
     * emptied TOKEN_VALUE.
     */
    public String getTokenValue() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                TOKEN_VALUE, Context.MODE_PRIVATE);
        return mPreferences.getString("token", "");
    }

    public void setTokenValue(String tokenValue) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                TOKEN_VALUE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("token", tokenValue);
        editor.apply();
    }

    /**
     * The access token is kept apart from the token above. It lives in its own file under the key
     * "access_token", and clearSharedPreferences empties that file too.
     */
    public String getAccessTokenValue() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                ACCESS_TOKEN_VALUE, Context.MODE_PRIVATE);
        return mPreferences.getString("access_token", "");
    }

    public void setAccessTokenValue(String tokenValue) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                ACCESS_TOKEN_VALUE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("access_token", tokenValue);
        editor.apply();
    }

    /**
     * Reads "has_profile" from USER_PROFILE, so it is false until set and again after a logout.
     */
    public boolean getHasProfileValue() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        return mPreferences.getBoolean("has_profile", false);
    }

    public void setHasProfileValue(boolean hasProfile) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("has_profile", hasProfile);
        editor.apply();
    }

    /**
     * The primary contact number is stored under "primary_contact" in USER_PROFILE and reads ""
     * when absent.
     */
    public String getPrimaryContactNumber() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        return mPreferences.getString("primary_contact", "");
    }

    public void setPrimaryContactNumber(String primaryContact) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("primary_contact", primaryContact);
        editor.apply();
    }

    public String getFullname() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        return mPreferences.getString("user_fullname", "");
    }

    /**
     * Builds a two-letter badge from the name stored under "user_fullname". When the name has an
     * inner space, it takes the first letter and the letter after the first space. Otherwise it
     * takes the first two characters, upper-casing only the second. Any exception gives "".
     */
    public String getAbbreviatedName() {
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    USER_PROFILE, Context.MODE_PRIVATE);

            String fullName = mPreferences.getString("user_fullname", "");
            if (fullName == null) {
                return "";
            }
            // The space must not be the final character, so that indexOf(" ") + 1 is still a valid
            // index. For example, "ab cd" has its space at 2, which is less than 4, so the result
            // is "AC".
            if (fullName.contains(" ") && fullName.indexOf(" ") < fullName.length() - 1) {
                return String.valueOf(Character.toUpperCase(fullName.charAt(0))) + Character.toUpperCase(fullName.charAt(fullName.indexOf(" ") + 1));
            } else if (fullName.length() > 1) {
                return String.valueOf(fullName.charAt(0)) + Character.toUpperCase(fullName.charAt(1));
            } else {
                // Reached for one character or none. "x" stays "x" without upper-casing. For "",
                // the default when no name is stored, charAt(0) throws and the catch returns "".
                return String.valueOf(fullName.charAt(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Writes the same "user_fullname" entry that getFullname and getAbbreviatedName read.
     */
    public void setFullname(String fullname) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("user_fullname", fullname);
        editor.apply();
    }

    /**
     * Unlike the other profile strings, this defaults to null rather than "". Callers therefore
     * get null when no customer id is stored, for example after a logout.
     */
    public String getCustomerId() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        return mPreferences.getString(CUSTOMER_ID, null);
    }

    public void setCustomerId(String userId) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(CUSTOMER_ID, userId);
        editor.apply();
    }

    /**
     * Returns a boxed Boolean, but because the value comes from getBoolean with a false default it
     * is never null.
     */
    public Boolean getIsCustomerNewInUE() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(IS_CUSTOMER_NEW_FOR_USER_EXPERIOR, false);
    }

    /**
     * The Boolean parameter is unboxed for putBoolean, so passing null throws a
     * NullPointerException.
     */
    public void setIsCustomerNewInUE(Boolean flag) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_CUSTOMER_NEW_FOR_USER_EXPERIOR, flag);
        editor.apply();
    }

    /**
     * Reads the serviceability flag from USER_PROFILE, where setIsServiceabilityCheck writes it.
     * Missing reads as false.
     */
    public Boolean getIsServiceabilityCheck() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(IS_SERVICEABILITY_CHECK, false);
    }

    /**
     * A null flag fails on unboxing. The value is cleared along with USER_PROFILE.
     */
    public void setIsServiceabilityCheck(Boolean flag) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_SERVICEABILITY_CHECK, flag);
        editor.apply();
    }

    /**
     * Kept in USER_PROFILE, so it reads false again after a logout.
     */
    public Boolean getShowAddressModalBeforeWalletRecharge() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(SHOW_ADDRESS_MODAL_BEFORE_WALLET_RECHARGE, false);
    }

    /**
     * As with the other Boolean setters, null cannot be stored; unboxing throws first.
     */
    public void setShowAddressModalBeforeWalletRecharge(Boolean flag) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(SHOW_ADDRESS_MODAL_BEFORE_WALLET_RECHARGE, flag);
        editor.apply();
    }

    /**
     * Stored as a float. Near a latitude of 13 the float step is 2^-20, so a value can move by up
     * to about 5e-7 degrees. A null argument fails on unboxing.
     */
    public void setSavedLatitude(Float latitude) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(LATITUDE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("latitude", latitude);
        editor.apply();
    }

    /**
     * The float is widened to double and 0.0 is returned until a value is saved. An unsaved
     * position therefore cannot be told apart from a real 0,0.
     */
    public double getSavedLatitude() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(LATITUDE, Context.MODE_PRIVATE);
        return mPreferences.getFloat("latitude", (float) 0.0);
    }

    /**
     * Same float storage and precision as the latitude, but in its own LONGITUDE file under the
     * key "longitude".
     */
    public void setSavedLongitude(Float longitude) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(LONGITUDE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("longitude", longitude);
        editor.apply();
    }

    public double getSavedLongitude() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(LONGITUDE, Context.MODE_PRIVATE);
        return mPreferences.getFloat("longitude", (float) 0.0);
    }

    /**
     * Returns 0 both when nothing is stored and after clearSharedPreferences has emptied
     * WALLET_VALUE.
     */
    public float getWalletValue() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                WALLET_VALUE, Context.MODE_PRIVATE);

        return mPreferences.getFloat("value", 0F);
    }

    public void setWalletValue(float walletValue) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                WALLET_VALUE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat("value", walletValue);
        editor.apply();
    }

    /**
     * Makes two separate edits to the same "location" file: city id and name first, then locality
     * id and name, each applied on its own. Re-fetching the preferences in between changes
     * nothing. The getters below read these entries back, giving -2 for a missing id and "" for a
     * missing name.
     */
    public void saveSelectedLocation(final int cityId, final int localityId, final String cityName, final String localityName) {

        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SELECTED_LOCATION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt("selected_city", cityId);
        editor.putString("city_name", cityName);
        editor.apply();

        mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SELECTED_LOCATION, Context.MODE_PRIVATE);
        editor = mPreferences.edit();
        editor.putInt("selected_locality", localityId);
        editor.putString("locality_name", localityName);
        editor.apply();
    }

    /**
     * -2 means no city was ever saved, or SELECTED_LOCATION was cleared at logout.
     */
    public int getCityId() {
        final SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SELECTED_LOCATION, Context.MODE_PRIVATE);

        return mPreferences.getInt("selected_city", -2);
    }

    public String getCityName() {
        final SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SELECTED_LOCATION, Context.MODE_PRIVATE);

        return mPreferences.getString("city_name", "");
    }

    /**
     * Same -2 sentinel as getCityId, read from the "selected_locality" entry.
     */
    public int getLocalityId() {
        final SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SELECTED_LOCATION, Context.MODE_PRIVATE);

        return mPreferences.getInt("selected_locality", -2);
    }

    public String getLocalityName() {
        final SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SELECTED_LOCATION, Context.MODE_PRIVATE);

        return mPreferences.getString("locality_name", "");
    }

    /**
     * Reads the literal key "order_created" inside ANY_ORDER_CREATED. It is false again after a
     * logout.
     */
    public boolean isAnyOrderCreated() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                ANY_ORDER_CREATED, Context.MODE_PRIVATE);
        return mPreferences.getBoolean("order_created", false);
    }

    public void setAnyOrderCreated(boolean orderCreated) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                ANY_ORDER_CREATED, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("order_created", orderCreated);
        editor.apply();
    }

    /**
     * Defaults to "[]" so a caller that parses the text as a JSON array gets an empty array when
     * nothing is stored, instead of failing on "".
     */
    public String getTimeslots() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                TIMESLOTS, Context.MODE_PRIVATE);
        return mPreferences.getString("timeslots", "[]");
    }

    /**
     * The text is stored unchecked. A non-JSON value would only show up when a caller parses it.
     */
    public void setTimeslots(String timeslots) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                TIMESLOTS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("timeslots", timeslots);
        editor.apply();
    }


    /**
     * The email lives in its own file under the key "email" and is cleared on logout.
     */
    public String getEmail() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                EMAIL, Context.MODE_PRIVATE);
        return mPreferences.getString("email", "");
    }

    public void setEmail(String email) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                EMAIL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("email", email);
        editor.apply();
    }

    /**
     * A stored epoch-millisecond time, where 0 means never recorded. clearSharedPreferences resets
     * it to 0.
     */
    public long getCheckUpdateTimePref() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CHECK_UPDATE_TIME, Context.MODE_PRIVATE);
        return mPreferences.getLong(CHECK_UPDATE_TIME, 0L);
    }

    public void setCheckUpdateTimePref(long timeInMilli) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CHECK_UPDATE_TIME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(CHECK_UPDATE_TIME, timeInMilli);
        editor.apply();
    }
    /**
     * Returns "" until a version name is stored, and again after a logout.
     */
    public String getNotUpdateAppVersion() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                NOT_UPDATE_APP_VERSION, Context.MODE_PRIVATE);
        return mPreferences.getString(NOT_UPDATE_APP_VERSION, "");
    }

    public void setNotUpdateAppVersion(String versionName) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                NOT_UPDATE_APP_VERSION, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(NOT_UPDATE_APP_VERSION, versionName);
        editor.apply();
    }

    /**
     * Returns a boxed Boolean that is never null, because getBoolean supplies false.
     */
    public Boolean getUpdateRequired() {
        return CountryDelightApplication.getAppInstance().getSharedPreferences(UPDATE_REQUIRED, Context.MODE_PRIVATE).getBoolean(UPDATE_REQUIRED, false);
    }

    /**
     * Passing null throws on unboxing before anything is written.
     */
    public void setUpdateRequired(Boolean data) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                UPDATE_REQUIRED, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(UPDATE_REQUIRED, data);
        editor.apply();
    }


    /**
     * Serialises the model to JSON under "SerializableObject" in UPDATE_DETAILS. The membership
     * file uses the same key name, but the files differ, so the two never overlap. commit() writes
     * on the calling thread before returning. A null model is stored as the text "null", which the
     * getter parses back to null.
     */
    public void setAppUpdateDetails(AppUpdateModel appUpdateModel) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                UPDATE_DETAILS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = GsonInstrumentation.toJson(gson, appUpdateModel);
        editor.putString("SerializableObject", json);
        editor.commit();
        editor.apply();
    }

    /**
     * Returns null in three cases: nothing stored (""), the text "null", or JSON that Gson cannot
     * parse, which the catch handles.
     */
    public AppUpdateModel getAppUpdateDetails() {
        try{
            SharedPreferences mPrefs = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    UPDATE_DETAILS, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = mPrefs.getString("SerializableObject","");
            if(json.isEmpty()){
                return null;
            }else {
                return GsonInstrumentation.fromJson(gson, json, AppUpdateModel.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Epoch milliseconds with 0 meaning never set. It is cleared on logout.
     */
    public long getCheckReferralTimePref() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CHECK_REFERRAL_TIME, Context.MODE_PRIVATE);
        return mPreferences.getLong(CHECK_REFERRAL_TIME, 0L);
    }

    public void setCheckReferralTimePref(long timeInMilli) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CHECK_REFERRAL_TIME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(CHECK_REFERRAL_TIME, timeInMilli);
        editor.apply();
    }

    /**
     * Returns 0 when no referral id is stored. That is also the value after logout.
     */
    public int getReferralIdToNotShowReferral() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                REFERRAL_ID_TO_NOT_SHOW_REFERREL, Context.MODE_PRIVATE);
        return mPreferences.getInt(REFERRAL_ID_TO_NOT_SHOW_REFERREL, 0);
    }

    public void setReferralIdToNotShowReferrel(int referralId) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                REFERRAL_ID_TO_NOT_SHOW_REFERREL, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(REFERRAL_ID_TO_NOT_SHOW_REFERREL, referralId);
        editor.apply();
    }

    /**
     * Reads false until set and again after clearSharedPreferences.
     */
    public boolean getHasSubscription() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                HAS_SUBSCRIPTION, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(HAS_SUBSCRIPTION, false);
    }

    public void setHasSubscription(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                HAS_SUBSCRIPTION, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(HAS_SUBSCRIPTION, value);
        editor.apply();
    }

    /**
     * Returns 0 until a submit time is stored. This file is not in clearSharedPreferences.
     */
    public long getFeedBackSubmitTimePref() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                FEED_BACK_SUBMIT_TIME, Context.MODE_PRIVATE);
        return mPreferences.getLong(FEED_BACK_SUBMIT_TIME, 0L);
    }

    public void setFeedBackSubmitTimePref(long timeInMilli) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                FEED_BACK_SUBMIT_TIME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(FEED_BACK_SUBMIT_TIME, timeInMilli);
        editor.apply();
    }

    /**
     * Returns 0 when no time has been stored.
     */
    public long getInAppTime() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SHOW_IN_APP_TIME, Context.MODE_PRIVATE);
        return mPreferences.getLong(SHOW_IN_APP_TIME, 0L);
    }

    public void setInAppTime(long timeInMilli) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SHOW_IN_APP_TIME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(SHOW_IN_APP_TIME, timeInMilli);
        editor.apply();
    }

    /**
     * Returns "" until a status is stored.
     */
    public String getCustomerStatusPref() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CUSTOMER_STATUS_PREF, Context.MODE_PRIVATE);
        return mPreferences.getString(CUSTOMER_STATUS_PREF, "");
    }

    public void setCustomerStatusPref(String value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CUSTOMER_STATUS_PREF, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(CUSTOMER_STATUS_PREF, value);
        editor.apply();
    }

    /**
     * The five-star flag and its time below are kept in separate files, and neither is cleared on
     * logout.
     */
    public boolean getIsFiveStarGiven() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_FIVE_STAR_GIVEN, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(IS_FIVE_STAR_GIVEN, false);
    }

    public void setIsFiveStarGiven(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_FIVE_STAR_GIVEN, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_FIVE_STAR_GIVEN, value);
        editor.apply();
    }

    /**
     * Returns 0 when no time is stored.
     */
    public long getTimeWhenFiveStarGiven() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                TIME_WHEN_FIVE_STAR_GIVEN, Context.MODE_PRIVATE);
        return mPreferences.getLong(TIME_WHEN_FIVE_STAR_GIVEN, 0L);
    }

    public void setTimeWhenFiveStarGiven(long value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                TIME_WHEN_FIVE_STAR_GIVEN, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(TIME_WHEN_FIVE_STAR_GIVEN, value);
        editor.apply();
    }

    /**
     * An integer that defaults to 0. The setter stores whatever int it receives, so counting up is
     * left to the caller, which reads, adds and writes back.
     */
    public int getAppOpenAfterFiveStar() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                APP_OPEN_AFTER_FIVE_STAR, Context.MODE_PRIVATE);
        return mPreferences.getInt(APP_OPEN_AFTER_FIVE_STAR, 0);
    }

    public void setAppOpenAfterFiveStar(int timeInMilli) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                APP_OPEN_AFTER_FIVE_STAR, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(APP_OPEN_AFTER_FIVE_STAR, timeInMilli);
        editor.apply();
    }

    /**
     * The setter and getter below read and write the same ASK_FEEDBACK_DIALOGE entry.
     */
    public void setAskFeedbackDialoge(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                ASK_FEEDBACK_DIALOGE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(ASK_FEEDBACK_DIALOGE, value);
        editor.apply();
    }

    public boolean getAskFeedbakDialoge() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                ASK_FEEDBACK_DIALOGE, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(ASK_FEEDBACK_DIALOGE, false);
    }

    /**
     * Reads false until stored and survives logout.
     */
    public void setPlayStoreFeedbackDone(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PLAY_STORE_FEEDBACK_DONE, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(PLAY_STORE_FEEDBACK_DONE, value);
        editor.apply();
    }

    public boolean getPlayStoreFeedBackDone() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PLAY_STORE_FEEDBACK_DONE, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(PLAY_STORE_FEEDBACK_DONE, false);
    }

    /**
     * Reads false until set.
     */
    public boolean isJustLoginPref() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(JUST_LOGIN_PREF, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(JUST_LOGIN_PREF, false);
    }

    public void setJustLoginPref(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                JUST_LOGIN_PREF, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(JUST_LOGIN_PREF, value);
        editor.apply();
    }

    /**
     * Kept apart from the FCM flag. This file is not in clearSharedPreferences, so it survives
     * logout.
     */
    public void setIsPushTokenGenPref(boolean flag) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_PUSH_TOKEN_GENERATED, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_PUSH_TOKEN_GENERATED, flag);
        editor.apply();
    }

    public boolean isPushTokenGen() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_PUSH_TOKEN_GENERATED, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(IS_PUSH_TOKEN_GENERATED, false);
    }

    /**
     * Reads false until set.
     */
    public boolean isLoginAsExistingUser() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(LOGIN_AS_EXISTING_USER, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(LOGIN_AS_EXISTING_USER, false);
    }

    public void setLoginAsExistingUser(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                LOGIN_AS_EXISTING_USER, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(LOGIN_AS_EXISTING_USER, value);
        editor.apply();
    }

    public void setIsPromoActionTaken(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_PROMO_ACTION_TAKEN, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_PROMO_ACTION_TAKEN, value);
        editor.apply();
    }

    /**
     * Defaults to true, so a fresh install, or the state after clearSharedPreferences empties this
     * file, reads as "action taken".
     */
    public boolean isPromoActionTaken() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(IS_PROMO_ACTION_TAKEN, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(IS_PROMO_ACTION_TAKEN, true);
    }

    public void setIsFirstTime(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_FIRST_TIME, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_FIRST_TIME, value);
        editor.apply();
    }

    /**
     * Defaults to true and only turns false once setIsFirstTime(false) is stored.
     */
    public boolean isFirstTime() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_FIRST_TIME, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    /**
     * Empties each listed file with apply(). The in-memory copies are cleared at once and the disk
     * writes follow in the background. Files not listed survive a logout, among them the cart, the
     * FCM token, IS_FIRST_TIME, URL_DETAILS, CACHED_DATA, PAYMENT_DETAILS and WALLET_FLAGS.
     */
    public void clearSharedPreferences() {
        CountryDelightApplication.getAppInstance().getSharedPreferences(TOKEN_VALUE, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(ACCESS_TOKEN_VALUE, Context.MODE_PRIVATE).edit().clear().apply();
        // Clearing USER_PROFILE resets the name, contact, customer id, logged-in state, location
        // permission and the serviceability and wallet-modal flags, all of which share this file.
        CountryDelightApplication.getAppInstance().getSharedPreferences(USER_PROFILE, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(WALLET_VALUE, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(SELECTED_LOCATION, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(ANY_ORDER_CREATED, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(TIMESLOTS, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(EMAIL, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(CHECK_UPDATE_TIME, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(NOT_UPDATE_APP_VERSION, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(UPDATE_REQUIRED, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(UPDATE_DETAILS, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(CHECK_REFERRAL_TIME, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(REFERRAL_ID_TO_NOT_SHOW_REFERREL, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(HAS_SUBSCRIPTION, Context.MODE_PRIVATE).edit().clear().apply();
        // This file also holds the membership-screen-opened flag, so that flag is reset here too.
        CountryDelightApplication.getAppInstance().getSharedPreferences(IS_PROMO_ACTION_TAKEN, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(IS_FCM_TOKEN_GENERATED, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(TEMP_CITY_ID, Context.MODE_PRIVATE).edit().clear().apply();
        // Emptying ADDRESS also resets IS_NON_SERVICEABLE, ASK_PROFILE and MINI_APP_FLOW, which
        // are stored in it.
        CountryDelightApplication.getAppInstance().getSharedPreferences(ADDRESS, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(ASK_PROFILE, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(RAPID_AVAILABLE, Context.MODE_PRIVATE).edit().clear().apply();
        // With the membership JSON gone, customerMembershipStatus and the two eligibility checks
        // return false.
        CountryDelightApplication.getAppInstance().getSharedPreferences(MEMBERSHIP_DETAIL, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences("basket", Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(LATITUDE, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(LONGITUDE, Context.MODE_PRIVATE).edit().clear().apply();
        CountryDelightApplication.getAppInstance().getSharedPreferences(IS_SERVICEABILITY_CHECK, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * All the membership readers and updateUserAsMember parse this single "SerializableObject"
     * entry. commit() writes synchronously before apply() runs.
     */
    public void saveMembershipDetails(CheckDynamicsModel memDetails) {

        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(MEMBERSHIP_DETAIL, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = GsonInstrumentation.toJson(gson, memDetails);
        editor.putString("SerializableObject", json);
        editor.commit();
        editor.apply();
    }

    /**
     * Returns null when nothing is stored, when the text is "null", or when parsing fails.
     */
    public CheckDynamicsModel getMembershipDetails() {
        try{
            SharedPreferences mPrefs = CountryDelightApplication.getAppInstance().getSharedPreferences(MEMBERSHIP_DETAIL, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = mPrefs.getString("SerializableObject", "");
            if(json.isEmpty()){
                return null;
            }else {
                return GsonInstrumentation.fromJson(gson, json, CheckDynamicsModel.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives a three-way answer. It returns true when eligible (greater than 0) and a member, and
     * false when eligible but not a member or when nothing is stored. It returns null when not
     * eligible, when the model or membership is missing, or on any error. For example, eligibility
     * 1 with member true gives true, and eligibility 0 gives null.
     */
    public Boolean customerMembershipStatus() {
        try{
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(MEMBERSHIP_DETAIL, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = mPreferences.getString("SerializableObject", "");
            if(TextUtils.isEmpty(json)){
                return false;
            }
            else{
                CheckDynamicsModel model = GsonInstrumentation.fromJson(gson, json, CheckDynamicsModel.class);
                // Gson parses the stored text "null" to a null model.
                if(model == null){
                    return null;
                } else {
                    // A null Membership, or a null eligibility value unboxed for the comparison,
                    // throws here, and the catch below turns that into null.
                    if(model.getMembership().is_customer_eligible_for_membership() > 0 && model.getMembership().is_customer_member()){
                        return true;
                    } else if(model.getMembership().is_customer_eligible_for_membership() > 0 && !model.getMembership().is_customer_member()){
                        return false;
                    } else{
                        return null;
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never returns null. Only the case eligible (greater than 0) and not a member gives true.
     * Missing data, a member, eligibility 0 and any exception all give false.
     */
    public Boolean isCustomerEligibleForMembershipAndNotAMember() {
        try{
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(MEMBERSHIP_DETAIL, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = mPreferences.getString("SerializableObject", "");
            if(TextUtils.isEmpty(json)){
                return false;
            }
            else{
                CheckDynamicsModel model = GsonInstrumentation.fromJson(gson, json, CheckDynamicsModel.class);
                if(model == null){
                    return false;
                } else {
                    if(model.getMembership().is_customer_eligible_for_membership() > 0 && !model.getMembership().is_customer_member()){
                        return true;
                    } else{
                        return false;
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Checks the membership object and its eligibility for null before comparing, so those cases
     * give false without reaching the catch. Eligibility 2 gives true, while 0 or a negative value
     * gives false.
     */
    public Boolean isCustomerEligibleForMembership() {
        try{
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(MEMBERSHIP_DETAIL, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = mPreferences.getString("SerializableObject", "");
            if(TextUtils.isEmpty(json)){
                return false;
            }
            else{
                CheckDynamicsModel model = GsonInstrumentation.fromJson(gson, json, CheckDynamicsModel.class);
                if(model == null){
                    return false;
                } else {
                    if(model.getMembership() != null && model.getMembership().is_customer_eligible_for_membership() != null
                            && model.getMembership().is_customer_eligible_for_membership() > 0){
                        return true;
                    } else{
                        return false;
                    }
                }
            }
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the stored model, changes only the member flag and saves it back through
     * saveMembershipDetails. With nothing stored, Gson returns null for "" and nothing is written.
     * There is no catch here, so malformed JSON or a null Membership throws to the caller.
     */
    public void updateUserAsMember(boolean isMember) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(MEMBERSHIP_DETAIL, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString("SerializableObject", "");
        CheckDynamicsModel model = GsonInstrumentation.fromJson(gson, json, CheckDynamicsModel.class);
        if(model != null){
            Membership member = model.getMembership();
            member.set_customer_member(isMember);
            model.setMembership(member);
            saveMembershipDetails(model);
        }
    }

    /**
     * The file and the key are both "channel_name". This file is not in clearSharedPreferences, so
     * the name persists until deleteChannelName removes it.
     */
    public void saveChannelName(String channelName) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences("channel_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("channel_name", channelName);
        editor.commit();
        editor.apply();
    }

    /**
     * Returns null when no channel name is stored, including after deleteChannelName.
     */
    public String getChannelName() {
        SharedPreferences channelPref = CountryDelightApplication.getAppInstance().getSharedPreferences("channel_name", Context.MODE_PRIVATE);
        return channelPref.getString("channel_name", null);
    }

    /**
     * Removes only this key. Afterwards the getter returns null rather than "".
     */
    public void deleteChannelName() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences("channel_name", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("channel_name");
        editor.commit();
        editor.apply();
    }

    /**
     * Stored in the IS_PROMO_ACTION_TAKEN file, not in a file of its own. clearSharedPreferences
     * therefore resets it to false along with the promo flag.
     */
    public void setIsMembershipScreenOpened(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_PROMO_ACTION_TAKEN, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_MEMBERSHIP_SCREEN_OPENED, value);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads from the IS_PROMO_ACTION_TAKEN file, matching the setter above.
     */
    public boolean getIsMembershipScreenOpened() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(IS_PROMO_ACTION_TAKEN, Context.MODE_PRIVATE);

        return mPreferences.getBoolean(IS_MEMBERSHIP_SCREEN_OPENED, false);
    }

    /**
     * A null argument fails on unboxing. The value lives in its own file and is not cleared on
     * logout.
     */
    public void setKeyUserNavigatedBackFromWallet(Boolean healthCardDetails) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                KEY_USER_NAVIGATED_BACK_FROM_WALLET, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(KEY_USER_NAVIGATED_BACK_FROM_WALLET, healthCardDetails);
        editor.commit();
        editor.apply();
    }

    /**
     * Returns false until a value is stored.
     */
    public Boolean getKeyUserNavigatedBackFromWallet() {
        return CountryDelightApplication.getAppInstance().getSharedPreferences(KEY_USER_NAVIGATED_BACK_FROM_WALLET,
                Context.MODE_PRIVATE).getBoolean(KEY_USER_NAVIGATED_BACK_FROM_WALLET, false);
    }

    /**
     * Android's putString treats a null value as a removal, so saving null has the same effect as
     * deleteCustomDeeplinkData.
     */
    public void saveCustomDeeplinkData(String deepLinkURI) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                "key_custom_deeplink_uri_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("key_custom_deeplink_uri_data", deepLinkURI);
        editor.commit();
        editor.apply();
    }

    /**
     * Returns null when nothing is stored or after the entry has been deleted.
     */
    public String getCustomDeeplinkData() {
        SharedPreferences channelPref = CountryDelightApplication.getAppInstance().getSharedPreferences(
                "key_custom_deeplink_uri_data", Context.MODE_PRIVATE);
        return channelPref.getString("key_custom_deeplink_uri_data", null);
    }

    public void deleteCustomDeeplinkData() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                "key_custom_deeplink_uri_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("key_custom_deeplink_uri_data");
        editor.commit();
        editor.apply();
    }

    /**
     * Gson serialises the DeepLink object's fields by reflection, and getAppsFlyerDeeplinkData
     * rebuilds it the same way. The stored form therefore follows that class's fields.
     */
    public void saveAppsFlyerDeeplinkData(DeepLink deepLinkURI) {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                "key_appsflyer_deeplink_uri_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String jsonDeepLink = GsonInstrumentation.toJson(gson, deepLinkURI);
        editor.putString("key_appsflyer_deeplink_uri_data", jsonDeepLink);
        editor.commit();
        editor.apply();
    }

    /**
     * Returns null for "", for the text "null" or on a parse failure.
     */
    public DeepLink getAppsFlyerDeeplinkData() {
        try{
            SharedPreferences mPrefs = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    "key_appsflyer_deeplink_uri_data", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = mPrefs.getString("key_appsflyer_deeplink_uri_data","");
            if(json.isEmpty()){
                return null;
            }else {
                return GsonInstrumentation.fromJson(gson, json, DeepLink.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * After removal the getter sees "" and returns null.
     */
    public void deleteAppsFlyerDeeplinkData() {
        SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                "key_appsflyer_deeplink_uri_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("key_appsflyer_deeplink_uri_data");
        editor.commit();
        editor.apply();
    }

    /**
     * A non-final static field that names the file holding the four server values.
     */
    public static String URL_DETAILS = "url_details";

    /**
     * All four values go in one edit, so they are replaced together. An exception is printed and
     * swallowed, leaving the old values in place.
     */
    public void saveUrls(final String base_url, final String rapid_url, final String payment_url, String paymentEnvironment) {
        try {
            SharedPreferences sharedPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(URL_DETAILS, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(BASE_URL, base_url);
            editor.putString(RAPID_BASE_URL, rapid_url);
            editor.putString(PAYMENT_BASE_URL, payment_url);
            editor.putString(PAYMENT_ENVIRONMENT, paymentEnvironment);
            editor.commit();
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" until saveUrls has run. URL_DETAILS is not cleared on logout.
     */
    public String getBaseUrl() {
        SharedPreferences channelPref = CountryDelightApplication.getAppInstance().getSharedPreferences(URL_DETAILS, Context.MODE_PRIVATE);
        return channelPref.getString(BASE_URL, "");
    }

    public String getRapidBaseUrl() {
        SharedPreferences channelPref = CountryDelightApplication.getAppInstance().getSharedPreferences(URL_DETAILS, Context.MODE_PRIVATE);
        return channelPref.getString(RAPID_BASE_URL, "");
    }

    /**
     * Returns "" until saveUrls has stored a payment URL.
     */
    public String getPaymentBaseUrl() {
        SharedPreferences channelPref = CountryDelightApplication.getAppInstance().getSharedPreferences(URL_DETAILS, Context.MODE_PRIVATE);
        return channelPref.getString(PAYMENT_BASE_URL, "");
    }

    /**
     * Returns "" until saveUrls has run.
     */
    public String getPaymentEnvironment() {
        SharedPreferences channelPref = CountryDelightApplication.getAppInstance().getSharedPreferences(URL_DETAILS, Context.MODE_PRIVATE);
        return channelPref.getString(PAYMENT_ENVIRONMENT, "");
    }
    /**
     * Caches the day-status answer as JSON in CACHED_DATA, which survives logout. A null model is
     * stored as the text "null".
     */
    public void setDashboardDaysStatus(DashboardDaysModel data) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        Gson gson = new Gson();
        String json = GsonInstrumentation.toJson(gson, data);
        prefsEditor.putString(DAYS_STATUS_API_CACHE, json);
        prefsEditor.commit();
        prefsEditor.apply();
    }

    /**
     * Nothing stored, "", the text "null" and bad JSON all end in null. Because the read default
     * is null, the case where nothing is stored reaches that result through the catch.
     */
    public DashboardDaysModel getDaysStatus() {
        try{
            SharedPreferences mPrefs = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    CACHED_DATA, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = mPrefs.getString(DAYS_STATUS_API_CACHE,null);
            if(json.isEmpty()){
                return null;
            }else {
                return GsonInstrumentation.fromJson(gson, json, DashboardDaysModel.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores the next-delivery answer in CACHED_DATA under NEXT_DAY_DELIVERY_API_CACHE.
     */
    public void setNextDeliveryCaching(NextDelModel data) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        Gson gson = new Gson();
        String json = GsonInstrumentation.toJson(gson, data);
        prefsEditor.putString(NEXT_DAY_DELIVERY_API_CACHE, json);
        prefsEditor.commit();
        prefsEditor.apply();
    }

    /**
     * Follows the same null paths as getDaysStatus: nothing stored goes through the catch, and the
     * other cases return null directly.
     */
    public NextDelModel getNextDayDeliveryCachedData() {
        try{
            SharedPreferences mPrefs = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    CACHED_DATA, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = mPrefs.getString(NEXT_DAY_DELIVERY_API_CACHE,null);
            if(json.isEmpty()){
                return null;
            }else {
                return GsonInstrumentation.fromJson(gson, json, NextDelModel.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Banner JSON shares CACHED_DATA with the other caches. clearHomeBannersCache removes only
     * this entry.
     */
    public void setBannersCaching(HomeResponseModel data) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        Gson gson = new Gson();
        String json = GsonInstrumentation.toJson(gson, data);
        prefsEditor.putString(BANNERS_API_CACHE, json);
        prefsEditor.commit();
        prefsEditor.apply();
    }

    /**
     * Returns null for nothing stored, the text "null" or bad JSON, as the two cache readers above
     * do.
     */
    public HomeResponseModel getBannersCachedData() {
        try{
            SharedPreferences mPrefs = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    CACHED_DATA, Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = mPrefs.getString(BANNERS_API_CACHE,null);
            if(json.isEmpty()){
                return null;
            }else {
                return GsonInstrumentation.fromJson(gson, json, HomeResponseModel.class);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the banner JSON goes. BANNER_API_LAST_TIMESTAMP stays, so getBannerApiLastTime still
     * returns the old time.
     */
    public void clearHomeBannersCache() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        prefsEditor.remove(BANNERS_API_CACHE);
        prefsEditor.apply();
    }

    /**
     * A null Long throws on unboxing.
     */
    public void setBannerApiLastUpdateTime(Long timeMillis) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        prefsEditor.putLong(BANNER_API_LAST_TIMESTAMP, timeMillis);
        prefsEditor.commit();
        prefsEditor.apply();
    }

    /**
     * Returns 0 when no time has been stored. It returns null only if the read throws, for example
     * because the entry was stored with a type other than long.
     */
    public Long getBannerApiLastTime() {
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    CACHED_DATA, Context.MODE_PRIVATE);
            Long previousTimeMillisBanner = mPreferences.getLong(BANNER_API_LAST_TIMESTAMP, 0L); // Default to 0 if not found
            return previousTimeMillisBanner;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The presence of this entry, not its value, marks a recorded failure.
     * checkApiFailureTimestampContain tests for it, and clearTimestamp removes it.
     */
    public void setApiFailureTimestamp(Long timeMillis) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        prefsEditor.putLong(API_FAILURE_TIMESTAMP, timeMillis);
        prefsEditor.apply();
    }

    /**
     * Removes only the failure timestamp. The interval and the force flags in CACHED_DATA are
     * kept.
     */
    public void clearTimestamp(){
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        prefsEditor.remove(API_FAILURE_TIMESTAMP);
        prefsEditor.apply();
    }

    /**
     * A null Long fails on unboxing.
     */
    public void setLastInterval(Long timeMillis) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        prefsEditor.putLong(API_INTERVAL, timeMillis);
        prefsEditor.apply();
    }

    /**
     * Returns 5 when no interval has been stored.
     */
    public Long getLastInterval(){
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        return mPreferences.getLong(API_INTERVAL, 5);
    }

    /**
     * Stores the given flag under HOME_API_FORCE_UPDATE. A null argument fails on unboxing.
     */
    public void setForceUpdate(Boolean timeMillis) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        prefsEditor.putBoolean(HOME_API_FORCE_UPDATE, timeMillis);
        prefsEditor.apply();
    }
    /**
     * Returns false until set. getForceUpdate and isForceUpdate below both delegate here.
     */
    public Boolean isForceUpdateRequired(){
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(HOME_API_FORCE_UPDATE, false);
    }
    /**
     * Stores the given flag under FORCE_UPDATE_NAVIGATION in CACHED_DATA.
     */
    public void setForceRefreshNavigation(Boolean timeMillis) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = mPreferences.edit();
        prefsEditor.putBoolean(FORCE_UPDATE_NAVIGATION, timeMillis);
        prefsEditor.apply();
    }
    /**
     * getForceRefreshNavigation and isForceRefreshNavigation below both delegate here.
     */
    public Boolean isForceUpdateNavigation(){
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(FORCE_UPDATE_NAVIGATION, false);
    }

    /**
     * Distinguishes "no failure recorded" from a stored 0, which getApiFailureTimestamp cannot do.
     * Any error counts as no entry.
     */
    public Boolean checkApiFailureTimestampContain(){
        try{
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    CACHED_DATA, Context.MODE_PRIVATE);
            return mPreferences.contains(API_FAILURE_TIMESTAMP);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Returns 0 when the entry is absent, so use checkApiFailureTimestampContain to test presence.
     */
    public Long getApiFailureTimestamp() {
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    CACHED_DATA, Context.MODE_PRIVATE);
            Long previousTimeMillisBanner = mPreferences.getLong(API_FAILURE_TIMESTAMP, 0L); // Default to 0 if not found
            return previousTimeMillisBanner;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    // Settings the login, home, dashboard, wallet and payment screens read and write. Each is kept
    // in the file named by its constant unless a comment says otherwise.
    public static final String USER_LOGGED_IN = "user_logged_in";
    public static final String NEW_OR_RESTARTED_CUSTOMER = "new_or_restarted_customer";
    public static final String MINI_APP_ADDRESS = "mini_app_address";
    public static final String LOCATION_ALLOWED = "location_allowed";
    public static final String SHOW_CD_MONEY_TEXT = "show_cd_money_text";
    /**
     * LOW_WALLET_BALANCE_POPUP_VISIBLE, on the next line, is read as a key inside this
     * LOW_WALLET_BALANCE_DATE file, not from a file of its own.
     */
    public static final String LOW_WALLET_BALANCE_DATE = "low_wallet_balance_date";
    public static final String LOW_WALLET_BALANCE_POPUP_VISIBLE = "low_wallet_balance_popup_visible";
    public static final String DEEP_LINK_FOR_APP_UPDATE = "deep_link_for_app_update";
    public static final String USER_FAMILY_INFO_FORM_SHOW_DATE = "user_family_info_form_show_date";
    public static final String SESSION_ID = "session_id";
    public static final String FIREBASE_APP_INSTANCE_ID = "firebase_app_instance_id";
    public static final String IS_FIRST_ORDER = "is_first_order";
    public static final String ONE_TIME_API_CALL_RESTRICTION = "one_time_api_call_restriction";
    /**
     * SERVER_TIME, CALENDER_REMOVED_ITEM and VIDEO_ELEMENT_INCLUDED are keys inside CACHED_DATA.
     */
    public static final String SERVER_TIME = "server_time";
    public static final String CALENDER_REMOVED_ITEM = "calender_removed_item";
    public static final String VIDEO_ELEMENT_INCLUDED = "video_element_included";
    public static final String DELIVERED_ANIMATION_SHOW_STATUS = "delivered_animation_show_status";
    public static final String CAMERA_FILE_PATH = "camera_file_path";
    public static final String RAPID_LATITUDE = "rapid_latitude";
    public static final String RAPID_LONGITUDE = "rapid_longitude";
    /**
     * A file whose entries use the LATITUDE, LONGITUDE and RIGHT_LOCATION strings as keys.
     */
    public static final String DID_WE_GET_LOCATION = "did_we_get_location";
    public static final String RIGHT_LOCATION = "right_location";
    public static final String IS_SERVICEABLE = "is_serviceable";
    /**
     * The file and key of the payment JSON. CLIENT_EXPIRY_TIME and IS_CALLED_CD_PAYMENT_METHODS
     * are keys inside this same file.
     */
    public static final String PAYMENT_DETAILS = "payment_details";
    public static final String CLIENT_EXPIRY_TIME = "client_expiry_time";
    public static final String IS_CALLED_CD_PAYMENT_METHODS = "is_called_cd_payment_methods";
    /**
     * One file holding every wallet switch plus the two amount strings, each under a literal key.
     */
    public static final String WALLET_FLAGS = "wallet_flags";
    /**
     * The file holding the "date_validate" and "r2_counter" maps as JSON.
     */
    public static final String R2_OFFER_DETAILS = "r2_offer_details";
    public static final String AUTOPAY_DETAILS = "autopay_details";
    public static final String DEFAULT_AMOUNT_ORDER_FLOW = "default_amount_order_flow";
    public static final String PRODUCTS_API_TIMESTAMP = "products_api_timestamp";
    public static final String BANNER_CART_OFFER_ID = "banner_cart_offer_id";
    public static final String PRE_SELECTED_BANNER_LIST = "pre_selected_banner_list";
    public static final String IS_RAPID_PLP = "is_rapid_plp";
    public static final String PDP_EXPERIMENT_FTUE_FEEDBACK_SUBMIT = "pdp_experiment_ftue_feedback_submit";
    public static final String MERGE_FLOW_NEW_UI_SHOW = "merge_flow_new_ui_show";
    public static final String PRODUCT_FEEDBACK_VIEWED_ONE_TIME = "product_feedback_viewed_one_time";
    public static final String RATE_US_BACK_PRESSED = "rate_us_back_pressed";
    public static final String TRAIL_COUPON_CODE = "trail_coupon_code";

    /**
     * Only for this run of the app: a new AppSettings (a new process) starts with it true again.
     */
    private boolean shouldShowEndVacationBottomSheetInCurrentSession = true;

    /**
     * Logged-in state, the new-customer flag, the mini app address and the location permission
     * share USER_PROFILE, so clearSharedPreferences resets them with the profile.
     */
    public boolean isUSerLoggedIn() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);
        // Returns false for a fresh install.
        return mPreferences.getBoolean(USER_LOGGED_IN, false);
    }

    /**
     * The flag stays set until it is written false or USER_PROFILE is cleared; there is no expiry.
     */
    public void setUSerLoggedIn(boolean loggedIn) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(USER_LOGGED_IN, loggedIn);
        editor.apply();
    }

    public void setNewOrRestartedCustomer(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(NEW_OR_RESTARTED_CUSTOMER, value);
        editor.apply();
    }

    /**
     * Stored as "locality, city"; a missing part is left out.
     */
    public void setMiniAppAddress(String localityName, String cityName) {
        // For example, ("A", "B") is stored as "A, B", ("A", null) as "A", and ("", "B") as "B".
        // When both parts are empty, "" is stored.
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(localityName)) address.append(localityName);
        if (!TextUtils.isEmpty(cityName)) {
            // The separator is added only when a locality is already present, so a lone city gets
            // no leading comma.
            if (address.length() > 0) address.append(", ");
            address.append(cityName);
        }
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(MINI_APP_ADDRESS, address.toString());
        editor.apply();
    }

    /**
     * Returns false until set, and again after a logout clears USER_PROFILE.
     */
    public boolean getLocationAllowed() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(LOCATION_ALLOWED, false);
    }

    public void setLocationAllowed(boolean allowed) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_PROFILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(LOCATION_ALLOWED, allowed);
        editor.apply();
    }

    /**
     * Whether money is called "CD Money" rather than "wallet" in texts; false until stored.
     */
    public boolean getIsShowCDMoneyText() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SHOW_CD_MONEY_TEXT, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(SHOW_CD_MONEY_TEXT, false);
    }

    /**
     * The day (dd-MM-yyyy) the low wallet balance dialog was last dismissed. The getter returns
     * "01-01-1970" until one is saved, so it always parses.
     */
    public void saveDateForLowWalletBalance(String date) {
        // The text is stored exactly as given. No format check is made here.
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                LOW_WALLET_BALANCE_DATE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(LOW_WALLET_BALANCE_DATE, date);
        editor.apply();
    }

    public String getSavedDateForLowWalletBalance() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                LOW_WALLET_BALANCE_DATE, Context.MODE_PRIVATE);
        return mPreferences.getString(LOW_WALLET_BALANCE_DATE, "01-01-1970");
    }

    /**
     * Reads from the LOW_WALLET_BALANCE_DATE file. A value written to a file named after this key
     * would not be seen.
     */
    public boolean isLowWalletBalancePopupVisible() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                LOW_WALLET_BALANCE_DATE, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(LOW_WALLET_BALANCE_POPUP_VISIBLE, false);
    }

    /**
     * The link to open once the app is up to date; null when none is kept.
     */
    public String getDeepLinkForAppUpdate() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                DEEP_LINK_FOR_APP_UPDATE, Context.MODE_PRIVATE);
        return mPreferences.getString(DEEP_LINK_FOR_APP_UPDATE, null);
    }

    /**
     * Empties the whole DEEP_LINK_FOR_APP_UPDATE file, after which the getter returns null. This
     * file is not in clearSharedPreferences.
     */
    public void removeDeepLink() {
        CountryDelightApplication.getAppInstance().getSharedPreferences(DEEP_LINK_FOR_APP_UPDATE, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * The day (yyyy-MM-dd) the family profile form was last shown or skipped; "" until then.
     */
    public String getUserFamilyInfoFormShowDate() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_FAMILY_INFO_FORM_SHOW_DATE, Context.MODE_PRIVATE);
        return mPreferences.getString(USER_FAMILY_INFO_FORM_SHOW_DATE, "");
    }

    /**
     * The date is stored as passed. No check is made on its format.
     */
    public void setUserFamilyInfoFormShowDate(String date) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                USER_FAMILY_INFO_FORM_SHOW_DATE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(USER_FAMILY_INFO_FORM_SHOW_DATE, date);
        editor.apply();
    }

    /**
     * Null when no session id is stored.
     */
    public String getSessionId() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                SESSION_ID, Context.MODE_PRIVATE);
        return mPreferences.getString(SESSION_ID, null);
    }

    /**
     * Null when no Firebase app instance id is stored.
     */
    public String getFirebaseAppInstanceId() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                FIREBASE_APP_INSTANCE_ID, Context.MODE_PRIVATE);
        return mPreferences.getString(FIREBASE_APP_INSTANCE_ID, null);
    }

    /**
     * Returns false until stored.
     */
    public boolean isFirstOrder() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_FIRST_ORDER, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(IS_FIRST_ORDER, false);
    }

    /**
     * Set once the one-time device call has been made; survives clearSharedPreferences.
     */
    public boolean isOneTimeAPICallRestricted() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                ONE_TIME_API_CALL_RESTRICTION, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(ONE_TIME_API_CALL_RESTRICTION, false);
    }

    /**
     * This file is not in clearSharedPreferences, so the value set here survives logout.
     */
    public void setAsOneTimeApiCallRestriction(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                ONE_TIME_API_CALL_RESTRICTION, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(ONE_TIME_API_CALL_RESTRICTION, value);
        editor.apply();
    }

    /**
     * The server time of the last home answer, kept with the other home caches in CACHED_DATA.
     */
    public String getServerTime() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        return mPreferences.getString(SERVER_TIME, null);
    }

    /**
     * Stored in CACHED_DATA, so it outlives a logout, like the other home caches.
     */
    public void setServerTime(String serverTime) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(SERVER_TIME, serverTime);
        editor.apply();
    }

    /**
     * The calendar entry the home answer moved out of its list; null when none or unparsable.
     */
    public ListModel getCalenderRemovedItem() {
        // TextUtils.isEmpty handles both a missing (null) entry and "", so both return null before
        // Gson is called.
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    CACHED_DATA, Context.MODE_PRIVATE);
            String json = mPreferences.getString(CALENDER_REMOVED_ITEM, null);
            if (TextUtils.isEmpty(json)) return null;
            return GsonInstrumentation.fromJson(new Gson(), json, ListModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setCalenderRemovedItem(ListModel item) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        // A null item is passed to putString as null, which Android treats as removing the key.
        // The getter then returns null.
        editor.putString(CALENDER_REMOVED_ITEM, item == null ? null : GsonInstrumentation.toJson(new Gson(), item));
        editor.apply();
    }

    /**
     * Reads from CACHED_DATA and returns false until stored.
     */
    public boolean isVideoElementIncluded() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CACHED_DATA, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(VIDEO_ELEMENT_INCLUDED, false);
    }

    /**
     * Reads false until setDeliveredAnimationShowStatus stores true.
     */
    public boolean getDeliveredAnimationShowStatus() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                DELIVERED_ANIMATION_SHOW_STATUS, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(DELIVERED_ANIMATION_SHOW_STATUS, false);
    }

    public void setDeliveredAnimationShowStatus(boolean shown) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                DELIVERED_ANIMATION_SHOW_STATUS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(DELIVERED_ANIMATION_SHOW_STATUS, shown);
        editor.apply();
    }

    /**
     * Where the camera was told to write its photo, read back when it returns.
     */
    public String getCameraFilePath() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CAMERA_FILE_PATH, Context.MODE_PRIVATE);
        return mPreferences.getString(CAMERA_FILE_PATH, "");
    }

    /**
     * The path is stored unchecked. It is not cleared on logout.
     */
    public void setCameraFilePath(String path) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                CAMERA_FILE_PATH, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(CAMERA_FILE_PATH, path);
        editor.apply();
    }

    /**
     * The pin chosen on the map for instant delivery, kept like the saved latitude and longitude:
     * written as a float, read as a double, 0 until set.
     */
    public void setRapidLat(Float latitude) {
        // A null Float fails on unboxing. The value has the same float precision as
        // setSavedLatitude.
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(RAPID_LATITUDE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(RAPID_LATITUDE, latitude);
        editor.apply();
    }

    /**
     * Returns 0 until set, widened from the stored float.
     */
    public double getRapidLat() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(RAPID_LATITUDE, Context.MODE_PRIVATE);
        return mPreferences.getFloat(RAPID_LATITUDE, 0f);
    }

    /**
     * Stored in its own RAPID_LONGITUDE file. A null argument throws on unboxing.
     */
    public void setRapidLng(Float longitude) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(RAPID_LONGITUDE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(RAPID_LONGITUDE, longitude);
        editor.apply();
    }

    public double getRapidLng() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(RAPID_LONGITUDE, Context.MODE_PRIVATE);
        return mPreferences.getFloat(RAPID_LONGITUDE, 0f);
    }

    /**
     * The position confirmed on the "did we get your location right" step; null until stored.
     */
    public String getDidWeGetLatitude() {
        // These values are strings, not floats, and live in the DID_WE_GET_LOCATION file, so they
        // are separate from getSavedLatitude even though they share the key text.
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(DID_WE_GET_LOCATION, Context.MODE_PRIVATE);
        return mPreferences.getString(LATITUDE, null);
    }

    public String getDidWeGetLongitude() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(DID_WE_GET_LOCATION, Context.MODE_PRIVATE);
        return mPreferences.getString(LONGITUDE, null);
    }

    /**
     * Returns false until stored.
     */
    public boolean getRightLocation() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(DID_WE_GET_LOCATION, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(RIGHT_LOCATION, false);
    }

    /**
     * Whether the customer's address is served: written when an address is checked, read as
     * isUserInServiceableZone. True until an address says otherwise.
     */
    public void setIsServiceable(boolean serviceable) {
        // Stored in its own file, which clearSharedPreferences does not list.
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_SERVICEABLE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_SERVICEABLE, serviceable);
        editor.apply();
    }

    public boolean isUserInServiceableZone() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_SERVICEABLE, Context.MODE_PRIVATE);
        return mPreferences.getBoolean(IS_SERVICEABLE, true);
    }

    /**
     * The payment methods answer kept for the wallet and payment screens; null when none or
     * unparsable.
     */
    public PaymentResponseData getPaymentDetails() {
        // PAYMENT_DETAILS is not cleared on logout, so a previous user's payment data stays until
        // it is overwritten or removed with null.
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    PAYMENT_DETAILS, Context.MODE_PRIVATE);
            String json = mPreferences.getString(PAYMENT_DETAILS, null);
            if (TextUtils.isEmpty(json)) return null;
            return GsonInstrumentation.fromJson(new Gson(), json, PaymentResponseData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setPaymentDetails(PaymentResponseData paymentDetails) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PAYMENT_DETAILS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        // Passing null removes the entry, because Android treats a null putString as remove.
        // getPaymentDetails then returns null.
        editor.putString(PAYMENT_DETAILS, paymentDetails == null ? null : GsonInstrumentation.toJson(new Gson(), paymentDetails));
        editor.apply();
    }

    /**
     * Expiry of the payment client token, in epoch milliseconds; null stores 0.
     */
    public Long getClientExpiryTime() {
        // When nothing is stored, 0 makes isClientTokenNotExpired report the token as expired.
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PAYMENT_DETAILS, Context.MODE_PRIVATE);
        return mPreferences.getLong(CLIENT_EXPIRY_TIME, 0L);
    }

    public void setClientExpiryTime(Long expiry) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PAYMENT_DETAILS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        // Unboxing a null Long would throw, so null is mapped to 0 first.
        editor.putLong(CLIENT_EXPIRY_TIME, expiry == null ? 0L : expiry);
        editor.apply();
    }

    /**
     * first: the stored expiry is still ahead; second: the client auth token of the stored payment
     * details ("" when there is none).
     */
    public kotlin.Pair<Boolean, String> isClientTokenNotExpired() {
        // The two halves are computed independently. With expiry set to now plus 60000 ms and no
        // stored details, the result is (true, ""). With expiry 0, the first half is false
        // whatever token is present. Every link in the token chain is null-checked.
        PaymentResponseData details = getPaymentDetails();
        String token = details != null && details.getData() != null && details.getData().getClient_auth_token() != null
                ? details.getData().getClient_auth_token() : "";
        return new kotlin.Pair<>(getClientExpiryTime() > System.currentTimeMillis(), token);
    }

    public boolean getIsCalledCdPaymentMethods() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PAYMENT_DETAILS, Context.MODE_PRIVATE);
        // Kept inside the PAYMENT_DETAILS file and returns false until stored.
        return mPreferences.getBoolean(IS_CALLED_CD_PAYMENT_METHODS, false);
    }

    public void setIsCalledCdPaymentMethods(boolean called) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PAYMENT_DETAILS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_CALLED_CD_PAYMENT_METHODS, called);
        editor.apply();
    }

    /**
     * The UPI apps answer of the payment SDK, kept as its JSON text; null when none.
     */
    public JSONObject getJustpayJsonObject() {
        // new JSONObject throws on malformed or non-object text, and the catch turns that into
        // null.
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    JUSTPAY_JSON_OBJECT, Context.MODE_PRIVATE);
            String json = mPreferences.getString(JUSTPAY_JSON_OBJECT, null);
            return TextUtils.isEmpty(json) ? null : new JSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setJustpayJsonObject(JSONObject data) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                JUSTPAY_JSON_OBJECT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        // A null object removes the entry.
        editor.putString(JUSTPAY_JSON_OBJECT, data == null ? null : data.toString());
        editor.apply();
    }

    /**
     * Wallet and recharge switches, all in WALLET_FLAGS and all off until stored.
     */
    private boolean getWalletFlag(String key) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                WALLET_FLAGS, Context.MODE_PRIVATE);
        // Every wallet getter below funnels through here, so a setter and its getter must use the
        // identical key string.
        return mPreferences.getBoolean(key, false);
    }

    private void setWalletFlag(String key, boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                WALLET_FLAGS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Each reader passes its own literal key. isAutoPayLastTransactionEnabled and
     * setAutoPayLastTransactionEnabled, for instance, pair on "autopay_last_transaction_enabled".
     */
    public boolean getAutoNewFlowEligible() { return getWalletFlag("auto_new_flow_eligible"); }

    public boolean getAutoPaySetupScreenEnabled() { return getWalletFlag("autopay_setup_screen_enabled"); }

    public boolean isAutoPayLastTransactionEnabled() { return getWalletFlag("autopay_last_transaction_enabled"); }

    public boolean isQuickWalletRechargeEnabled() { return getWalletFlag("quick_wallet_recharge_enabled"); }

    public boolean isRechargeWalletAllowed() { return getWalletFlag("recharge_wallet_allowed"); }

    public boolean isRedirectToPayment() { return getWalletFlag("redirect_to_payment"); }

    public boolean isShowJustPayCoupons() { return getWalletFlag("show_justpay_coupons"); }

    /**
     * The key string "show_tooltip_amount" is what counts for stored data, not the method's
     * spelling.
     */
    public boolean isShowToottipAmount() { return getWalletFlag("show_tooltip_amount"); }

    public boolean isTilesValue() { return getWalletFlag("tiles_value"); }

    public boolean isWalletPaymentMergeActive() { return getWalletFlag("wallet_payment_merge_active"); }

    public boolean getShowAutoPayCustomAmt() { return getWalletFlag("show_autopay_custom_amt"); }

    public boolean getShowAutoPayMultiOffers() { return getWalletFlag("show_autopay_multi_offers"); }

    public boolean getShowMergeFlowForR2() { return getWalletFlag("show_merge_flow_for_r2"); }

    public boolean getR2OfferAB() { return getWalletFlag("r2_offer_ab"); }

    public boolean getFeedbackFormCondition() { return getWalletFlag("feedback_form_condition"); }

    public boolean getRechargeConfirmationEnabled() { return getWalletFlag("recharge_confirmation_enabled"); }

    public boolean getShowTotalCashbackFirst() { return getWalletFlag("show_total_cashback_first"); }

    public boolean getIsShowAutopayNewText() { return getWalletFlag("show_autopay_new_text"); }

    /**
     * getFeedbackShowCounter and setFeedbackShowCounter both use "feedback_show_counter".
     */
    public boolean getFeedbackShowCounter() { return getWalletFlag("feedback_show_counter"); }

    public void setFeedbackShowCounter(boolean shown) { setWalletFlag("feedback_show_counter", shown); }

    public void setFromOrderFlowFraudUser(boolean value) { setWalletFlag("from_order_flow_fraud_user", value); }

    /**
     * Writes "is_autopay". setIsAutoapyEnabled next writes the separate key "is_autopay_enabled".
     */
    public void setIsAutoapy(boolean value) { setWalletFlag("is_autopay", value); }

    public void setIsAutoapyEnabled(boolean value) { setWalletFlag("is_autopay_enabled", value); }

    public void setAutoPayLastTransactionEnabled(boolean value) { setWalletFlag("autopay_last_transaction_enabled", value); }

    /**
     * Amounts kept as text in WALLET_FLAGS; null until stored.
     */
    public String getAutoPayMaxAmount() {
        // The amount is text, so any numeric parsing is up to the caller.
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                WALLET_FLAGS, Context.MODE_PRIVATE);
        return mPreferences.getString("autopay_max_amount", null);
    }

    public String getFraudBumpedRechargeAmount() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                WALLET_FLAGS, Context.MODE_PRIVATE);
        return mPreferences.getString("fraud_bumped_recharge_amount", null);
    }

    /**
     * The screens where the new autopay flow is set up; null until stored.
     */
    public ArrayList<String> getAutoPaySetApiList() {
        // The anonymous TypeToken keeps the ArrayList<String> element type at runtime, so Gson can
        // build a typed list. Returns null when nothing is stored or parsing fails.
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    AUTOPAY_DETAILS, Context.MODE_PRIVATE);
            String json = mPreferences.getString(AUTOPAY_DETAILS, null);
            if (TextUtils.isEmpty(json)) return null;
            return GsonInstrumentation.fromJson(new Gson(), json, new TypeToken<ArrayList<String>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The smallest first recharge for a new customer ordering; 0 until stored, null stores 0.
     */
    public Float getDefaultAmountOrderFlow() {
        // Boxed, but never null, because getFloat supplies 0.
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                DEFAULT_AMOUNT_ORDER_FLOW, Context.MODE_PRIVATE);
        return mPreferences.getFloat(DEFAULT_AMOUNT_ORDER_FLOW, 0f);
    }

    public void setDefaultAmountOrderFlow(Float amount) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                DEFAULT_AMOUNT_ORDER_FLOW, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(DEFAULT_AMOUNT_ORDER_FLOW, amount == null ? 0f : amount);
        editor.apply();
    }

    /**
     * Day and click counters of the recharge offers (R2), by offer; null until stored.
     */
    public LinkedHashMap<String, String> getDateValidateHashMap() {
        // Asking Gson for a LinkedHashMap through the TypeToken keeps the stored key order.
        // Returns null when the entry is absent or its JSON is bad.
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    R2_OFFER_DETAILS, Context.MODE_PRIVATE);
            String json = mPreferences.getString("date_validate", null);
            if (TextUtils.isEmpty(json)) return null;
            return GsonInstrumentation.fromJson(new Gson(), json, new TypeToken<LinkedHashMap<String, String>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null map removes the entry, so the getter then returns null.
     */
    public void setDateValidateHashMap(LinkedHashMap<String, String> map) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                R2_OFFER_DETAILS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("date_validate", map == null ? null : GsonInstrumentation.toJson(new Gson(), map));
        editor.apply();
    }

    /**
     * Values parse as Integer counts. Unparsable JSON returns null.
     */
    public LinkedHashMap<String, Integer> getR2CounterHashMap() {
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    R2_OFFER_DETAILS, Context.MODE_PRIVATE);
            String json = mPreferences.getString("r2_counter", null);
            if (TextUtils.isEmpty(json)) return null;
            return GsonInstrumentation.fromJson(new Gson(), json, new TypeToken<LinkedHashMap<String, Integer>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null map removes "r2_counter"; any other map replaces the whole stored map.
     */
    public void setR2CounterHashMap(LinkedHashMap<String, Integer> map) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                R2_OFFER_DETAILS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("r2_counter", map == null ? null : GsonInstrumentation.toJson(new Gson(), map));
        editor.apply();
    }

    /**
     * Records the time of the last products answer.
     */
    public void setProductsAPITimeStamp() {
        // Uses the device clock, so changing the system time shifts the recorded value.
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PRODUCTS_API_TIMESTAMP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(PRODUCTS_API_TIMESTAMP, System.currentTimeMillis());
        editor.apply();
    }

    /**
     * The offer id is stored as given, in its own file.
     */
    public void setBannerCartOfferId(String offerId) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                BANNER_CART_OFFER_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(BANNER_CART_OFFER_ID, offerId);
        editor.apply();
    }

    /**
     * Instant-delivery banner sub-components already added to the cart; empty until stored and
     * after resetPreSelectedBannerList.
     */
    public ArrayList<Long> getPreSelectedBannerList() {
        // Never returns null. Nothing stored, a stored "null" and a parse error all give a new
        // empty list. Each call returns a freshly parsed list, so changes to it are kept only
        // after passing it to setPreSelectedBannerList.
        try {
            SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                    PRE_SELECTED_BANNER_LIST, Context.MODE_PRIVATE);
            String json = mPreferences.getString(PRE_SELECTED_BANNER_LIST, null);
            if (!TextUtils.isEmpty(json)) {
                ArrayList<Long> list = GsonInstrumentation.fromJson(new Gson(), json, new TypeToken<ArrayList<Long>>() {}.getType());
                if (list != null) return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public void setPreSelectedBannerList(ArrayList<Long> list) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PRE_SELECTED_BANNER_LIST, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        // A null list is written as the text "null", which the getter parses to null and replaces
        // with an empty list.
        editor.putString(PRE_SELECTED_BANNER_LIST, GsonInstrumentation.toJson(new Gson(), list));
        editor.apply();
    }

    public void resetPreSelectedBannerList() {
        // Empties the whole file, so the next read returns an empty list.
        CountryDelightApplication.getAppInstance().getSharedPreferences(PRE_SELECTED_BANNER_LIST, Context.MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Stored in its own IS_RAPID_PLP file.
     */
    public void setIsRapidPLP(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                IS_RAPID_PLP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(IS_RAPID_PLP, value);
        editor.apply();
    }

    /**
     * Kept in its own file, which is not cleared on logout.
     */
    public void setIsPdpExperimentFTUEFeedbackSubmit(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PDP_EXPERIMENT_FTUE_FEEDBACK_SUBMIT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(PDP_EXPERIMENT_FTUE_FEEDBACK_SUBMIT, value);
        editor.apply();
    }

    /**
     * Stored under MERGE_FLOW_NEW_UI_SHOW in a file of the same name.
     */
    public void setMergeFlowNewUIShow(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                MERGE_FLOW_NEW_UI_SHOW, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(MERGE_FLOW_NEW_UI_SHOW, value);
        editor.apply();
    }

    /**
     * Stored in a file of its own, not cleared on logout.
     */
    public void setProductFeedbackViewedOneTime(boolean value) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                PRODUCT_FEEDBACK_VIEWED_ONE_TIME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(PRODUCT_FEEDBACK_VIEWED_ONE_TIME, value);
        editor.apply();
    }

    /**
     * Whether the rate-us screen was left with back.
     */
    public boolean isBackPressed() {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                RATE_US_BACK_PRESSED, Context.MODE_PRIVATE);
        // Returns false until stored.
        return mPreferences.getBoolean(RATE_US_BACK_PRESSED, false);
    }

    public void setBackPressed(boolean pressed) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                RATE_US_BACK_PRESSED, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(RATE_US_BACK_PRESSED, pressed);
        editor.apply();
    }

    /**
     * A trial VIP coupon kept until the VIP screen takes it; "" when none.
     */
    public String getTrailCouponCode() {
        // Returns "" when nothing is kept. This file is not cleared on logout.
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                TRAIL_COUPON_CODE, Context.MODE_PRIVATE);
        return mPreferences.getString(TRAIL_COUPON_CODE, "");
    }

    public void setTrailCouponCode(String code) {
        SharedPreferences mPreferences = CountryDelightApplication.getAppInstance().getSharedPreferences(
                TRAIL_COUPON_CODE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(TRAIL_COUPON_CODE, code);
        editor.apply();
    }

    /**
     * Read from the instance field, so a different AppSettings instance can give a different
     * answer within the same run.
     */
    public boolean getShouldShowEndVacationBottomSheetInCurrentSession() {
        return shouldShowEndVacationBottomSheetInCurrentSession;
    }

    /**
     * Changes only this instance's copy; nothing is written to preferences.
     */
    public void setShouldShowEndVacationBottomSheetInCurrentSession(boolean show) {
        shouldShowEndVacationBottomSheetInCurrentSession = show;
    }

    /**
     * Read forms of flags set above, so Kotlin callers can assign them as properties
     * (forceUpdate, forceRefreshNavigation, isFcmTokenGenPref, isPromoActionTaken).
     */
    public Boolean getForceUpdate() {
        // getForceUpdate and isForceUpdate return the same stored HOME_API_FORCE_UPDATE value.
        return isForceUpdateRequired();
    }

    public Boolean isForceUpdate() {
        return isForceUpdateRequired();
    }

    /**
     * Both forms read FORCE_UPDATE_NAVIGATION from CACHED_DATA.
     */
    public Boolean getForceRefreshNavigation() {
        return isForceUpdateNavigation();
    }

    public Boolean isForceRefreshNavigation() {
        return isForceUpdateNavigation();
    }

    /**
     * Mirrors isFcmTokenGen and reads the IS_FCM_TOKEN_GENERATED file.
     */
    public boolean getIsFcmTokenGenPref() {
        return isFcmTokenGen();
    }

    /**
     * Writes the same IS_PROMO_ACTION_TAKEN entry as setIsPromoActionTaken.
     */
    public void setPromoActionTaken(boolean value) {
        setIsPromoActionTaken(value);
    }
}
