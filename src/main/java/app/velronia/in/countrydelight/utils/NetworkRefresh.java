package app.velronia.in.countrydelight.utils;

import android.content.Context;

import java.util.List;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.model.FreeTrial;
import app.velronia.in.countrydelight.new_home.new_models.CategorizedProduct;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches, as soon as it is made, what the trial and subscription screens refresh: the categorized
 * products, the free-trial terms, or both. The listener is called once, on the main thread, after
 * every call has answered: data[0] holds the products (the trial for FREE_TRIAL) and, for BOTH,
 * data[1] the trial. isError is true, with no data, when any call fails or answers with no body.
 */
public class NetworkRefresh {

    public enum RefreshType { PRODUCTS, FREE_TRIAL, BOTH }

    public interface ProductsRefreshListener {
        void onProductsRefresh(boolean isError, Object... data);
    }

    private final RefreshType type;
    private final ProductsRefreshListener listener;
    private List<CategorizedProduct> products;
    private FreeTrial freeTrial;
    private boolean failed;
    private int pending;

    public NetworkRefresh(Context context, RefreshType type, ProductsRefreshListener listener) {
        this.type = type;
        this.listener = listener;
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        String token = CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue();
        pending = type == RefreshType.BOTH ? 2 : 1;
        if (type != RefreshType.FREE_TRIAL) {
            apiInterface.getCategorizedProduct(token, "yes", "yes").enqueue(new Callback<List<CategorizedProduct>>() {
                @Override
                public void onResponse(Call<List<CategorizedProduct>> call, Response<List<CategorizedProduct>> response) {
                    products = response.body();
                    answered(products == null);
                }

                @Override
                public void onFailure(Call<List<CategorizedProduct>> call, Throwable t) {
                    answered(true);
                }
            });
        }
        if (type != RefreshType.PRODUCTS) {
            apiInterface.getFreeTrial(token).enqueue(new Callback<FreeTrial>() {
                @Override
                public void onResponse(Call<FreeTrial> call, Response<FreeTrial> response) {
                    freeTrial = response.body();
                    answered(freeTrial == null);
                }

                @Override
                public void onFailure(Call<FreeTrial> call, Throwable t) {
                    answered(true);
                }
            });
        }
    }

    private void answered(boolean isError) {
        failed = failed || isError;
        pending--;
        if (pending > 0) {
            return;
        }
        if (failed) {
            listener.onProductsRefresh(true);
        } else if (type == RefreshType.BOTH) {
            listener.onProductsRefresh(false, products, freeTrial);
        } else {
            listener.onProductsRefresh(false, type == RefreshType.PRODUCTS ? products : freeTrial);
        }
    }
}
