package com.elvifen.Util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.elvifen.R;

public class ProgressUtils {
    /**
     * Only one loader is tracked; showing a second first dismisses the earlier one, so none is
     * left on screen without a reference.
     */
    public static Dialog customLoader;
    public static void showProgressDialog(Activity context) {
        hideProgressDialog();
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
