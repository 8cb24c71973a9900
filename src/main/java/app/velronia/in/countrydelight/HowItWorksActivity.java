/*
 * Shows help or terms content passed in the launching intent. The "html" extra is rendered in a
 * WebView, and when it is missing or empty the WebView is hidden and the "termCondition" extra is
 * shown as plain text instead. The action-bar home button closes the screen.
 */
package app.velronia.in.countrydelight;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class HowItWorksActivity extends AppCompatActivity {
    TextView tvMsg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_it_works);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if(getSupportActionBar() != null)
            getSupportActionBar().setElevation(0);

        tvMsg = (TextView) findViewById(R.id.how_it_works_tvMsg);

        if(getIntent().getExtras()!=null){
            String termCondition = getIntent().getExtras().getString("termCondition");
            String load = getIntent().getExtras().getString("html");
            WebView webView = (WebView) findViewById(R.id.how_it_works_webView);
            webView.getSettings();
            // Loads whatever "html" holds, even null; the check below decides which view the user
            // actually sees.
            webView.loadDataWithBaseURL(null, load, "text/html", "UTF-8", null);
            // Without html content, fall back to the plain terms text
            if(load==null||load.isEmpty())
            {
                // INVISIBLE keeps the WebView's layout space while the text view shows the terms.
                webView.setVisibility(View.INVISIBLE);
                tvMsg.setText(termCondition);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes the activity, and returning true marks the item as handled.
            case android.R.id.home: {
                finish();
                break;
            }

            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
