package com.elvifen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.support.Account;
import com.elvifen.support.Fields;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelsGridTest {

    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void gridLoadsPageByPageAndACardOpensTheProfile() {
        String last = null;
        for (int i = 1; i <= 12; i++) {
            last = Server.member("Model " + i, "Female", "Female Models");
        }
        MemberHomeActivity home = Account.home();
        RecyclerView grid = home.findViewById(R.id.rvCelebrityModel);
        Server.await(() -> grid.getAdapter().getItemCount() == 10);

        NestedScrollView scroll = home.findViewById(R.id.modelNestedScroll);
        shadowOf(Looper.getMainLooper()).idle();
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        Server.await(() -> grid.getAdapter().getItemCount() == 12);

        Fields.row(grid, 11).findViewById(R.id.card_view).performClick();
        MembershipDetailsActivity profile = Account.shows(Screens.next(home), "Model 12");
        assertEquals(last, profile.getIntent().getStringExtra("memberId"));
    }
}
