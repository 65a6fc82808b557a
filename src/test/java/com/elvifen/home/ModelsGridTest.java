package com.elvifen.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.activity.MembershipDetailsActivity;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        MemberHomeActivity home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.rvCelebrityModel);
        Server.await(() -> grid.getAdapter().getItemCount() == 10);

        NestedScrollView scroll = home.findViewById(R.id.modelNestedScroll);
        shadowOf(Looper.getMainLooper()).idle();
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        Server.await(() -> grid.getAdapter().getItemCount() == 12);

        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.card_view).performClick();
        MembershipDetailsActivity profile = Screens.next(home);
        Server.await(() -> "Model 12".contentEquals(((TextView) profile.findViewById(R.id.tvName)).getText()));
        assertEquals(last, profile.getIntent().getStringExtra("memberId"));
    }
}
