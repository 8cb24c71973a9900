/*
 * Holds one process-wide object of mutable app state, reached through getInstance(): subscription
 * and calendar flags, a default recharge amount, the user's profile, contact and address strings,
 * and cached product and division data, plus the API base URL. Its fields are public, so callers
 * read and write them directly.
 */
package app.velronia.in.countrydelight;

import app.velronia.in.countrydelight.profile.data.models.Profile;
import app.velronia.in.countrydelight.new_home.new_models.CategorizedProduct;
import app.velronia.in.countrydelight.products.DivisionModel;

import java.util.List;

public class AppConstants {

    public static final String REGULAR_PLAN_FIRST_TIME = "regular_plan_first_time";
    public static final double FIRST_TIME_RECHARGE_AMOUNT = 100;
    /**
     * Built eagerly when the class loads, and the private constructor stops anyone else creating
     * one, so every caller shares this object.
     */
    private static final AppConstants ourInstance = new AppConstants();
    public String AFStatus;
    public boolean hasSubs = true;
    public int noSubs = 1;
    public boolean showCalendar = true;
    public double recAmount = 300;
    public Profile profile;
    public String name = "";
    public String email = "";
    public int refreshCount = 0;
    /**
     * Set to null by FCMService whenever a push payload carries an offerId.
     */
    public List<CategorizedProduct> categorizedProducts;
    public List<CategorizedProduct> trialProducts;
    public DivisionModel divisionModel;
    public String userAddress;
    public String userCity;
    public String userLocality;

    private AppConstants() {

    }

    public static AppConstants getInstance() {
        return ourInstance;
    }

    public static String getBaseUrl() {
        return "https://api.dairyapp.example/api/";
    }

}
