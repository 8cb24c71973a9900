/*
 * Fetches one month's per-day status with an authenticated GET and turns it into MonthStatusModel
 * entries for a MonthStatusListener. The URL comes as the first execute argument. The body is read
 * from the input stream on 200 and from the error stream otherwise. onPostExecute builds each
 * day's date by joining the element's day with the top-level month string and parsing the result
 * as dd-MM-yyyy. It also maps the status word to a code. The listener always gets onTaskEnd, with
 * has_failed set on a non-200 status, an empty body or any parse error.
 */
package app.velronia.in.countrydelight.new_home.network_calls;

import android.os.AsyncTask;
import android.util.Log;

import app.velronia.in.countrydelight.CountryDelightApplication;
import app.velronia.in.countrydelight.new_home.home_option.MonthStatusModel;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonthStatusTask extends AsyncTask<String, Void, String> {

  MonthStatusListener listener;
  int responseCode = 0;
  String response = "";

  public MonthStatusTask(MonthStatusListener listener) {
    this.listener = listener;
  }

  @Override
  protected String doInBackground(String... params) {
    String urlStr = params[0];

    // initialize
    URL url;
    StringBuffer responseBuffer = new StringBuffer();
    InputStream inputStream = null;
    HttpURLConnection urlConnection = null;
    try {
      url = new URL(urlStr);
      // create the HttpURLConnection
      urlConnection = (HttpURLConnection) url.openConnection();

      // just want to do an HTTP GET here
      urlConnection.setDoInput(true);
      urlConnection.setRequestMethod("GET");
      urlConnection.setRequestProperty("Content-Type", "application/json");
      // The token header is set even when the stored token is empty.
      urlConnection.setRequestProperty("Authorization", CountryDelightApplication.getAppInstance().getAppSettings().getTokenValue());

      urlConnection.connect();

      responseCode = urlConnection.getResponseCode();
      if (responseCode == HttpURLConnection.HTTP_OK) {
        inputStream = new BufferedInputStream(urlConnection.getInputStream());
        BufferedReader bureader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = bureader.readLine()) != null) {
          responseBuffer.append(line);
        }
        response = responseBuffer.toString();
      } else {
        // A null error stream makes the first read throw an IOException, which is caught and
        // leaves response empty.
        inputStream = new BufferedInputStream(urlConnection.getErrorStream());
        BufferedReader bureader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = bureader.readLine()) != null) {
          responseBuffer.append(line);
        }
        response = responseBuffer.toString();
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      // Closing the outer buffered stream also closes the connection stream it wraps.
      if (inputStream != null)
        try {
          inputStream.close();
        } catch (IOException e) {
          Log.i("Finally Catch", "Error closing InputStream");
        }
    }

    // and return it
    return response;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();

    listener.onTaskStart();
  }

  @Override
  protected void onPostExecute(String s) {
    super.onPostExecute(s);

    JSONObject jsonObject;
    JSONArray jsonArray;
    String month;
    String status;

    ArrayList<MonthStatusModel> monthStatusList = new ArrayList<>();

    boolean has_failed = false;
    // On failure the list passed on still holds every day parsed before the error.
    if (responseCode == HttpURLConnection.HTTP_OK && !response.isEmpty()) {
      try {
        jsonObject = new JSONObject(s);
        jsonArray = jsonObject.getJSONArray("days");
        // The month string must supply the MM-yyyy part so that day + "-" + month matches the
        // dd-MM-yyyy pattern below.
        month = jsonObject.getString("month");

        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject jsonObj = jsonArray.getJSONObject(i);
          status = jsonObj.getString("status");
          String day = jsonObj.getString("day");
          String date = day + "-" + month;
          // A new formatter is made for each element and parses in the device's default time zone.
          // A string that does not match throws and fails the whole call.
          Date d = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(date);
          int check = -1;
          check = getStatusInt(status);

          monthStatusList.add(new MonthStatusModel(d, check));
        }
      } catch (Exception e) {
        e.printStackTrace();
        has_failed = true;
      }
    } else {
      has_failed = true;
    }

    listener.onTaskEnd(has_failed, monthStatusList);
  }

  /**
   * Matching is case-sensitive, and any unlisted word, including a different capitalization, maps
   * to -1.
   */
  private int getStatusInt(String status) {
    switch (status) {
      case "delivered":
        return 0;
      case "vacation":
        return 1;
      case "upcoming":
        return 2;
      case "onhold":
        return 3;
      default:
        return -1;
    }
  }
}
