/*
 * Walks the profile edit chain opened from the profile's edit icon: native location, current
 * location, career and measurements, in that order. Continue on each screen starts the next one.
 * Server posts seed earlier steps, so a test can pass a screen without typing. The checks cover
 * each screen's validation toasts, the values shown on the reopened profile and the server's
 * record. A third test builds the basic-info screen directly and checks that a ticked category
 * survives a pause and resume and is passed on.
 */
package com.elvifen.profile;

import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.R;
import com.elvifen.Util.ProgressUtils;
import com.elvifen.activity.ProfileViewActivity;
import com.elvifen.activity.profile.UpdateStep1Activity;
import com.elvifen.model.ProfileModel;
import com.elvifen.support.Account;
import com.elvifen.support.Fields;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Before
    public void setUp() {
        Server.reset();
    }

    /** Waits for the screen's country list and returns its spinner. */
    private static Spinner countries(Activity a) {
        // The spinner gets its adapter only after the country list loads, so selecting before this
        // wait would act on an empty spinner.
        Spinner countries = a.findViewById(R.id.spinnerCountry);
        Server.await(() -> countries.getAdapter() != null);
        return countries;
    }

    /** Waits for the country list and picks "India". */
    private static void india(Activity a) {
        // Relies on India being at position 1 of the loaded list.
        countries(a).setSelection(1);
    }

    /** Taps Continue and opens the screen it leads to once the reply is handled. */
    private static <T extends Activity> T next(Activity a) {
        a.findViewById(R.id.btnContinue).performClick();
        // The type parameter lets callers assign the started screen without a cast; the started
        // screen is found through Fields.next.
        return Fields.next(a);
    }

    @Test
    public void theEditChainSavesEachStepAndReopensTheProfile() {
        String me = Server.member("Raj Kumar", "Male", "Male Models");
        // Seeds India and United States as the countries, so the current-location screen can be
        // passed without picking one.
        Server.post("/post.php", "action", "update-step1", "member_id", me, "native_country", "India",
                "current_country", "United States");
        ProfileViewActivity profile = Account.profile(me);
        profile.findViewById(R.id.ivEdit).performClick();
        Activity nativeLocation = Screens.next(profile);
        type(nativeLocation, R.id.etNState, "Maharashtra", R.id.etNCity, "Nashik");
        india(nativeLocation);
        Activity currentLocation = next(nativeLocation);
        type(currentLocation, R.id.etNState, "Texas", R.id.etNCity, "Austin");
        // Only waits for the list; the seeded United States stays the current country, as the
        // tvCCountry part of the final assertion checks.
        countries(currentLocation);
        Activity career = next(currentLocation);
        type(career, R.id.etYear, "3", R.id.etMonth, "4", R.id.etCareerInfo, "Runway");
        Activity measurements = next(career);

        // With nothing chosen, the measurements screen refuses first on the tattoo radio group.
        measurements.findViewById(R.id.btnContinue).performClick();
        assertEquals("Please select Tatoos", ShadowToast.getTextOfLatestToast());
        ((RadioButton) measurements.findViewById(R.id.noRadioButton)).setChecked(true);
        type(measurements, R.id.etNeck, "15", R.id.etChest, "40", R.id.etInseam, "32", R.id.etSleeve, "34",
                R.id.etWaist, "30", R.id.etHeight, "180");
        // Every men's field but weight is filled, so the refusal moves on to weight, and no screen
        // is started.
        measurements.findViewById(R.id.btnContinue).performClick();
        assertEquals("Please enter Weight", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(measurements).peekNextStartedActivity());
        type(measurements, R.id.etWeight, "75");

        // The profile that Continue reopens goes through Account.loaded before its fields are
        // read.
        ProfileViewActivity updated = Account.loaded(next(measurements));
        // None of the four step screens is left open behind the profile.
        assertTrue(nativeLocation.isFinishing() && currentLocation.isFinishing() && career.isFinishing()
                && measurements.isFinishing());
        // Joins the six location fields in one string, so one assertion shows which of them
        // differs.
        assertEquals("Nashik Maharashtra India Austin Texas United States", text(updated, R.id.tvNCity) + " "
                + text(updated, R.id.tvNState) + " " + text(updated, R.id.tvNCountry) + " "
                + text(updated, R.id.tvCCity) + " " + text(updated, R.id.tvCState) + " "
                + text(updated, R.id.tvCCountry));
        // The year 3 and month 4 typed on the career screen are shown as "3 Years 4 Months".
        assertEquals("3 Years 4 Months", text(updated, R.id.tvExperience));
        assertEquals("15", text(updated, R.id.tvNeck));
        assertEquals("180", text(updated, R.id.tvHeight));
        // The server's dob is checked as well; the day-month-year form 5-3-2000 is expected.
        assertEquals("5-3-2000", Server.profile(me).get("dob").getAsString());
    }

    @Test
    public void aWomanMustGiveHerMeasurementsBeforeTheyAreSaved() {
        String me = Server.member("Ann Lee", "Female", "Female Models");
        // Seeds both states and countries as Goa and India for this member.
        Server.post("/post.php", "action", "update-step1", "member_id", me, "native_state", "Goa", "native_country",
                "India", "current_state", "Goa", "current_country", "India");
        // The seeded career values let the career screen be passed with Continue alone, as
        // next(next(...)) does below.
        Server.post("/post.php", "action", "update-step3", "member_id", me, "exp_year", "1", "exp_month", "2",
                "career_info", "Print");
        ProfileViewActivity profile = Account.profile(me);
        profile.findViewById(R.id.ivEdit).performClick();
        Activity nativeLocation = Screens.next(profile);
        india(nativeLocation);
        Activity currentLocation = next(nativeLocation);
        india(currentLocation);
        // The inner next leaves the current-location screen; the outer one passes the career
        // screen untouched.
        Activity measurements = next(next(currentLocation));

        measurements.findViewById(R.id.btnContinue).performClick();
        // A woman's measurements are checked in a different order, starting with Hair.
        assertEquals("Please enter Hair", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(measurements).peekNextStartedActivity());
        // Fills the women's fields (hair, hair and eye colour, bust, hip, waist, height and
        // weight), so Continue can save.
        type(measurements, R.id.etHair, "Long", R.id.etHairColor, "Black", R.id.etEyeColor, "Brown", R.id.etBust,
                "34", R.id.etHip, "36", R.id.etWaist, "26", R.id.etHeight, "170", R.id.etWeight, "55");
        ProfileViewActivity updated = Account.loaded(next(measurements));
        assertEquals("36", text(updated, R.id.tvHip));
        assertEquals("Black", text(updated, R.id.tvFHair));
    }

    @Test
    public void theBasicInfoKeepsItsTicksWhenTheScreenComesBack() {
        // Built in memory and handed over as the "profileModel" extra; no server member backs this
        // screen.
        ProfileModel model = new ProfileModel();
        model.user_name = "Raj Kumar";
        model.dob = "2000-3-5";
        model.gender = "Male";
        model.category = "Male Models";
        model.native_city = model.current_city = "Panaji";
        model.native_state = model.current_state = "Goa";
        model.native_country = model.current_country = "India";
        ActivityController<UpdateStep1Activity> screen = Robolectric.buildActivity(UpdateStep1Activity.class,
                new Intent().putExtra("profileModel", model)).setup();
        RecyclerView categories = screen.get().findViewById(R.id.rvCategory);
        // Ticks the category in row 2 of the list.
        Fields.row(categories, 2).findViewById(R.id.cbCategory).performClick();

        // Pausing and resuming makes the screen show its loader again, so the test waits for
        // ProgressUtils.customLoader to hide before checking that the tick survived.
        screen.pause().resume();
        Server.await(() -> !ProgressUtils.customLoader.isShowing());
        assertTrue(((CheckBox) Fields.row(categories, 2).findViewById(R.id.cbCategory)).isChecked());
        screen.get().findViewById(R.id.btnContinue).performClick();
        // The ticked category is appended to the model's existing one with ", ", and the model is
        // passed to the next screen.
        assertEquals("Male Models, Photographer", ((ProfileModel) shadowOf(screen.get()).getNextStartedActivity()
                .getSerializableExtra("profileModel")).category);
    }
}
