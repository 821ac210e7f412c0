package app.tutorial;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import m.e0;
import m.i0;
import m.j0;
import m.x;
import m.y;
import m.z;

public class BasicAuthInterceptor implements z {

    public String authHeader;

    public BasicAuthInterceptor(String username,
                                String password) {
        String credentials = username + ":" + password;
        authHeader =
                "Basic " + new n.i_2(credentials.getBytes(StandardCharsets.ISO_8859_1))
                        .f();
    }

    @Override
    public j0 a(z.a chain) {
        // Copy the incoming request and set the Authorization header on the copy
        e0 request = chain.g();
        new LinkedHashMap<>();
        y url = request.b;
        String method = request.c_3;
        i0 body = request.e;
        LinkedHashMap tags;
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f;
            tags = new LinkedHashMap<>(requestTags);
        }
        x.a headers = request.d.h();
        headers.e("Authorization", authHeader);
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        x newHeaders = headers.c();
        Map newTags = m.o0.c.E(tags);
        e0 newRequest = new e0(url, method, newHeaders, body, newTags);

        return chain.a(newRequest);
    }
}
