/*
 * OkHttp interceptor that sets an HTTP Basic Authorization header on each request passing through
 * it.
 */
package app.tutorial;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BasicAuthInterceptor implements Interceptor {

    public String authHeader;

    public BasicAuthInterceptor(String username,
                                String password) {
        // The encoded header is computed once here, so changed credentials need a new interceptor
        // or a new authHeader value.
        authHeader = Credentials.basic(username, password);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Copy the incoming request and set the Authorization header on the copy
        Request request = chain.request();
        // header() replaces any Authorization value the request already carries instead of adding
        // a second one.
        Request newRequest = request.newBuilder().header("Authorization", authHeader).build();

        return chain.proceed(newRequest);
    }
}
