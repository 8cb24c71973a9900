/*
 * Shows the update prompt described by the UpdateModel extra and offers to open the store listing.
 * A forced update hides the later button, and back sends the user to the home screen while leaving
 * this screen open. Otherwise, later or back records the check time and closes the prompt.
 */
package app.velronia.in.countrydelight;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.velronia.in.countrydelight.new_home.data.models.UpdateModel;

import java.util.Date;

public class CheckUpdateActivity extends AppCompatActivity implements View.OnClickListener {

    UpdateModel updateModel;
    boolean isForced = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_update);
        // With no model, the layout's own texts stay and the update is treated as optional.
        updateModel=(UpdateModel)getIntent().getSerializableExtra("model") ;
        if(updateModel!=null && updateModel.getForced()!=null){
            isForced=updateModel.getForced();
        }
        // The layout texts are replaced only when both title and message are non-empty.
        if(updateModel!=null && updateModel.getTitle()!=null && updateModel.getMessage()!=null && !updateModel.getMessage().equals("")&& !updateModel.getTitle().equals("")){
            ((TextView)findViewById(R.id.check_update_tvTitle)).setText(updateModel.getTitle());
            ((TextView)findViewById(R.id.check_update_tvMsg)).setText(updateModel.getMessage());
        }
        if(isForced) {
            findViewById(R.id.check_update_btn_updateLater).setVisibility(View.GONE);
        } else {
            findViewById(R.id.check_update_btn_updateLater).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.check_update_btn_updateLater).setOnClickListener(this);
        findViewById(R.id.check_update_btn_update).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.check_update_btn_update:
                // Opens the store page for this app's own package, then finishes so that returning
                // to the app does not show the prompt again.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                startActivity(intent);
                finish();
                break;
            case R.id.check_update_btn_updateLater:
                // Routed through onBackPressed so that the later button and the back key behave
                // the same way.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A forced update never calls super, so this activity stays on top and reappears when the
        // user returns to the app.
        if(isForced) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);
        } else {
            Date date = new Date(System.currentTimeMillis());
            // Recording the time here counts skipping an optional update as a completed check.
            CountryDelightApplication.getAppInstance().getAppSettings().setCheckUpdateTimePref(date.getTime());
            super.onBackPressed();
        }

    }
}
