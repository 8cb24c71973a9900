package app.velronia.in.countrydelight.utils;

import android.content.Context;

import java.util.List;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.new_home.new_models.CategorizedProduct;
import app.velronia.in.countrydelight.retrofit.ApiClient;
import app.velronia.in.countrydelight.retrofit.ApiInterface;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches what a screen needs before it can show (the categorized products) and hands it to the
 * listener: data[0] holds the List of CategorizedProduct; a failed call or an empty body reports
 * isError with no data. The request starts on construction.
 */
public class NetworkRefresh {
    public enum RefreshType { PRODUCTS }

    public interface ProductsRefreshListener {
        void onProductsRefresh(boolean isError, Object... data);
    }

    public NetworkRefresh(Context context, RefreshType refreshType, ProductsRefreshListener listener) {
        String token = CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue();
        ApiClient.getClient().create(ApiInterface.class).getCategorizedProduct(token, "yes", "yes")
                .enqueue(new Callback<List<CategorizedProduct>>() {
                    @Override
                    public void onResponse(Call<List<CategorizedProduct>> call, Response<List<CategorizedProduct>> response) {
                        if (response.body() != null) {
                            listener.onProductsRefresh(false, response.body());
                        } else {
                            listener.onProductsRefresh(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CategorizedProduct>> call, Throwable t) {
                        listener.onProductsRefresh(true);
                    }
                });
    }
}
