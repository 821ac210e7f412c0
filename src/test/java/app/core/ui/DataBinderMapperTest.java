package app.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.NotifyModel;

import app.databinding.UpdateBannerBinding;
import app.ui.databinding.NotifyItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /**
     * DataBindingUtil reaches both app mappers through DataBinderMapperImpl; every mapped layout
     * binds. fragment_dashboard hosts its NavHostFragment, so only an activity can inflate it.
     */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() {
        for (Map.Entry<String, Integer> entry : AppDataBinderMapper.TAG_TO_LAYOUT.entrySet()) {
            if (entry.getKey().startsWith("layout/") && entry.getValue() != R.layout.fragment_dashboard) {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
                assertNotNull(entry.getKey(), binding);
            }
        }
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.update_dialog, null, false) instanceof UpdateBannerBinding);
    }

    /** A bound variable reaches the views when the pending bindings run. */
    @Test
    public void notificationRowShowsItsModel() {
        NotifyItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_notification, null, false);
        NotifyModel model = new NotifyModel();
        model.courseName = "Physics";
        model.title = "Unit test on Monday";
        binding.setNotifyModel(model);
        binding.executePendingBindings();
        assertEquals("Physics", binding.titleText.getText().toString());
        assertEquals("Unit test on Monday", binding.timeText.getText().toString());
    }
}
