/*
 * Opens a full-screen dialog that loads one image URL with Glide into a zoomable view, showing a
 * placeholder until the image arrives.
 */
package com.elvifen.Util;

import android.app.Dialog;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.elvifen.R;
import com.elvifen.databinding.ZoomableImagePopupBinding;

/**
 * Shows one photo full screen in a zoomable view; the cancel icon closes it.
 */
public class ZoomViewDialog extends Dialog {

    public ZoomViewDialog(Context context, String imageUrl) {
        // The black fullscreen theme with no title bar lets the photo fill the whole screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ZoomableImagePopupBinding binding = ZoomableImagePopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Glide.with(context).load(imageUrl).placeholder(R.drawable.image_placeholder).into(binding.photoView);
        binding.ivCancel.setOnClickListener(v -> dismiss());
    }
}
