/*
 * Turns a YouTube embed address into a high-quality thumbnail image address by taking the video id
 * that follows the embed path segment. Any input it cannot parse gives null.
 */
package com.elvifen.Util;

import android.net.Uri;

import java.util.List;

public class YouTubeThumbnailExtractor {

    private static final String THUMBNAIL_BASE_URL = "https://img.youtube.com/vi/";
    private static final String DEFAULT_THUMBNAIL_QUALITY = "/hqdefault.jpg";

    public static String extractThumbnailUrl(String embeddedUrl) {
        String videoId = extractVideoId(embeddedUrl);
        if (videoId != null) {
            return THUMBNAIL_BASE_URL + videoId + DEFAULT_THUMBNAIL_QUALITY;
        }
        return null;
    }

    private static String extractVideoId(String embeddedUrl) {
        if (embeddedUrl != null && embeddedUrl.trim().length() > 0) {
            Uri uri = Uri.parse(embeddedUrl);
            String host = uri.getHost();
            if (host != null && (host.equals("www.youtube.com") || host.equals("youtube.com"))) {
                if (uri.getPathSegments().contains("embed")) {
                    List<String> pathSegments = uri.getPathSegments();
                    int embedIndex = pathSegments.indexOf("embed");
                    if (embedIndex >= 0 && embedIndex < pathSegments.size() - 1) {
                        return pathSegments.get(embedIndex + 1);
                    }
                }
            }
        }
        return null;
    }
}
