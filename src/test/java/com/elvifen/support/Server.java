package com.elvifen.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import com.elvifen.networkinh.WebApi;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * The stand-in server for tests: loading this class starts it and points the app at it (before any
 * request, since ApiClient caches its Retrofit). Call {@link #reset()} in @Before.
 */
public final class Server {

    static {
        // Runs on first use of Server, and so it must come before the app's first request.
        WebApi.WEB_SERVICE_BASE_URL = StandInServer.apiBase();
        // A Retrofit base URL has to end in "/".
        WebApi.WEB_SERVICE_BASE_URL1 = StandInServer.apiBase() + "/";
    }

    private Server() {
    }

    /** Clears the server's state (members, recruiters, posts, ...). */
    public static void reset() {
        StandInServer.reset();
        // FileProvider keeps the roots it found first, and each test has its own files directory.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Runs the main looper until the condition holds; fails after about 10 s. */
    public static void await(BooleanSupplier condition) {
        // The limit is wall-clock time. A condition that already holds returns after one idle.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                // A short sleep gives the server's threads time to reply between idles.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the latest toast is the text; fails after about 10 s. */
    public static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Arranges state as another user of the app would: posts the form (name, value, ...) to a
     * script such as "/post.php"; a name starting with "@" sends its value as a small file part.
     */
    public static JsonObject post(String script, String... form) {
        // The boundary must not occur in any value.
        String boundary = "standin-test";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < form.length; i += 2) {
            boolean file = form[i].startsWith("@");
            // Every "@" in a name is removed, not just a leading one; for a file part the form
            // value becomes the filename.
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + form[i].replace("@", "")
                    + (file ? "\"; filename=\"" + form[i + 1] + "\"\r\nContent-Type: image/png" : "\"") + "\r\n\r\n";
            body.writeBytes(head.getBytes(StandardCharsets.UTF_8));
            // A file part's content is the three bytes "png", not a picture.
            body.writeBytes((file ? "png" : form[i + 1]).getBytes(StandardCharsets.UTF_8));
            body.writeBytes("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        body.writeBytes(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.apiBase() + script).openConnection();
            // setDoOutput makes HttpURLConnection send a POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = c.getOutputStream()) {
                body.writeTo(out);
            }
            // A reply with an error status throws here and fails the test; the reply must be a
            // JSON object.
            try (InputStream in = c.getInputStream()) {
                return new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's reply to a GET of the address, as bytes. */
    public static byte[] bytes(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's reply to GET get.php?query, as text. */
    public static String get(String query) {
        return new String(bytes(StandInServer.apiBase() + "/get.php?" + query), StandardCharsets.UTF_8);
    }

    /** The stand-in's reply to GET get.php?query, as JSON. */
    public static JsonElement json(String query) {
        return new JsonParser().parse(get(query));
    }

    /** The member's profile as the stand-in serves it to the profile screens (qs=member_details). */
    public static JsonObject profile(String memberId) {
        return json("qs=member_details&id=" + memberId).getAsJsonObject().getAsJsonArray("members").get(7)
                .getAsJsonObject().getAsJsonObject("profile");
    }

    /** A recruiter registered as another user would; returns the id. */
    public static String recruiter(String email) {
        return post("/post.php", "action", "save-recruiter", "email", email, "password", "secret1",
                "full_name", "Rhea Kapoor", "company", "Reel Works").get("recruiter_id").getAsString();
    }

    /** A social post of the member's, as the member would post it; returns its photo's address. */
    public static String social(String memberId, String description) {
        return post("/post.php", "action", "save-social", "member_id", memberId, "description", description,
                "@file", description + ".png").get("photo").getAsString();
    }

    /** Registers a member through the sign-up steps the app posts; returns the member id. */
    public static String member(String name, String gender, String category) {
        String email = name.toLowerCase().replace(' ', '.') + "@example.com";
        String id = post("/registar/register.php", "action", "step1", "user_name", name, "email", email,
                "mobile", "+91" + Math.abs(email.hashCode()), "password", "secret1", "gender", gender,
                "category", category, "dob", "5-3-2000", "current_city", "Pune", "native_city", "Pune")
                .get("member_id").getAsString();
        // A second step, which sends the profile photo as the file "me.png".
        post("/registar/register.php", "action", "upload-profile-photo", "member_id", id, "@file", "me.png");
        return id;
    }
}
