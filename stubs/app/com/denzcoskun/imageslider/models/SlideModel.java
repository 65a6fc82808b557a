// Stand-in for denzcoskun's ImageSlider (not served here): one slide, an image URL and a title.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {

    final String imageUrl;
    final String title;

    /**
     * scaleType is ignored here, unlike the library's SlideModel, which keeps it.
     */
    public SlideModel(String imageUrl, String title, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
