/*
 * Receives the day, month and year picked in a date dialog.
 */
package com.elvifen.activity;

public interface DateCBL {
    void onDateSelect(int day, int month, int year);
}
