/*
 * Builds a Retrofit instance whose OkHttpClient logs full request and response bodies, passes each
 * request through a BasicAuthInterceptor made from the given credentials, allows 120 seconds each
 * for connect, read and write, and parses JSON with Gson.
 */
package app.tutorial;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Every call builds a separate OkHttpClient, so clients are not shared between returned
     * Retrofit instances.
     */
    public static Retrofit createRetrofit(String username, String password) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        BasicAuthInterceptor basicAuthInterceptor = new BasicAuthInterceptor(username, password);
        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // each request before basicAuthInterceptor does.
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.addInterceptor(basicAuthInterceptor);
        clientBuilder.readTimeout(120L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(120L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(120L, TimeUnit.SECONDS);
        OkHttpClient httpClient = clientBuilder.build();

        // The system property tutor.api.url, when set, replaces the default base URL (it has to
        // end with a slash)
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("tutor.api.url", "https://api.tutor.example/"))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(new com.google.gson.Gson()))
                .build();
    }

}
