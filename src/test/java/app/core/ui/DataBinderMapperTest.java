/*
 * Checks the app's data binding under Robolectric in two ways. First, every layout listed in
 * AppDataBinderMapper must inflate through DataBindingUtil to a binding. Second, the profile
 * screen's logout link, once bound to a PaymentViewModel, must send a logout request carrying the
 * stored student email to a small HTTP server on the loopback address. Both tests share one
 * inflater that runs in the app theme.
 */
package app.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;
import com.sun.net.httpserver.HttpServer;

import app.dashboard.payment.PaymentViewModel;
import app.databinding.UpdateDialogBindingImpl;
import app.tutorial.AuthStore;
import app.ui.databinding.ProfileBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    /**
     * Inflating through AppTheme gives the layouts the theme attributes they reference.
     */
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
                // The tag is the failure message, so a null binding names the layout that produced
                // it.
                assertNotNull(entry.getKey(), binding);
            }
        }
        // update_dialog must resolve to the generated UpdateDialogBindingImpl class, not merely to
        // some binding.
        assertTrue(DataBindingUtil.inflate(inflater, R.layout.update_dialog, null, false) instanceof UpdateDialogBindingImpl);
    }

    /** The profile's logout link hands its click to the view model, which logs out on the server. */
    @Test
    public void profileLogoutClickReachesTheServerLogout() throws Exception {
        AtomicReference<String> query = new AtomicReference<>();
        // Port 0 lets the system pick a free port; the real one is read back from getAddress() to
        // build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler records the query of the logout call and answers 200 with the two-byte body
        // {}, matching the length given to sendResponseHeaders.
        server.createContext("/api/logout", exchange -> {
            query.set(exchange.getRequestURI().getQuery());
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        // The tutor.api.url property points the app's API client at this server; it is cleared in
        // finally so later tests do not inherit it.
        System.setProperty("tutor.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The stored email is what the logout request is expected to carry as studentid.
            AuthStore.saveCredentials(app, "student@example.com", "secret");
            ProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, null, false);
            PaymentViewModel viewModel = new PaymentViewModel(app);
            binding.setViewModel(viewModel);
            // executePendingBindings applies the view model to the views now, so the click handler
            // is wired before the click.
            binding.executePendingBindings();
            binding.getRoot().findViewById(R.id.tvLogout).performClick();
            // The server answers asynchronously, so the loop polls up to 100 times, 50 ms apart
            // (about 5 s), idling the main looper so the result can be posted.
            for (int i = 0; i < 100 && viewModel.logoutSuccess.getValue() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(Boolean.TRUE, viewModel.logoutSuccess.getValue());
            assertEquals("studentid=student@example.com", query.get());
        } finally {
            System.clearProperty("tutor.api.url");
            server.stop(0);
        }
    }
}
