/*
 * Drives the dashboard's tabs under Robolectric against the server inherited from StandInTest,
 * starting each test from the stored state a login leaves. currentTab walks from the activity to
 * the dashboard fragment, then the nav host in main_frame, then its primary navigation fragment,
 * to reach the visible tab. Tests poll with waitFor until asynchronous loads settle. They cover
 * the course list and its date format, logout when the stored password no longer matches, a single
 * login screen after a retried list, and the exam schedule tab.
 */
package com.fennolor.tutorials.modules.dashboard;

import static com.fennolor.tutorials.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;


import com.fennolor.eclass.R;
import com.fennolor.eclass.api.CourseApi;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.StandInTest;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.api.model.NotifyModel;
import com.fennolor.tutorials.modules.dashboard.home.CourseFragment;
import com.fennolor.tutorials.modules.dashboard.notification.NotificationFragment;
import com.fennolor.tutorials.modules.login.LoginActivity;

import app.dashboard.courses.CourseAdapter;
import app.tutorial.ApiClient;
import app.tutorial.AuthStore;
import app.ui.databinding.CourseCardBinding;
import h.d.b.k.dashboard.DashboardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashboardTabsTest extends StandInTest {
    @Before
    public void logIn() throws Exception {
        // The state a login leaves behind (LoginActivity's own test covers the login itself).
        Context app = RuntimeEnvironment.getApplication();
        AuthStore.saveCredentials(app, "asha@student.example", "asha123");
        // apply() updates the in-memory preferences at once, so activities built later in the test
        // read admission id 101 and course IDs "1,2".
        app.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                .putInt("ADMISSION_IDS", 101).putString("COURSE_IDS", "1,2").apply();
        ((BaseApp) app).apiService = ApiClient.createRetrofit("asha@student.example", "asha123").create(CourseApi.class);
    }

    /**
     * Returns whatever fragment the dashboard's nav host currently shows; callers cast it to the
     * tab they expect, so another tab on screen fails with a ClassCastException.
     */
    private static Fragment currentTab(DashboardActivity activity) {
        DashboardFragment dashboard = (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        NavHostFragment host = (NavHostFragment) dashboard.getChildFragmentManager().findFragmentById(R.id.main_frame);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void courseListShowsTheStudentsCourses() throws Exception {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        CourseFragment courses = (CourseFragment) currentTab(activity);
        // Waits for both a non-empty adapter and a cleared loading flag, so the list is not read
        // mid-load.
        waitFor(() -> courses.courseAdapter.getItemCount() > 0 && !courses.binding.mLoading);
        List<String> names = new ArrayList<>();
        for (Object item : courses.courseAdapter.items) {
            names.add(((CourseResponse) item).name);
        }
        // Compares names in adapter order, so a change in ordering fails the test as well as a
        // change in content.
        assertEquals(Arrays.asList("Physics", "Chemistry", "Algebra"), names);
        // The first card must already be laid out for its view holder to be found;
        // executePendingBindings pushes bound values into the views before the date text is read.
        CourseCardBinding card = (CourseCardBinding) ((CourseAdapter.CourseViewHolder) courses.binding.chaptersList.findViewHolderForAdapterPosition(0)).binding;
        card.executePendingBindings();
        // The published date is expected as day, short month name and year.
        assertEquals("20 Nov 2026", card.publishedDateText.getText().toString());
    }

    @Test
    public void changedPasswordLogsOutToTheLoginScreen() throws Exception {
        // Changing the server's password makes the stored credentials stale; the last line
        // restores it so later tests find the original password.
        server.setPassword("asha@student.example", "changed");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // After the logout the stored login name is an empty string.
        assertEquals("", AuthStore.loadCredentials(activity).first);
        // The logout request carries the student id URL-encoded, with '@' sent as %40.
        assertTrue(server.requests().contains("GET api/logout?studentid=asha%40student.example"));
        server.setPassword("asha@student.example", "asha123");
    }

    @Test
    public void aRetriedCourseListLogsOutOnce() throws Exception {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        CourseFragment courses = (CourseFragment) currentTab(activity);
        waitFor(() -> courses.courseAdapter.getItemCount() > 0 && !courses.binding.mLoading);
        courses.binding.emptyContainer.performClick();
        waitFor(() -> !courses.binding.mLoading);

        courses.userViewModel.logoutSuccess.setValue(true);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void examSchedulesListTheStudentsCoursesExams() throws Exception {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        DashboardFragment dashboard = (DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        dashboard.binding.bottomNavigation.setSelectedItemId(R.id.notificationFragment);
        // Idles the main looper so the navigation to the notification tab finishes before
        // currentTab reads it.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationFragment exams = (NotificationFragment) currentTab(activity);
        waitFor(() -> exams.notificationAdapter.getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (Object item : exams.notificationAdapter.items) {
            titles.add(((NotifyModel) item).title);
        }
        // The exam titles are compared in adapter order.
        assertEquals(Arrays.asList("Physics unit test", "Chemistry unit test", "Algebra weekly test"), titles);
    }
}
