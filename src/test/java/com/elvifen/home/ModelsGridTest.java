/*
 * Checks that the home screen's models grid shows ten cards first and the last two once its scroll
 * view reaches the bottom. Reaching the bottom twice while that load runs must not raise a further
 * request or toast. Tapping the last card then opens the profile of the member it shows, passing
 * that member's id.
 */
package com.elvifen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModelsGridTest {

    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void gridLoadsPageByPageAndACardOpensTheProfile() throws InterruptedException {
        // Keeps the id of the twelfth member, which the profile's memberId extra must match at the
        // end.
        String last = null;
        for (int i = 1; i <= 12; i++) {
            last = Server.member("Model " + i, "Female", "Female Models");
        }
        MemberHomeActivity home = Account.home();
        RecyclerView grid = home.findViewById(R.id.rvCelebrityModel);
        Server.await(() -> grid.getAdapter().getItemCount() == 10);

        NestedScrollView scroll = home.findViewById(R.id.modelNestedScroll);
        shadowOf(Looper.getMainLooper()).idle();
        // bottom is the last scroll offset: content height minus the viewport's measured height.
        int bottom = scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight();
        scroll.scrollTo(0, bottom);
        // Reaching the bottom again while page 2 loads asks for no page 3 (which would be empty).
        scroll.scrollTo(0, bottom - 1);
        scroll.scrollTo(0, bottom);
        Server.await(() -> grid.getAdapter().getItemCount() == 12);
        // The pause plus idle give any extra page request time to finish and post its toast; the
        // null check requires that none appeared.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        Fields.row(grid, 11).findViewById(R.id.card_view).performClick();
        MembershipDetailsActivity profile = Account.shows(Screens.next(home), "Model 12");
        assertEquals(last, profile.getIntent().getStringExtra("memberId"));
    }
}
