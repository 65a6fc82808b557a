package com.elvifen;

/**
 * Callback fired when a confirmation dialog's action is chosen.
 */
public interface DialogOnClick {
    /**
     * Called after the confirm button is pressed, before the dialog closes.
     */
    void onDialogClick();
}
