/*
 * A confirmation dialog whose Logout button runs the caller's DialogOnClick action and then
 * closes, while Cancel closes without running it.
 */
package com.elvifen.Util;

import android.app.Dialog;
import android.content.Context;

import com.elvifen.DialogOnClick;
import com.elvifen.R;

/**
 * Asks before logging out; Logout calls the listener, Cancel only closes.
 */
public class LogoutDialog extends Dialog {

    public LogoutDialog(Context context, DialogOnClick listener) {
        super(context);
        setContentView(R.layout.logout_dialog);
        // The caller's action runs first, then the dialog closes.
        findViewById(R.id.btnLogOut).setOnClickListener(v -> {
            listener.onDialogClick();
            dismiss();
        });
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
