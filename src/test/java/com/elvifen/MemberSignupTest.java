/*
 * Drives member sign-up through its chain of screens: sign-up, native and current location,
 * categories, date of birth, gender, user name, the gender's measurement form, career and the
 * photo step, ending on the login-now screen. Each step hands a RegistrationModel extra to the
 * next, and the local next helper also asserts the step left has finished, so Back walks the chain
 * one screen at a time. The full run checks every entered value in the server profile; other tests
 * cover Back restoring entries, loaders after a pause, field validation and categories after a
 * trip to the background.
 */
package com.elvifen;

import static com.elvifen.support.Fields.click;
import static com.elvifen.support.Fields.date;
import static com.elvifen.support.Fields.row;
import static com.elvifen.support.Fields.select;
import static com.elvifen.support.Fields.text;
import static com.elvifen.support.Fields.type;
import static com.elvifen.support.Fields.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.Util.DataManager;
import com.elvifen.activity.CategoryActivity;
import com.elvifen.activity.DOBActivity;
import com.elvifen.activity.FemaleFlowActivity;
import com.elvifen.activity.LoginNowActivity;
import com.elvifen.activity.NativeLocationActivity;
import com.elvifen.activity.Step3Activity;
import com.elvifen.activity.Step4Activity;
import com.elvifen.model.RegistrationModel;
import com.elvifen.support.Account;
import com.elvifen.support.Fields;
import com.elvifen.support.Photos;
import com.elvifen.support.Screens;
import com.elvifen.support.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MemberSignupTest {

    /**
     * Name and value pairs for the women's measurement form, typed in order; the same values
     * appear in the expected profile under the server's field names.
     */
    private static final String[] FEMALE = {"etHair", "Long", "etHairColor", "Black", "etEyeColor", "Brown",
            "etBust", "34", "etHip", "36", "etWaist", "26", "etHeight", "170", "etWeight", "55", "etDressSize", "8",
            "etShoesSize", "6", "etPiercing", "Ears", "etEthinicity", "Asian", "etRumeration", "5000"};

    @Before
    public void setUp() {
        Server.reset();
    }

    @Test
    public void signUpFromTheChooserThroughEveryStepToTheLogin() {
        // Female, so the women's measurement form is on the path.
        Step4Activity step4 = toStep4("Female", "asha@example.com", "9876543210");

        // The upload button offers camera or gallery; a cloud album's picture, with no file on the
        // phone, is copied before it is sent.
        Photos.fromCloud(step4, R.id.btnUpload, Photos.picture(Color.BLUE));
        // Uploading the photo must finish the step and open the login-now screen.
        LoginNowActivity done = next(step4);

        click(done, R.id.btnContinue);
        Activity login = Screens.next(done);
        type(login, "etEmail", "asha@example.com", "etPassword", "secret1");
        click(login, R.id.btnLogin);
        assertTrue(next(login) instanceof MemberHomeActivity);
        // The ID the app stored at login is the key for reading the server profile.
        String id = DataManager.getInstance(login).getMemberID();

        JsonObject profile = Server.profile(id);
        // Pairs of server field and expected value. The mobile carries the form's default code
        // while WhatsApp has the +44 picked at index 2 in toStep4; the categories are rows 0 and 2
        // joined by a comma; the picker date of year 2000, zero-based month 2, day 5 is sent as
        // 5-3-2000; tatoos is 1 for the yes button.
        String[] expected = {"user_name", "Asha Rao", "email", "asha@example.com", "mobile", "+919876543210",
                "whatsapp_number", "+449876543211", "native_city", "Pune", "native_state", "Maharashtra",
                "native_country", "India", "current_city", "Pune", "current_state", "Maharashtra", "current_country",
                "India", "category", "Female Models,Photographer", "dob", "5-3-2000", "gender", "Female",
                "hair", "Long", "hair_colour", "Black", "eye_colour", "Brown", "bust", "34", "hips", "36",
                "waist", "26", "height", "170", "weight", "55", "dress_size", "8", "shoes_size", "6",
                "piercing", "Ears", "ethnicity", "Asian", "remuneration", "5000", "tatoos", "1",
                "tatoos_info", "Rose", "exp_year", "3", "exp_month", "4", "career_info", "Runway",
                "facebook", "fb.com/asha", "twitter", "@asha", "instagram", "@asha.ig"};
        for (int i = 0; i < expected.length; i += 2) {
            // The field name is the failure message, so a mismatch names its field.
            assertEquals(expected[i], expected[i + 1], profile.get(expected[i]).getAsString());
        }
        // The stored photo's name must contain -picked, showing the cloud picture went through the
        // copy step.
        assertTrue(profile.get("photo").getAsString().contains("-picked"));
    }

    @Test
    public void backOnEachStepReturnsToThePreviousOneWithWhatWasEntered() {
        // Male this time, so Back passes through the men's measurement form.
        Activity a = toStep4("Male", "ravi@example.com", "9000000001");
        // Expected screens in reverse order, each with name and value pairs of fields that must
        // still hold what toStep4 typed; screens are compared by simple class name.
        String[][] back = {{"Step3Activity", "etYear", "3", "etMonth", "4", "etCareerInfo", "Runway", "etInstaGram", "@asha.ig"},
                {"MensFlowActivity", "etNeck", "15", "etWeight", "70", "etToatoosInfo", "Rose"},
                {"UserNameActivity", "etUserName", "Asha Rao"}, {"GenderActivity"}, {"DOBActivity", "etDob", "5-3-2000"},
                {"CategoryActivity"}, {"CurrentLocationActivity", "etNCity", "Pune", "etNState", "Maharashtra"},
                {"NativeLocationActivity", "etNCity", "Pune", "etNState", "Maharashtra"},
                {"SignupActivity", "etEmail", "ravi@example.com", "etMobileNumber", "9000000001", "etWhatApp",
                        "9876543211", "etPassword", "secret1"}};
        for (String[] step : back) {
            // Back must reopen the previous step with the values kept in the model.
            a.onBackPressed();
            a = Screens.next(a);
            assertEquals(step[0], a.getClass().getSimpleName());
            for (int i = 1; i < step.length; i += 2) {
                assertEquals(step[i + 1], text(a, step[i]));
            }
            // Only the location steps have a country spinner; its list comes from the server, so
            // the selection of India is awaited.
            if (a.findViewById(R.id.spinnerCountry) != null) {
                Spinner country = (Spinner) view(a, "spinnerCountry");
                Server.await(() -> "India".equals(String.valueOf(country.getSelectedItem())));
            }
            // A same-as-native box or a yes-for-tattoos button that is on the screen must still be
            // ticked.
            for (String checked : new String[]{"cbSame", "yesRadioButton"}) {
                assertTrue(view(a, checked) == null || ((CompoundButton) view(a, checked)).isChecked());
            }
            if (a.findViewById(R.id.rvCategory) != null) {
                RecyclerView rv = (RecyclerView) view(a, "rvCategory");
                for (int i = 0; i < 3; i++) {
                    CheckBox box = row(rv, i).findViewById(R.id.cbCategory);
                    // Rows 0 and 2 were ticked in toStep4, row 1 was not.
                    assertEquals(i != 1, box.isChecked());
                }
            }
        }
        // After the last Back the sign-up screen keeps the code chosen at index 2 in toStep4.
        assertEquals("+44", ((Spinner) view(a, "spinnerCountryCode1")).getSelectedItem().toString());
    }

    @Test
    public void aStepPausedWhileItsCountriesLoadLeavesNoLoaderOnScreen() {
        // Left and resumed at once (e.g. the screen goes off and on): the list is loading twice.
        NativeLocationActivity a = Robolectric.buildActivity(NativeLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NativeLocationActivity.class)
                        .putExtra("registrationModel", new RegistrationModel()))
                .create().start().resume().pause().resume().visible().get();
        // Passes only once the countries arrived, more than the hint entry, and no dialog from
        // either load is still showing.
        Spinner country = (Spinner) view(a, "spinnerCountry");
        Server.await(() -> country.getCount() > 1 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void signupRefusesRegisteredOrMissingValuesAndStepsCheckTheirOwnFields() {
        // An existing member whose email and mobile the sign-up must refuse.
        String id = Server.member("Ann Lee", "Female", "Female Models");
        Activity signup = Screens.chosen(R.id.btnMember, R.id.tvSignUp);
        click(signup, R.id.btnSignup);
        assertEquals("Please enter Email", ShadowToast.getTextOfLatestToast());
        // Other fields get filler values so the screen's own checks pass and the refusal comes
        // from the server.
        type(signup, "etEmail", "ann.lee@example.com", "etMobileNumber", "1", "etWhatApp", "1", "etPassword", "x");
        click(signup, R.id.btnSignup);
        Server.awaitToast("This email is already registered");
        String mobile = Server.post("/login.php", "email", "ann.lee@example.com", "password", "secret1")
                .get("mobile").getAsString();
        // The registered number minus its first three characters, so with the code the form adds
        // it matches the registered one.
        type(signup, "etEmail", "new@example.com", "etMobileNumber", mobile.substring(3));
        click(signup, R.id.btnSignup);
        Server.awaitToast("This mobile number is already registered");
        // Neither refusal opens the next step.
        assertNull(shadowOf(signup).getNextStartedActivity());

        // Date of birth: the picker allows no date after the 18th birthday of someone born today.
        Activity dob = Screens.open(new Intent(signup, DOBActivity.class)
                .putExtra("registrationModel", new RegistrationModel()));
        // Continue with no date is refused on the screen.
        click(dob, R.id.btnContinue);
        assertEquals("Please enter DOB", ShadowToast.getTextOfLatestToast());
        click(dob, R.id.etDob);
        Calendar latest = Calendar.getInstance();
        latest.setTimeInMillis(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate());
        // The picker's latest date lies 18 years back, checked here by year and month.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, latest.get(Calendar.YEAR));
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), latest.get(Calendar.MONTH));

        // Women's measurements: Continue checks the form before posting.
        RegistrationModel model = new RegistrationModel();
        // The form posts before moving on, so the model carries the existing member's ID.
        model.member_id = id;
        model.gender = "Female";
        FemaleFlowActivity female = Screens.open(new Intent(signup, FemaleFlowActivity.class)
                .putExtra("registrationModel", model));
        click(female, R.id.btnContinue);
        assertEquals("Please enter Hair", ShadowToast.getTextOfLatestToast());
        // All measurements filled, then yes for tattoos with no tattoo text, which must stop on
        // the tattoo field.
        type(female, FEMALE);
        click(female, R.id.yesRadioButton);
        click(female, R.id.btnContinue);
        assertEquals("Please enter Tatoos Information", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(female).getNextStartedActivity());
        // A fresh form where no tattoo choice is made, so no tattoo text is needed and the step
        // goes on to career.
        female = Screens.open(new Intent(signup, FemaleFlowActivity.class).putExtra("registrationModel", model));
        type(female, FEMALE); // no tattoo choice at all
        click(female, R.id.btnContinue);
        assertTrue(next(female) instanceof Step3Activity);

        // Profile photo: "Take Photo" hands the camera a file, whose picture is then uploaded.
        Account.logIn(id);
        // Opened with the existing member logged in.
        Step4Activity step4 = Screens.open(new Intent(signup, Step4Activity.class).putExtra("registrationModel", model));
        Photos.upload(step4, R.id.btnUpload, true);
        // Exactly one file in the app's pictures folder: the one handed to the camera.
        assertEquals(1, step4.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
        assertTrue(next(step4) instanceof LoginNowActivity);
        // The same when the system recreates the screen while the camera is in front.
        step4 = Screens.open(new Intent(signup, Step4Activity.class).putExtra("registrationModel", model));
        // The upload must still finish and reach the login-now screen although the screen was
        // rebuilt while the camera was in front.
        assertTrue(next(Photos.shotAcrossRecreation(step4, R.id.btnUpload)) instanceof LoginNowActivity);
    }

    @Test
    public void categoriesTickedBeforeTheAppWentToTheBackgroundAreSentOnlyAsShown() {
        // setup runs create through resume, so the list is on screen before the tick.
        ActivityController<CategoryActivity> c = Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putExtra("registrationModel", new RegistrationModel())).setup();
        RecyclerView rv = c.get().findViewById(R.id.rvCategory);
        row(rv, 0).findViewById(R.id.cbCategory).performClick();
        // Kept to tell when the list is rebuilt after the return.
        RecyclerView.Adapter<?> before = rv.getAdapter();
        // A full trip to the background and back, after which the list is rebuilt.
        c.pause().stop().restart().start().resume();
        Server.await(() -> rv.getAdapter() != before);
        CheckBox box = row(rv, 0).findViewById(R.id.cbCategory);
        // The rebuilt list shows row 0 unticked, so the earlier tick must not be sent.
        assertFalse(box.isChecked());
        box.performClick();
        click(c.get(), R.id.btnSubmitRequest);
        RegistrationModel model = (RegistrationModel) next(c.get()).getIntent().getSerializableExtra("registrationModel");
        // Only the row ticked on the rebuilt list is sent, its text being the category value.
        assertEquals(text(row(rv, 0), R.id.cbCategory), model.category);
    }

    /** Chooser → member login → sign-up → ... → the profile photo step, entering every value. */
    private Step4Activity toStep4(String gender, String email, String mobile) {
        Activity a = Screens.chosen(R.id.btnMember, R.id.tvSignUp);
        type(a, "etEmail", email, "etMobileNumber", mobile, "etWhatApp", "9876543211", "etPassword", "secret1");
        ((Spinner) view(a, "spinnerCountryCode1")).setSelection(2); // +44
        click(a, R.id.btnSignup);
        a = next(a); // NativeLocation
        Activity nativeLocation = a;
        // The country list loads from the server; selecting index 1 needs more than the hint
        // entry.
        Server.await(() -> ((Spinner) view(nativeLocation, "spinnerCountry")).getCount() > 1);
        type(a, "etNCity", "Pune", "etNState", "Maharashtra");
        select(a, R.id.spinnerCountry, 1); // India, after the "Select Country" hint
        click(a, R.id.btnContinue);
        a = next(a); // CurrentLocation: "same as native" copies the native values
        Activity current = a;
        Server.await(() -> ((Spinner) view(current, "spinnerCountry")).getCount() > 1);
        click(a, R.id.cbSame);
        // Idling the main looper lets the same-as-native copy run before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Pune", text(a, "etNCity"));
        click(a, R.id.btnContinue);
        a = next(a); // Category: two ticked
        RecyclerView rv = (RecyclerView) view(a, "rvCategory");
        // Rows 0 and 2 become the categories sent, joined as Female Models,Photographer.
        for (int i : new int[]{0, 2}) {
            row(rv, i).findViewById(R.id.cbCategory).performClick();
        }
        click(a, R.id.btnSubmitRequest);
        a = next(a); // DOB through the picker
        click(a, R.id.etDob);
        // Fields.date takes a zero-based month: 2 is March, giving 5-3-2000.
        date(2000, 2, 5);
        click(a, R.id.btnContinue);
        a = next(a); // Gender
        // The gender chosen here decides which measurement form follows.
        click(a, gender.equals("Male") ? R.id.btnMale : R.id.btnFemale);
        a = next(a); // UserName: step1 creates the member
        type(a, "etUserName", "Asha Rao");
        click(a, R.id.btnContinue);
        a = next(a);
        assertEquals(gender.equals("Male") ? "MensFlowActivity" : "FemaleFlowActivity", a.getClass().getSimpleName());
        if (gender.equals("Male")) {
            type(a, "etNeck", "15", "etChest", "40", "etInseam", "32", "etSleeve", "34", "etWaist", "32",
                    "etHeight", "180", "etWeight", "70");
        } else {
            type(a, FEMALE);
        }
        // Yes for tattoos makes the tattoo text required, so it is typed next.
        click(a, R.id.yesRadioButton);
        type(a, "etToatoosInfo", "Rose");
        click(a, R.id.btnContinue);
        a = next(a); // Step3: career
        type(a, "etYear", "3", "etMonth", "4", "etCareerInfo", "Runway", "etFbId", "fb.com/asha",
                "etTwitter", "@asha", "etInstaGram", "@asha.ig");
        click(a, R.id.btnContinue);
        // Returns the photo step, after checking the career step finished.
        return next(a);
    }

    /** The next step, checking that this one finished, so Back never finds two copies of a step. */
    private static <T extends Activity> T next(Activity from) {
        // Fields.next returns the started screen typed as the caller expects.
        T to = Fields.next(from);
        // The message names the step that stayed open.
        assertTrue(from.getClass().getSimpleName() + " stays", from.isFinishing());
        return to;
    }
}
