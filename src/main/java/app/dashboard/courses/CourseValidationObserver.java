/*
 * Reacts to a password validation result for CourseFragment. It clears the fragment's loading
 * indicator on every result, then logs the user out only when a non-null result reports the
 * password as not valid; a null result leaves the session alone.
 */
package app.dashboard.courses;

import androidx.lifecycle.Observer;

import com.fennolor.tutorials.api.model.ValidatePassword;
import com.fennolor.tutorials.modules.dashboard.home.CourseFragment;

public class CourseValidationObserver implements Observer<ValidatePassword> {
    public final CourseFragment fragment;

    public CourseValidationObserver(CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ValidatePassword response) {
        // Handle validation response

        fragment.binding.setLoading(false);
        // Loading is cleared before this null check, so the indicator stops even when no result
        // arrived.
        if (response != null) {
            if (!response.valid) {
                // Password is invalid, logout user
                fragment.userViewModel.logout();
            }
        }
    }
}
