package app.velronia.in.countrydelight;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "app.velronia.in.countrydelight";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 563;

  public static final String VERSION_NAME = "10.8.8";

  public static final String PAYMENT_ENVIRONMENT = "prod";

  public static final String RAPID_BASE_URL = "https://rapid.dairy-shop.example/";

  public static final String BASE_URL = "https://api.dairy-shop.example/api/";

  public static final String PAYMENT_BASE_URL = "https://api.dairy-shop.example/api/";
}
