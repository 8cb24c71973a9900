/*
 * Asks the server whether a newer app version exists and, if one does, opens CheckUpdateActivity
 * unless the user earlier chose to skip that exact version. The constructor reads the installed
 * versionName, and checkForUpdate puts it into the request URL, opens the connection with
 * getRequestForApi and runs CheckUpdateTask on the thread pool. The task reads the body on a
 * worker thread with getResponse, and onPostExecute parses it on the UI thread, saves the check
 * time in AppSettings and launches the update screen.
 */
package app.velronia.in.countrydelight;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.velronia.in.countrydelight.new_home.data.models.UpdateModel;

public class CheckUpdate {

    Context mContext;
    /**
     * Stays "" if the package lookup fails, and the request is still sent.
     */
    String appVersionName = "";
    public CheckUpdate(Context context) {
        this.mContext = context;
        PackageManager manager = mContext.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    mContext.getPackageName(), 0);
            appVersionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the referral request, this one sends no Authorization header.
     */
    public static HttpURLConnection getRequestForApi(String uri, String method) {
        HttpURLConnection client = null;
        try {
            URL url = new URL(uri);
            client = (HttpURLConnection) url.openConnection();
            client.setRequestMethod(method);
            client.setRequestProperty("Content-Type", "application/json");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return client;
    }


    public void checkForUpdate() {
        // The version is appended right after the platform value; for example, versionName 2.1
        // gives ?platform=android2.1.
        String apiToLocateUserAddress = "https://api.milkservice.example/api/app/checkupdate" + "?platform=android" + appVersionName;
        HttpURLConnection apiReqConn = getRequestForApi(apiToLocateUserAddress, "GET");
        new CheckUpdate.CheckUpdateTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, apiReqConn);

    }

    /**
     * Lines are joined without separators. A read error returns the partial text, and a null
     * stream yields "".
     */
    private String getResponse(InputStream inputStream) {
        BufferedReader bufferedReader = null;
        String response = "";
        String receiveString;
        String resObject = "";
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while ((receiveString = bufferedReader.readLine()) != null) {
                System.out.println(receiveString);
                resObject += receiveString;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        response = resObject;
        return response;
    }

    class CheckUpdateTask extends AsyncTask<HttpURLConnection, Void, String> {

        int responseCode = 0;
        String error = "";

        @Override
        protected String doInBackground(HttpURLConnection... httpURLConnections) {
            HttpURLConnection httpURLConnection = httpURLConnections[0];
            String response = "";
            try {
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                //Now read data from server
                responseCode = httpURLConnection.getResponseCode();
                // Error bodies come from getErrorStream, since getInputStream throws for 4xx and
                // 5xx codes; responseCode stays 0 if the connection fails.
                if (responseCode != 200) {
                    InputStream inputStream = httpURLConnection.getErrorStream();
                    error = getResponse(inputStream);
                }
                if (responseCode == 200) {
                    InputStream inputStream = httpURLConnection.getInputStream();
                    response = getResponse(inputStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            if (responseCode == 200) {
                Log.d("Check update ",data);
                try {
                    Date date = new Date(System.currentTimeMillis());
                    // The time is saved before parsing, so a 200 reply counts as a check even when
                    // its JSON is bad.
                    CountryDelightApplication.getAppInstance().getAppSettings().setCheckUpdateTimePref(date.getTime());
                    JSONObject jsonObject = new JSONObject(data);
                    // When update_available is false nothing happens beyond the saved time.
                    if (jsonObject.getBoolean("update_available")) {
                        // These reads are discarded here, but each throws JSONException if its key
                        // is missing, so all five keys must be present before the screen can open.
                        jsonObject.getString("mandatory_for");
                        String new_version = jsonObject.getString("new_version");
                        jsonObject.getString("title");
                        jsonObject.getString("message");
                        jsonObject.getBoolean("mandatory");
                        // Case-insensitive match against the version the user chose not to
                        // install; for example, saved 3.0 and server 3.0 shows nothing, while
                        // server 3.1 opens the screen.
                        if(!new_version.equalsIgnoreCase(CountryDelightApplication.getAppInstance().getAppSettings().getNotUpdateAppVersion()))
                        {
                            Intent updateI = new Intent(mContext, CheckUpdateActivity.class);
                            updateI.putExtra("mandatory_for", jsonObject.getString("mandatory_for"));
                            updateI.putExtra("new_version", jsonObject.getString("new_version"));
                            // The screen reads its title, message and forced flag from the "model" extra.
                            updateI.putExtra("model", new UpdateModel(jsonObject.getBoolean("mandatory"), date.getTime(),
                                    jsonObject.getString("title"), jsonObject.getString("message"), null, null));
                            updateI.putExtra("update_available", jsonObject.getBoolean("update_available"));
                            // NEW_TASK is needed because mContext may not be an Activity, and
                            // starting an activity from a non-activity context requires it.
                            updateI.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            mContext.startActivity(updateI);
                        }



                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
