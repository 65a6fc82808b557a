package com.elvifen.activity.profile;

import com.elvifen.databinding.ActUpdateCoverPhotoBinding;
import com.elvifen.model.MembersDetailsModel;

/**
 * Twin of UpdateProfilePhotoActivity for the cover photo: the same pick, upload and result, with
 * its own layout, the current cover from entry 0 and the action "upload-cover-photo" (the value
 * chosen for ApiInterface.uploadCover's cover upload).
 */
public class UpdateCoverPhotoActivity extends UpdateProfilePhotoActivity {

    @Override
    protected void setContent() {
        ActUpdateCoverPhotoBinding binding = ActUpdateCoverPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pointing preview at ivCover makes the inherited display and upload code work on the
        // cover view.
        preview = binding.ivCover;
    }

    @Override
    protected String currentImage(MembersDetailsModel profileModel) {
        // Entry 0 carries the cover, so the members list must hold at least one entry.
        return profileModel.getMembers().get(0).getCover();
    }

    @Override
    protected String uploadAction() {
        return "upload-cover-photo";
    }
}
