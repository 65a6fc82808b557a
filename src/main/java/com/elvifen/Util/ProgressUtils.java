package com.elvifen.Util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.elvifen.R;

public class ProgressUtils {
    /**
     * Only one loader is tracked; showing a second replaces the reference, so the earlier dialog
     * can no longer be dismissed here.
     */
    public static Dialog customLoader;
    public static void showProgressDialog(Activity context) {
        customLoader = new Dialog(context);
        customLoader.setContentView(R.layout.dialog_progress);
        customLoader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the only way to close it is hideProgressDialog.
        customLoader.setCancelable(false);
        customLoader.show();

    }
    public static void hideProgressDialog() {
        if(customLoader!=null)
        customLoader.dismiss();
    }
}
