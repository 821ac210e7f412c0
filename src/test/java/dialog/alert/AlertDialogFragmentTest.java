/*
 * Shows AlertDialogFragment in a Robolectric activity with a model under the "AlertDialogModel"
 * argument. It checks that the positive text view shows the model's "Yes" label and that clicking
 * it passes position -1 to clickListener.
 */
package dialog.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.AlertDialogModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {
    @Test
    public void theModelIsShownAndThePositiveButtonReachesTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putParcelable("AlertDialogModel", new AlertDialogModel("Delete lecture", "Are you sure?", "Yes", "No"));
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.setArguments(args);
        // A one-element array lets the lambda record the position, because a captured local must
        // be effectively final; it stays 0 if the listener never runs.
        int[] clicked = {0};
        fragment.clickListener = (view, position) -> clicked[0] = position;
        fragment.show(activity.getSupportFragmentManager(), "alert");
        // show() commits its transaction asynchronously, so the main looper must run before
        // getDialog() holds the inflated views.
        ShadowLooper.idleMainLooper();
        TextView positive = fragment.getDialog().findViewById(R.id.tvPositive);
        assertEquals("Yes", positive.getText().toString());
        assertTrue(positive.performClick());
        assertEquals(-1, clicked[0]);
    }
}
