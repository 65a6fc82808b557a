package com.elvifen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.LoginDialog;
import com.elvifen.activity.CastingDetailActivity;
import com.elvifen.activity.ChooseActivity;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class CastingsTest {

    private MemberHomeActivity home;
    private RecyclerView list;

    @Before
    public void setUp() {
        Server.reset();
        String recruiter = Server.post("/post.php", "action", "save-recruiter", "email", "rita@studio.com",
                "password", "secret1", "company", "Lens Studio", "full_name", "Rita").get("recruiter_id").getAsString();
        Server.post("/post.php", "action", "save-casting", "recruiter_id", recruiter, "title", "Film lead",
                "description", "<b>Lead</b> in a short film", "opening", "2030-01-05", "closing", "2030-02-10",
                "country", "India", "state", "Maharashtra", "city", "Pune", "role", "Lead", "age", "20-30",
                "gender", "Female", "experience", "2 years", "compensation", "INR 50000", "nudity", "No");
    }

    private void openCastings() {
        home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_cast);
        shadowOf(Looper.getMainLooper()).idle();
        list = home.findViewById(R.id.rvCasting);
        Server.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    private View card() {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void aMemberReadsACastingAndAppliesOnceFromTheListOrTheDetail() {
        DataManager.getInstance(RuntimeEnvironment.getApplication())
                .setMemberId(Server.member("Asha Rao", "Female", "Female Models"));
        openCastings();
        assertEquals("Expires on: 10-02-2030", text(card(), R.id.tvExpire));

        card().findViewById(R.id.btnSeeDetails).performClick();
        CastingDetailActivity detail = Screens.next(home);
        Server.await(() -> text(detail.getWindow().getDecorView(), R.id.tvTitle).equals("Film lead"));
        View d = detail.getWindow().getDecorView();
        assertEquals("Lead in a short film", text(d, R.id.tvDescription));
        assertEquals("Lead", text(d, R.id.tvCastingRoles));
        assertEquals("INR 50000", text(d, R.id.tvCompensation));
        assertEquals("20-30", text(d, R.id.tvAge));
        assertEquals("Pune,Maharashtra,India", text(d, R.id.tvLocation));
        assertEquals("Expires on: 10-02-2030", text(d, R.id.tvExpire));
        assertEquals("Posted On: " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                text(d, R.id.tvPostedOn));

        card().findViewById(R.id.btnApply).performClick();
        Server.await(() -> "Applied successfully".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.btnApply).performClick();
        Server.await(() -> "You have already applied to this casting".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGuestIsAskedToLogInFromTheListAndTheDetail() {
        openCastings();
        card().findViewById(R.id.btnApply).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnLogin).performClick();
        assertTrue(Screens.next(home) instanceof ChooseActivity);

        openCastings();
        card().findViewById(R.id.btnSeeDetails).performClick();
        CastingDetailActivity detail = Screens.next(home);
        Server.await(() -> text(detail.getWindow().getDecorView(), R.id.tvTitle).equals("Film lead"));
        detail.findViewById(R.id.btnApply).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
