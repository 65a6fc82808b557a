package com.elvifen.support;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.activity.MembershipDetailsActivity;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.StandInServer;

/** Another member's profile as the member logged in (or a guest) reaches it, and what it shows. */
public final class ProfileScreens {

    private ProfileScreens() {
    }

    /** Opens the home screen, taps the named member's card in the models grid and waits for the profile. */
    public static MembershipDetailsActivity open(String name) {
        MemberHomeActivity home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.rvCelebrityModel);
        Server.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        int i = 0;
        while (!name.equals(text(row(grid, i), R.id.tvName))) {
            i++;
        }
        row(grid, i).findViewById(R.id.card_view).performClick();
        MembershipDetailsActivity profile = Screens.next(home);
        Server.await(() -> name.equals(text(profile.getWindow().getDecorView(), R.id.tvName)));
        return profile;
    }

    /** Lays the list out and returns row i. */
    public static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The stand-in's reply to GET get.php?query, as text. */
    public static String get(String query) {
        try (InputStream in = new URL(StandInServer.apiBase() + "/get.php?" + query).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
