// Stand-in for denzcoskun's ImageSlider (not served here).
package com.denzcoskun.imageslider.constants;

/**
 * Only FIT here; the library's ScaleTypes also has CENTER_CROP and CENTER_INSIDE.
 */
public enum ScaleTypes {
    FIT
}
