/*
 * Shows and hides a single app-wide progress dialog held in one static field, so only one of these
 * dialogs is tracked at a time. show builds a non-cancelable dialog from product_progress,
 * showCancelable builds a cancelable one from progress, and dismiss closes whichever one is
 * tracked.
 */
package app.velronia.in.countrydelight.modules.base.utils;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.velronia.in.countrydelight.R;

public class ProductProgressDialog {

    private static Dialog dialog=null;

    public static void show(Context context){

        // A dialog already on screen is left alone, so repeated calls don't stack. If building or
        // showing throws, the error is only printed, and the field may hold a dialog that never
        // appeared; a later call will then try again.
        if (dialog==null||!dialog.isShowing()) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AppTheme_Dialog2);
                builder.setView(R.layout.product_progress);
                dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dismiss(){
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch ( Exception e) {
            e.printStackTrace();
        }
    }

    public static void showCancelable(Context context){

        if (dialog==null||!dialog.isShowing()) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AppTheme_Dialog);
                builder.setView(R.layout.progress);
                dialog = builder.create();
                dialog.setCancelable(true);
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
