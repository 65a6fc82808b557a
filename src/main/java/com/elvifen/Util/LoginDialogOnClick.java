/*
 * Single no-argument callback; implementers supply the action run on click.
 */
package com.elvifen.Util;

public interface LoginDialogOnClick {
    void onLoginDialogClick();
}
