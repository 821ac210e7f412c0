/*
 * Exercises the student address form, ProfileEditFragment, inside DashboardActivity against the
 * course API test server inherited from StandInTest. logIn stores the login state of a student
 * without an address. fillForm opens the form through the activity's fragmentKey extra, fills each
 * field, picks a category and a class from the fragment's adapters, and submits. A valid form must
 * update both the server's student record and the cached User. Bad phone or marks input must be
 * refused with a field error, and no UpdateStudentInfo request may be sent.
 */
package app.profile.edit;

import static com.fennolor.tutorials.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.fennolor.eclass.R;
import com.fennolor.eclass.api.CourseApi;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.StandInTest;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;

import app.tutorial.ApiClient;
import app.tutorial.AuthStore;
import app.ui.databinding.StudentAddressBinding;
import h.d.b.k.dashboard.DashboardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditFragmentTest extends StandInTest {
    BaseApp app;

    @Before
    public void logIn() throws Exception {
        // The state a login of a student with no address leaves behind.
        app = (BaseApp) RuntimeEnvironment.getApplication();
        // Credentials, admission id and course id go into the preferences the app reads; apply
        // updates the in-memory values at once, so the activity sees them.
        AuthStore.saveCredentials(app, "ravi@student.example", "ravi123");
        app.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                .putInt("ADMISSION_IDS", 102).putString("COURSE_IDS", "2").apply();
        // apiService is rebuilt with this student's credentials, so the form's calls reach the
        // test server as this student.
        app.apiService = ApiClient.createRetrofit("ravi@student.example", "ravi123").create(CourseApi.class);
        User user = new User();
        user.id = 102;
        user.admissionId = 102;
        user.student_Address = "";
        // The insert runs on Room's query executor and is not awaited here; fillForm's waitFor on
        // the form's user covers it.
        app.database.getQueryExecutor().execute(() -> app.database.userDao().insertUser(user));
    }

    /** Opens the form the way Splash and login route a student with no address, and fills it in. */
    private DashboardActivity fillForm(String parentMobile, String marks) throws InterruptedException {
        // The ProfileEdit value under fragmentKey selects the form as the first fragment; the cast
        // below fails if the activity shows anything else.
        Intent intent = new Intent(app, DashboardActivity.class).putExtra(DashboardActivity.fragmentKey, "ProfileEdit");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        ProfileEditFragment form = (ProfileEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Both the address LiveData and the form's user must have loaded before the fields are
        // filled.
        waitFor(() -> form.viewModel.addressLiveData.getValue() != null && form.user != null);
        StudentAddressBinding binding = (StudentAddressBinding) form.binding;
        binding.addressInput.setText("5 Hill Road");
        binding.landmarkInput.setText("Near the school");
        binding.pincodeInput.setText("411002");
        binding.talukaInput.setText("Haveli");
        binding.districtInput.setText("Pune");
        binding.stateInput.setText("Maharashtra");
        binding.parentMobileInput.setText(parentMobile);
        // onItemClick takes the ListView as its parent, so swapping adapters on one list lets it
        // serve both pickers: position 1 picks the category (expected on the server as Open) and
        // position 3 picks the class.
        ListView list = new ListView(activity);
        list.setAdapter(form.categoryAdapter);
        form.onItemClick(list, null, 1, 1);
        list.setAdapter(form.classAdapter);
        form.onItemClick(list, null, 3, 3);
        binding.marksInput.setText(marks);
        binding.submitButton.performClick();
        return activity;
    }

    @Test
    public void completeFormUpdatesTheStudentAndTheCachedUser() throws Exception {
        // A ten-digit number and whole marks pass validation, and success must switch
        // fragment_container to DashboardFragment.
        DashboardActivity activity = fillForm("9876500002", "72");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DashboardFragment);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof DashboardFragment);
        // The server keeps the student's address and category under Info, which is where the
        // update must land.
        assertEquals("5 Hill Road", server.student("ravi@student.example").getAsJsonObject("Info").get("Address").getAsString());
        assertEquals("Open", server.student("ravi@student.example").getAsJsonObject("Info").get("Category").getAsString());
        // observeForever keeps the Room LiveData active without a lifecycle owner; the wait then
        // lasts until the row carries the new address.
        LiveData<User> cached = app.database.userDao().observeFirstUser();
        cached.observeForever(user -> { });
        waitFor(() -> cached.getValue() != null && "5 Hill Road".equals(cached.getValue().student_Address));
        assertEquals("5 Hill Road", cached.getValue().student_Address);
        // The parent mobile entered on the form is expected in the cached user's mobile_no.
        assertEquals("9876500002", cached.getValue().mobile_no);
    }

    @Test
    public void shortPhoneNumberIsRefusedAndNothingIsSent() throws Exception {
        // The server lives for the whole class, so counting its requests first lets the last check
        // look only at requests this test caused.
        int sent = server.requests().size();
        // A five-digit number must be refused with an error on its field, and focus must move to
        // that field.
        DashboardActivity activity = fillForm("98765", "72");
        ProfileEditFragment form = (ProfileEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StudentAddressBinding binding = (StudentAddressBinding) form.binding;
        waitFor(() -> binding.parentMobileLayout.getError() != null);
        assertEquals("Enter valid contact no.", String.valueOf(binding.parentMobileLayout.getError()));
        assertTrue(binding.parentMobileInput.hasFocus());
        assertFalse(server.requests().subList(sent, server.requests().size()).toString().contains("UpdateStudentInfo"));
    }

    @Test
    public void marksThatAreNoNumberAreRefusedAndTheEntriesStay() throws Exception {
        int sent = server.requests().size();
        // A lone dot is not a number, so the marks must be refused while the typed entries stay on
        // screen.
        DashboardActivity activity = fillForm("9876500002", ".");
        ProfileEditFragment form = (ProfileEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        StudentAddressBinding binding = (StudentAddressBinding) form.binding;
        waitFor(() -> binding.marksLayout.getError() != null);
        assertEquals("Enter valid marks", String.valueOf(binding.marksLayout.getError()));
        assertEquals("5 Hill Road", binding.addressInput.getText().toString());
        // The rejected text is still in addressLiveData, so the view model kept the entry rather
        // than clearing it.
        assertEquals(".", form.viewModel.addressLiveData.getValue().getMarksObtainedOrDefault());
        assertFalse(server.requests().subList(sent, server.requests().size()).toString().contains("UpdateStudentInfo"));
    }
}
