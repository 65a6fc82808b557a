package com.elvifen.support;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.MemberHomeActivity;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.fragment.MyAccountActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A member's own screens as the app opens them: member home, its profile picture, the account. */
public final class Account {

    private Account() {
    }

    /** Logs the member in (null: a guest) and opens the account from the member home. */
    public static ActivityController<MyAccountActivity> open(String memberId) {
        DataManager.getInstance(RuntimeEnvironment.getApplication()).setMemberId(memberId);
        MemberHomeActivity home = Robolectric.buildActivity(MemberHomeActivity.class).setup().get();
        home.findViewById(R.id.imgProfile).performClick();
        return Robolectric.buildActivity(MyAccountActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** Opens "My profile" from the account and waits until its details and castings arrived. */
    public static ProfileViewActivity profile(String memberId) {
        MyAccountActivity account = open(memberId).get();
        account.findViewById(R.id.rlMyProfile).performClick();
        return loaded(Screens.next(account));
    }

    /** Waits until a profile screen has its details and applied castings. */
    public static ProfileViewActivity loaded(ProfileViewActivity profile) {
        TextView name = profile.findViewById(R.id.tvName);
        View casting = profile.findViewById(R.id.castingProgress);
        View details = profile.findViewById(R.id.dialog_progress_progress_bar);
        Server.await(() -> name.length() > 0 && casting.getVisibility() == View.GONE
                && details.getVisibility() == View.GONE);
        return profile;
    }

    /** Lays the list out and returns row i. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The number of rows the list shows (0 without an adapter). */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
