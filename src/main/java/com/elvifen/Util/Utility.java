/*
 * True only for non-null, non-empty strings; a lone space counts as valid.
 */
package com.elvifen.Util;

public class Utility {
    public static boolean validateString(String value){
        return value != null && !value.isEmpty();
    }
}
