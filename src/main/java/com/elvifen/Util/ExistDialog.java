package com.elvifen.Util;

import android.app.Dialog;
import android.content.Context;

import com.elvifen.R;

/**
 * Asks before leaving the app; Yes calls the listener, No only closes.
 */
public class ExistDialog extends Dialog {

    /**
     * Implemented by the screen that shows the dialog. onYesClicked runs first, then the dialog
     * closes.
     */
    public interface ExistPopUp {
        void onYesClicked();
    }

    public ExistDialog(Context context, ExistPopUp listener) {
        super(context);
        setContentView(R.layout.exist_dialog);
        findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            listener.onYesClicked();
            dismiss();
        });
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
    }
}
