/*
 * Hosts the recruiter's main screens as fragments in R.id.container, switched by a bottom
 * navigation bar with five entries. Each tap builds a new fragment and replaces the current one
 * without adding to the back stack, so system back is handled by hand. From any of the four other
 * sections, back returns to a new RecruiterHomeFragment, and otherwise it asks through ExistDialog
 * before finishing. The logout icon opens LogoutDialog, whose confirmation clears the session and
 * restarts at SplashActivity. Activity results are forwarded to whichever fragment is showing.
 */
package com.elvifen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvifen.DialogOnClick;
import com.elvifen.R;
import com.elvifen.Util.DataManager;
import com.elvifen.Util.ExistDialog;
import com.elvifen.Util.LogoutDialog;
import com.elvifen.Util.SharedPrefUtil;
import com.elvifen.Util.Utils;
import com.elvifen.databinding.ActRecruiterHomeBinding;
import com.elvifen.recruiter.fragment.AllMediaFragment;
import com.elvifen.recruiter.fragment.ManageCastingFragment;
import com.elvifen.recruiter.fragment.ManageShowsFragment;
import com.elvifen.recruiter.fragment.PostBlogsFragment;
import com.elvifen.recruiter.fragment.RecruiterHomeFragment;

public class RecruiterHomeActivity extends AppCompatActivity implements ExistDialog.ExistPopUp, DialogOnClick {

    private ActRecruiterHomeBinding binding;
    private Context mContext;
    static final String TAG = "MAIN ACTIVITY";

    private static final String TAG_HOME = "Home";
    /**
     * Tag used for every replace in openFragment. Nothing shown here changes it from "Home", so it
     * does not tell the sections apart.
     */
    public static String CURRENT_TAG = TAG_HOME;

    public static Activity activity;
    /**
     * Static reference to this activity's fragment manager, fetched again from
     * getSupportFragmentManager before each transaction.
     */
    public static FragmentManager fm;

    private DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActRecruiterHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        dataManager = DataManager.getInstance(this);
        fm = getSupportFragmentManager();

        // Home is marked selected before the listener is attached, so this call does not run
        // openFragment, and the home fragment is loaded directly below instead.
        binding.bottomNavigation.setSelectedItemId(R.id.nav_home);
        loadFragment(new RecruiterHomeFragment());
        // Each id is compared in turn. Returning true keeps the tapped item shown as selected.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.nav_home)
                openFragment(new RecruiterHomeFragment());
            if (item.getItemId() == R.id.nav_cast)
                openFragment(new ManageCastingFragment());
            if (item.getItemId() == R.id.nav_shows)
                openFragment(new ManageShowsFragment());
            if (item.getItemId() == R.id.nav_blog)
                openFragment(new PostBlogsFragment());
            if (item.getItemId() == R.id.nav_all_media)
                openFragment(new AllMediaFragment());
            return true;
        });
        // Whenever the back stack changes, the fragment now in the container is given an onResume
        // call.
        fm.addOnBackStackChangedListener(() -> {
            Fragment f = fm.findFragmentById(R.id.container);
            f.onResume();
        });

        listener();
    }
    private void listener() {

        binding.ivLogout.setOnClickListener(view -> showLogout());
    }

    private void showLogout() {
        LogoutDialog logoutDialog = new LogoutDialog(mContext, this);
        logoutDialog.show();
    }

    /**
     * Plain replace with commit, used for the first fragment in onCreate before any state has been
     * saved.
     */
    private void loadFragment(Fragment fragment) {
        fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }

    /**
     * commitAllowingStateLoss lets the switch go ahead even after the activity's state was saved,
     * at the cost of losing the change if the activity is later restored.
     */
    public void openFragment(Fragment fragment) {
        fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        ft.replace(R.id.container, fragment, CURRENT_TAG);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof ManageCastingFragment) {
            // Checks the first menu item. setChecked only moves the highlight and does not fire
            // the selection listener, so the home fragment is opened explicitly.
            binding.bottomNavigation.getMenu().getItem(0).setChecked(true);
            openFragment(new RecruiterHomeFragment());
        }else if (fragment instanceof ManageShowsFragment) {
            binding.bottomNavigation.getMenu().getItem(0).setChecked(true);
            openFragment(new RecruiterHomeFragment());
        }else if (fragment instanceof PostBlogsFragment) {
            binding.bottomNavigation.getMenu().getItem(0).setChecked(true);
            openFragment(new RecruiterHomeFragment());
        }else if (fragment instanceof AllMediaFragment) {
            binding.bottomNavigation.getMenu().getItem(0).setChecked(true);
            openFragment(new RecruiterHomeFragment());
        } else {
            // Reached for the home fragment or an empty container. Confirming the dialog calls
            // onYesClicked, which finishes the activity.
            ExistDialog existDialog = new ExistDialog(mContext, this);
            existDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Results arrive at the activity and are passed on to the fragment currently in the
        // container.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        this.invalidateOptionsMenu();
        super.onPause();
    }

    @Override
    public void onYesClicked() {
        finish();
    }

    @Override
    public void onDialogClick() {
        // The session and shared preferences are cleared before SplashActivity starts.
        // finishAffinity then closes this activity and those below it with the same affinity, so
        // back cannot reach the recruiter screens.
        dataManager.mLogout();
        SharedPrefUtil.clearSharedPreferences(mContext);
        startActivity(new Intent(mContext, SplashActivity.class));
        Utils.showToast("Logout successful");
        finishAffinity();
    }
}
