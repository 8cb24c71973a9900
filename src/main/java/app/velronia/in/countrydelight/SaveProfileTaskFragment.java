/*
 * Runs a simulated save in a headless fragment that survives configuration changes, reporting its
 * stages to whatever activity is attached. The host activity must implement
 * SaveProfileTaskCallbacks, or the cast in onAttach throws. The task starts once in onCreate;
 * because the instance is retained, a rotated activity re-attaches and keeps receiving progress,
 * and each callback is skipped while no activity is attached.
 */
package app.velronia.in.countrydelight;

import android.app.Activity;
import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;

public class SaveProfileTaskFragment extends Fragment {
    /**
     * Stage callbacks, all delivered on the UI thread.
     */
    interface SaveProfileTaskCallbacks {
        void onPreExecute();
        void onProgressUpdate(int percent);
        void onCancelled();
        void onPostExecute();
    }

    private SaveProfileTaskCallbacks mCallbacks;
    private SaveProfileTask mTask;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCallbacks = (SaveProfileTaskCallbacks) activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retain this fragment across configuration changes.
        setRetainInstance(true);
        // Create and execute the background task
        mTask = new SaveProfileTask();
        mTask.execute();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mCallbacks = null;
    }


    private class SaveProfileTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            if (mCallbacks != null) {
                mCallbacks.onPreExecute();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Takes 100 steps of 100 ms, about ten seconds, reporting 0 to 99 and never 100;
            // cancelling stops the loop early and onCancelled runs instead of onPostExecute.
            for (int i = 0; !isCancelled() && i < 100; i++) {
                SystemClock.sleep(100);
                publishProgress(i);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... percent) {
            if (mCallbacks != null) {
                mCallbacks.onProgressUpdate(percent[0]);
            }
        }

        @Override
        protected void onCancelled() {
            if (mCallbacks != null) {
                mCallbacks.onCancelled();
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            if (mCallbacks != null) {
                mCallbacks.onPostExecute();
            }
        }
    }
}
