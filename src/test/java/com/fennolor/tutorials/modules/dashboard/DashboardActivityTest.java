/*
 * Checks under Robolectric that DashboardActivity, launched with no extra, shows the dashboard
 * fragment and that picking its exam tab shows the exam page. Before launch, the exam URL is
 * stored in shared preferences and a browser is registered for a view intent on that URL. The test
 * can then assert both the URL the web view last loaded and the view intent the activity starts.
 */
package com.fennolor.tutorials.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fennolor.tutorials.StandInTest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.modules.dashboard.exam.ExamFragment;

import h.d.b.k.dashboard.DashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest extends StandInTest {
    @Test
    public void withNoExtraShowsTheDashboardWhoseExamTabShowsTheExamPageAndHandsItToABrowser() {
        String url = "https://exam.example/paper";
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URL is stored before the activity is built and
        // reads it.
        context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putString("EXAM_URL", url).commit();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers one activity that resolves a view intent for exactly this URL, so the activity
        // finds a handler to start.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        DashboardFragment dashboard = (DashboardFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        dashboard.binding.bottomNavigation.setSelectedItemId(R.id.examFragment);
        // Runs the queued navigation, so the exam destination is current before the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals(R.id.examFragment, dashboard.navController.getCurrentDestination().getId());
        // The exam page is the primary navigation fragment of the nav host in main_frame, inside
        // the dashboard.
        ExamFragment exam = (ExamFragment) dashboard.getChildFragmentManager().findFragmentById(R.id.main_frame)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(url, shadowOf(exam.binding.webView).getLastLoadedUrl());
        // Started intents are taken in order until the first view intent; if none is one, the
        // queue runs out and the loop ends in a NullPointerException on the null intent.
        Intent handed;
        do {
            // The course tab may open other screens first (its login re-check).
            handed = shadowOf(activity).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(handed.getAction()));
        assertEquals(url, handed.getDataString());
    }
}
