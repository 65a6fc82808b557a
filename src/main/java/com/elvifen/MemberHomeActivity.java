/*
 * Hosts the member area's fragments in one container and swaps them from the bottom navigation,
 * always starting on the home fragment. onCreate shows home directly and then installs the
 * selection listener, so later taps and the back key go through openFragment. Back on home asks
 * ExistDialog whether to leave, and its Yes calls onYesClicked here, which finishes the activity;
 * back anywhere else returns to home. The profile picture opens MyAccountActivity on top.
 */
package com.elvifen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvifen.Util.ExistDialog;
import com.elvifen.fragment.BlogFragment;
import com.elvifen.fragment.CastingFragment;
import com.elvifen.fragment.HomeNewFragment;
import com.elvifen.fragment.MembersFragment;
import com.elvifen.fragment.MyAccountActivity;
import com.elvifen.fragment.ShowsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Member shell hosting one fragment in R.id.container, switched by the bottom navigation. Guests
 * (no member id) land here too; the fragments handle the login gates.
 */
public class MemberHomeActivity extends AppCompatActivity implements ExistDialog.ExistPopUp {

    private Context mContext;
    private FrameLayout container;
    private BottomNavigationView bottomNavigation;
    private CircleImageView imgProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mContext = this;
        container = findViewById(R.id.container);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        imgProfile = findViewById(R.id.imgProfile);

        // The item is selected before the listener is attached, so this call opens nothing;
        // loadFragment below puts the home fragment in place.
        bottomNavigation.setSelectedItemId(R.id.nav_home);
        loadFragment(new HomeNewFragment());
        // Each branch compares against one menu id and creates a new fragment instance per tap; an
        // id that matches none of them leaves the container as it is, yet returning true still
        // marks the item selected.
        bottomNavigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_home)
                openFragment(new HomeNewFragment());
            if (item.getItemId() == R.id.nav_member)
                openFragment(new MembersFragment());
            if (item.getItemId() == R.id.nav_cast)
                openFragment(new CastingFragment());
            if (item.getItemId() == R.id.nav_shows)
                openFragment(new ShowsFragment());
            if (item.getItemId() == R.id.nav_blog)
                openFragment(new BlogFragment());
            return true;
        });

        listener();
    }

    private void listener() {
        imgProfile.setOnClickListener(view -> startActivity(new Intent(mContext, MyAccountActivity.class)));
    }

    /**
     * A plain commit with no animation, used only for the first fragment in onCreate.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(container.getId(), fragment);
        transaction.commit();
    }

    /**
     * Fades between fragments and commits even after the state has been saved, so a switch made at
     * that point is not kept in the saved state.
     */
    public void openFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(container.getId(), fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof HomeNewFragment) {
            ExistDialog existDialog = new ExistDialog(mContext, this);
            existDialog.show();
        } else {
            // Selecting the item runs the listener, which opens the home fragment.
            bottomNavigation.setSelectedItemId(R.id.nav_home);
        }
    }

    @Override
    public void onYesClicked() {
        finish();
    }
}
