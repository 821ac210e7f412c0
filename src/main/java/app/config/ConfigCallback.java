/*
 * Handles the result of a config request. A successful body is saved to shared preferences as JSON
 * and then posted to result. Any other outcome goes through onFailure, which reads the saved JSON
 * back and posts it, or builds a default ConfigResponse if reading or parsing throws. Both paths
 * use postValue, so observers get the value on the main thread whichever thread the callback runs
 * on.
 */
package app.config;

import android.content.Context;

import com.fennolor.tutorials.api.model.ConfigResponse;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class ConfigCallback implements Callback<ConfigResponse> {

    /**
     * Raw-typed holder that receives either the fresh ConfigResponse or the one onFailure
     * produces.
     */
    public final MutableLiveData result;
    public final ConfigViewModel viewModel;

    public ConfigCallback(ConfigViewModel viewModel, MutableLiveData result) {
        this.viewModel = viewModel;
        this.result = result;
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        // A successful body is cached as JSON under CONFIG_RESPONSE before it is posted. A failed
        // cache write is only logged and does not stop delivery.
        if (response.isSuccessful() && response.body() != null) {
            Context context = viewModel.getApplication().getApplicationContext();
            ConfigResponse config = response.body();
            try {
                String json = new Gson().toJson(config, ConfigResponse.class);
                context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                        .putString("CONFIG_RESPONSE", json).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            result.postValue(response.body());
        } else {
            // An unsuccessful status or missing body is sent to onFailure with a bare Throwable,
            // so both outcomes share the same cache fallback.
            onFailure(call, new Throwable());
        }
    }

    // Falls back to the cached config, or to defaults if it cannot be read.
    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        ConfigResponse config = null;
        Context context = viewModel.getApplication();
        try {
            String json = context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE)
                    .getString("CONFIG_RESPONSE", "");
            config = new Gson().fromJson(json, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Defaults are built only when the read or parse throws, and only the three fields
            // below are set.
            config = new ConfigResponse();
            config.version = 29;
            config.forceUpdate = false;
            config.updateMessage = "New version is available. Please update and enjoy the latest features.";
        }
        result.postValue(config);
    }
}
