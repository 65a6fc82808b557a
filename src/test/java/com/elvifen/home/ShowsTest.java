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
import com.elvifen.activity.ShowsDetailActivity;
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
public class ShowsTest {

    private MemberHomeActivity home;
    private RecyclerView list;

    @Before
    public void setUp() {
        Server.reset();
        String recruiter = Server.post("/post.php", "action", "save-recruiter", "email", "rita@studio.com",
                "password", "secret1", "company", "Lens Studio", "full_name", "Rita").get("recruiter_id").getAsString();
        show(recruiter, "Winter Walk", "2020-01-10");
        show(recruiter, "Ramp Night", "2030-03-05");
    }

    private static void show(String recruiter, String title, String closing) {
        Server.post("/post.php", "action", "save-shows", "recruiter_id", recruiter, "title", title,
                "location", "Mumbai", "from_date", "2030-03-01", "from_to", closing, "description", "<p>Ramp walk</p>",
                "sponsor", "Acme", "fee", "500", "contact", "9999999999", "ticket", "1000", "@banner", "ramp.png");
    }

    private void openShows() {
        home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_shows);
        shadowOf(Looper.getMainLooper()).idle();
        list = home.findViewById(R.id.rvShows);
        Server.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    private View card(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView view(View parent, int id) {
        return parent.findViewById(id);
    }

    @Test
    public void theListShowsEachStatusInItsColourAndAMemberAppliesFromTheDetail() {
        DataManager.getInstance(RuntimeEnvironment.getApplication())
                .setMemberId(Server.member("Asha Rao", "Female", "Female Models"));
        openShows();
        TextView open = view(card(0), R.id.tvStatus);
        assertEquals("Status: Open", open.getText().toString());
        assertEquals(home.getColor(R.color.green), open.getCurrentTextColor());
        TextView closed = view(card(1), R.id.tvStatus);
        assertEquals("Status: Closed", closed.getText().toString());
        assertEquals(home.getColor(R.color.red), closed.getCurrentTextColor());
        assertEquals("Expires on: 05-03-2030", view(card(0), R.id.tvExpire).getText().toString());
        assertEquals("Posted on: " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                view(card(0), R.id.tvPosted).getText().toString());

        card(0).findViewById(R.id.btnSeeDetails).performClick();
        ShowsDetailActivity detail = Screens.next(home);
        View d = detail.getWindow().getDecorView();
        Server.await(() -> view(d, R.id.tvTitle).getText().toString().equals("Ramp Night"));
        assertEquals("01-03-2030", view(d, R.id.tvOpening).getText().toString());
        assertEquals("05-03-2030", view(d, R.id.tvExpire).getText().toString());
        assertEquals("Ramp walk", view(d, R.id.tvDescription).getText().toString().trim());

        detail.findViewById(R.id.btnApplyNow).performClick();
        Server.await(() -> "Applied successfully".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.btnApplyNow).performClick();
        Server.await(() -> "You have already applied to this show".equals(ShadowToast.getTextOfLatestToast()));
        openShows();
        assertEquals("Total Applied: 1", view(card(0), R.id.tvApplicant).getText().toString());
    }

    @Test
    public void aGuestIsAskedToLogInBeforeApplying() {
        openShows();
        card(0).findViewById(R.id.btnSeeDetails).performClick();
        ShowsDetailActivity detail = Screens.next(home);
        Server.await(() -> view(detail.getWindow().getDecorView(), R.id.tvTitle).getText().length() > 0);
        detail.findViewById(R.id.btnApplyNow).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
