/*
 * Shows a URL in a WebView inside a dialog. newInstance stores the URL in the fragment's
 * arguments, and onCreateView reads it back, inflates the dialog layout and, when the URL is
 * non-empty, enables JavaScript and loads the URL directly as a page. Keeping the URL in arguments
 * rather than a constructor lets the fragment framework restore it when the fragment is recreated.
 */
package com.elvifen.Util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.elvifen.R;

public class YouTubePlayerDialogFragment extends DialogFragment {
    private static final String VIDEO_URL_KEY = "videoUrl";
    private String videoUrl;

    public static YouTubePlayerDialogFragment newInstance(String videoUrl) {
        YouTubePlayerDialogFragment fragment = new YouTubePlayerDialogFragment();
        Bundle args = new Bundle();
        args.putString(VIDEO_URL_KEY, videoUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_youtube_player, container, false);
        WebView webView = view.findViewById(R.id.webViewYouTubePlayer);

        if (getArguments() != null) {
            videoUrl = getArguments().getString(VIDEO_URL_KEY);
        }

        // A null or empty URL leaves the WebView blank instead of loading anything.
        if (videoUrl != null && !videoUrl.isEmpty()) {
            initYouTubePlayer(webView);
        }

        return view;
    }

    private void initYouTubePlayer(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.loadUrl(videoUrl);
    }

    private String getYouTubePlayerHTML() {
        return "<iframe width=\"100%\" height=\"100%\" src=\"" + videoUrl + "\" frameborder=\"0\" allowfullscreen></iframe>";
    }
}
