package app.config;

import android.content.Context;

import com.fennolor.tutorials.api.model.ConfigResponse;

import g.q.q;

import h.e.d.j_2;

import o.d;
import o.e0;
import o.f_2;

public class ConfigCallback implements f_2<ConfigResponse> {

    public final q result;
    public final ConfigViewModel viewModel;

    public ConfigCallback(ConfigViewModel viewModel, q result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void a(d<ConfigResponse> call, e0<ConfigResponse> response) {
        // A successful body is cached as JSON under CONFIG_RESPONSE before result.h. A failed
        // cache write is only logged and does not stop delivery.
        if (response.a() && response.b != null) {
            Context context = viewModel.c_3.getApplicationContext();
            ConfigResponse config = response.b;
            try {
                String json = new j_2().g(config, ConfigResponse.class);
                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                        .putString("CONFIG_RESPONSE", json).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            result.h(response.b);
        } else {
            // Unsuccessful responses and empty bodies take the same fallback path as a network
            // failure.
            b(call, new Throwable());
        }
    }

    // Falls back to the cached config, or to defaults if it cannot be read.
    @Override
    public void b(d<ConfigResponse> call, Throwable t) {
        ConfigResponse config = null;
        Context context = viewModel.c_3;
        try {
            String json = context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE)
                    .getString("CONFIG_RESPONSE", "");
            config = new j_2().b(json, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Defaults apply only when reading or parsing the cached JSON throws.
            config = new ConfigResponse();
            config.version = 29;
            config.forceUpdate = false;
            config.updateMessage = "New version is available. Please update and enjoy the latest features.";
        }
        result.h(config);
    }
}
