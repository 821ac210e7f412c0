package app.tutorial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m.c0;
import m.p0.a;
import m.y;

import o.b0;
import o.f0;
import o.x;

public class ApiClient {

    /**
     * Every call builds a new HTTP client. The credentials go to the interceptor once, here, so
     * other credentials need a new instance.
     */
    public static f0 createRetrofit(String username, String password) {
        b0 platform = b0.c;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();

        a loggingInterceptor = new a();
        loggingInterceptor.b_3 = a.a_2.BODY;
        c0.a clientBuilder = new c0.a();
        BasicAuthInterceptor basicAuthInterceptor = new BasicAuthInterceptor(username, password);
        // The logger is added before BasicAuthInterceptor, so it is earlier in the interceptor
        // chain. Swapping the two changes which one sees the request first.
        clientBuilder.c_3.add(loggingInterceptor);
        clientBuilder.c_3.add(basicAuthInterceptor);
        clientBuilder.z = m.o0.c.d("timeout", 120L, TimeUnit.SECONDS);
        clientBuilder.A = m.o0.c.d("timeout", 120L, TimeUnit.SECONDS);
        clientBuilder.y = m.o0.c.d("timeout", 120L, TimeUnit.SECONDS);
        c0 httpClient = new c0(clientBuilder);

        // Assemble the Retrofit instance by hand
        m.f_2.a callFactory = Objects.requireNonNull(Objects.requireNonNull(httpClient, "client == null"),
                "factory == null");
        Objects.requireNonNull("https://api.tutor.example/", "baseUrl == null");
        y.a urlBuilder = new y.a();
        urlBuilder.e(null, "https://api.tutor.example/");
        y baseUrl = urlBuilder.b();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.g;
        // The base URL has to end with a slash
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        h.e.d.j_2 gson = new h.e.d.j_2();
        converterFactories.add(Objects.requireNonNull(new o.k0.a.a(gson), "factory == null"));
        m.f_2.a factory = callFactory == null ? new c0() : callFactory;
        Executor executor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        o.k_2 defaultCallAdapterFactory = new o.k_2(executor);
        adapterFactories.addAll(platform.a
                ? Arrays.asList(new o.e_2.a[]{o.h_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Room for o.c, each added factory, and one more when platform.a is true; with Gson that
        // is 1 + 1 + 1 = 3.
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // o.c always comes first, and x.a, when present, comes last. Retrofit consults converter
        // factories in list order, so this order decides which one handles a type.
        converters.add(new o.c());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(x.a) : Collections.emptyList());
        return new f0(factory, baseUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), executor, false);
    }

}
