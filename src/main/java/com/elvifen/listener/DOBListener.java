/*
 * Callback that delivers a selected date as three separate integers.
 */
package com.elvifen.listener;

public interface DOBListener {
     void onDateSelect(int year,int month,int dayofMonth);
}
