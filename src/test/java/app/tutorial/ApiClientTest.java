package app.tutorial;

import static org.junit.Assert.assertEquals;

import com.fennolor.eclass.api.CourseApi;
import com.fennolor.tutorials.api.model.ConfigResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class ApiClientTest {
    @Test
    public void callsGoToTutorApiUrlWithBasicAuthAndParseThroughGson() throws Exception {
        AtomicReference<String> auth = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/Config", exchange -> {
            auth.set(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = "{\"Version\":30,\"ForceUpdate\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("tutor.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            ConfigResponse config = ApiClient.createRetrofit("student@example.com", "secret")
                    .create(CourseApi.class).getConfig().execute().body();
            assertEquals("Basic c3R1ZGVudEBleGFtcGxlLmNvbTpzZWNyZXQ=", auth.get());
            assertEquals(30, config.version);
            assertEquals(true, config.forceUpdate);
        } finally {
            System.clearProperty("tutor.api.url");
            server.stop(0);
        }
    }
}
