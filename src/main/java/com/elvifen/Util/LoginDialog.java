package com.elvifen.Util;

import android.app.Dialog;
import android.content.Context;

import com.elvifen.R;

/**
 * Asks a guest to log in; Login calls the listener, Cancel only closes.
 */
public class LoginDialog extends Dialog {

    /**
     * The listener is required; it is called only from the Login button, before the dialog closes.
     */
    public LoginDialog(Context context, LoginDialogOnClick listener) {
        super(context);
        setContentView(R.layout.login_dialog);
        findViewById(R.id.btnLogin).setOnClickListener(v -> {
            listener.onLoginDialogClick();
            dismiss();
        });
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
