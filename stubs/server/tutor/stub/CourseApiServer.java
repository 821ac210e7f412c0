// A stand-in for the course API server (CourseApi), used by the tests and the start command; it serves course-api-data.json.
package tutor.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The API answers on http://127.0.0.1:port/ (baseUrl). The lecture files are also served over
 * https on a second port (videoBaseUrl), because the app turns every lecture link into https
 * before playing or downloading it; start() makes this JVM's HttpsURLConnection trust that
 * listener's self-signed certificate (stub-tls.p12, for 127.0.0.1).
 */
public final class CourseApiServer {
    public static final Path DIR = Path.of("stubs/server");
    /** The one video file behind every lecture link. */
    public static final Path VIDEO_FILE = DIR.resolve("videos/lecture.mp4");
    private static final char[] TLS_PASS = "stubpass".toCharArray();

    private final Gson gson = new Gson();
    private HttpServer http;
    private HttpsServer https;
    private JsonObject data;
    private final Set<String> paid = new HashSet<>();
    private final Set<String> refused = new HashSet<>();
    /** Student codes of the students logged in and not logged out since: one session a student. */
    private final Set<String> loggedIn = new HashSet<>();
    private final List<String> requests = new ArrayList<>();

    /** Starts both listeners on 127.0.0.1; port 0 takes a free port for the API. */
    public static CourseApiServer start(int port) throws Exception {
        CourseApiServer server = new CourseApiServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        SSLContext tls = tlsContext();
        server.https.setHttpsConfigurator(new HttpsConfigurator(tls));
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        server.http.createContext("/", server::handle);
        server.https.createContext("/videos/", server::handle);
        String text = Files.readString(DIR.resolve("course-api-data.json"))
                .replace("{base}", server.baseUrl());
        server.data = JsonParser.parseString(text).getAsJsonObject();
        server.data.getAsJsonArray("RefusedLinks").forEach(e -> server.refused.add(e.getAsString()));
        server.http.start();
        server.https.start();
        return server;
    }

    private static SSLContext tlsContext() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(DIR.resolve("stub-tls.p12"))) {
            ks.load(in, TLS_PASS);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, TLS_PASS);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return ctx;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String videoBaseUrl() {
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
    }

    // ---- calls for tests ----

    /** The installment answer for this student (code or login) has no warning from now on. */
    public synchronized void markPaid(String studentCode) {
        paid.add(find(studentCode).get("StudentCode").getAsString());
    }

    public synchronized void setPassword(String login, String newPassword) {
        find(login).addProperty("Password", newPassword);
    }

    public synchronized void setConfig(int version, boolean force, String message) {
        JsonObject c = data.getAsJsonObject("Config");
        c.addProperty("Version", version);
        c.addProperty("ForceUpdate", force);
        c.addProperty("UpdateMessage", message);
    }

    /** A copy of the stored student (login or student code); its "Info" holds the profile fields. */
    public synchronized JsonObject student(String loginOrCode) {
        return find(loginOrCode).deepCopy();
    }

    private JsonObject find(String loginOrCode) {
        for (JsonElement e : data.getAsJsonArray("Students")) {
            JsonObject s = e.getAsJsonObject();
            if (loginOrCode.equals(s.get("Login").getAsString()) || loginOrCode.equals(s.get("StudentCode").getAsString())) {
                return s;
            }
        }
        throw new IllegalArgumentException("no student " + loginOrCode);
    }

    /** Every request so far, as "METHOD path?query". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- serving ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String query = ex.getRequestURI().getRawQuery();
            requests.add(ex.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
            Map<String, String> q = new HashMap<>();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            }
            if (path.startsWith("videos/")) {
                send(ex, refused.contains(path) ? 404 : 200, "video/mp4", refused.contains(path) ? new byte[0] : Files.readAllBytes(VIDEO_FILE));
                return;
            }
            if (path.startsWith("exam/") || path.startsWith("pay/")) {
                send(ex, 200, "text/html", ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("api/logout")) {
                // The credential re-check logs out with the password it holds, which may no longer match.
                try {
                    loggedIn.remove(find(q.getOrDefault("studentid", "")).get("StudentCode").getAsString());
                } catch (IllegalArgumentException e) {
                    // no such student, no session
                }
            }
            JsonObject me = authenticated(ex);
            if (path.equals("api/Config")) {
                json(ex, data.get("Config"));
            } else if (path.equals("api/GetValidateCredentialAPI")) {
                JsonObject v = new JsonObject();
                v.addProperty("IsValid", me != null);
                json(ex, v);
            } else if (me == null) {
                send(ex, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
            } else {
                json(ex, answer(path, q, me, ex));
            }
        } finally {
            ex.close();
        }
    }

    private JsonElement answer(String path, Map<String, String> q, JsonObject me, HttpExchange ex) throws IOException {
        switch (path) {
            case "api/Login": return user(me, !loggedIn.add(me.get("StudentCode").getAsString()));
            case "api/logout": return new JsonObject();
            case "api/VideoStreaming/GetVideoStreaming": {
                JsonObject s = byAdmission(q.get("admissionId"));
                String ids = q.getOrDefault("courseIdsStr", "");
                List<String> courseIds = Arrays.asList((ids.isEmpty() && s != null ? s.get("CourseIds").getAsString() : ids).split(","));
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("Subjects")) {
                    JsonObject sub = e.getAsJsonObject();
                    if (s == null || !courseIds.contains(sub.get("CourseId").getAsString())) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("Id", sub.get("Id").getAsInt());
                    c.addProperty("Name", sub.get("Name").getAsString());
                    c.addProperty("VideosCount", lectureCount(sub));
                    c.addProperty("IsDeleted", false);
                    c.addProperty("IsActive", true);
                    c.addProperty("LastVideoPublishDate", sub.get("LastVideoPublishDate").getAsString());
                    c.add("Course", course(sub.get("CourseId").getAsInt()));
                    list.add(c);
                }
                return list;
            }
            case "api/VideoStreaming/GetSubjectVideos": {
                JsonObject r = new JsonObject();
                JsonArray chapters = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("Subjects")) {
                    JsonObject sub = e.getAsJsonObject();
                    String courseId = sub.get("CourseId").getAsString();
                    if (!sub.get("Id").getAsString().equals(q.get("subjectId"))) continue;
                    if (q.containsKey("courseId") && !courseId.equals(q.get("courseId"))) continue;
                    JsonObject s = q.containsKey("admissionId") ? byAdmission(q.get("admissionId")) : me;
                    if (s == null || !Arrays.asList(s.get("CourseIds").getAsString().split(",")).contains(courseId)) continue;
                    JsonObject subject = new JsonObject();
                    subject.addProperty("Id", sub.get("Id").getAsInt());
                    subject.add("Course", course(sub.get("CourseId").getAsInt()));
                    subject.addProperty("VideosCount", lectureCount(sub));
                    subject.addProperty("name", sub.get("Name").getAsString());
                    for (JsonElement ce : sub.getAsJsonArray("Chapters")) {
                        JsonObject ch = ce.getAsJsonObject();
                        JsonObject chapter = new JsonObject();
                        chapter.addProperty("Id", ch.get("Id").getAsInt());
                        chapter.addProperty("Name", ch.get("Name").getAsString());
                        chapter.add("Subject", subject);
                        JsonArray videos = new JsonArray();
                        for (JsonElement le : ch.getAsJsonArray("Lectures")) {
                            JsonObject v = le.getAsJsonObject().deepCopy();
                            v.addProperty("VideoPublishStatus", 1);
                            v.add("Chapter", chapter);
                            JsonArray links = new JsonArray();
                            for (JsonElement res : data.getAsJsonArray("Resolutions")) {
                                JsonObject l = new JsonObject();
                                l.addProperty("resolution", res.getAsString());
                                l.addProperty("link", videoBaseUrl() + "videos/lecture" + v.get("Id").getAsString() + "-" + res.getAsString() + ".mp4");
                                links.add(l);
                            }
                            v.add("PublicLinkList", links);
                            videos.add(v);
                        }
                        JsonObject item = new JsonObject();
                        item.add("Chapter", chapter);
                        item.add("VideoList", videos);
                        chapters.add(item);
                    }
                }
                r.add("ChapterWiseVideosList", chapters);
                r.add("VideoDetailsList", new JsonArray());
                return r;
            }
            case "api/VideoStreaming/GetStudentInfo": {
                JsonObject s = byAdmission(q.get("admissionId"));
                return s == null ? new JsonObject() : s.get("Info");
            }
            case "api/VideoStreaming/UpdateStudentInfo": {
                JsonObject posted = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject s = byAdmission(posted.has("AdmissionId") ? posted.get("AdmissionId").getAsString() : null);
                JsonObject r = new JsonObject();
                r.addProperty("Status", s == null ? "Failed" : "Success");
                r.addProperty("Message", s == null ? "No such admission." : "Your details have been updated.");
                if (s != null) posted.entrySet().forEach(en -> s.getAsJsonObject("Info").add(en.getKey(), en.getValue()));
                return r;
            }
            case "api/VideoStreaming/GetInstallmentInfo": {
                JsonObject s = byAdmission(q.get("admissionId"));
                JsonObject r = new JsonObject();
                boolean isPaid = s != null && paid.contains(s.get("StudentCode").getAsString());
                r.addProperty("SubscriptionExpiryInDays", s == null ? 0 : s.get("SubscriptionExpiryInDays").getAsInt());
                r.addProperty("IsShowInstallmentWarning", !isPaid);
                r.addProperty("IsShowSkipInstallmentWarningOption", s != null && s.get("AllowSkip").getAsBoolean());
                r.addProperty("PayLink", s == null ? null : baseUrl() + "pay/" + s.get("StudentCode").getAsString());
                return r;
            }
            case "api/VideoStreaming/GetCourseExamSchedules": {
                JsonArray list = new JsonArray();
                for (String id : q.getOrDefault("courseIds", "").split(",")) {
                    for (JsonElement e : data.getAsJsonArray("Courses")) {
                        JsonObject c = e.getAsJsonObject();
                        if (!c.get("CoursesId").getAsString().equals(id.trim())) continue;
                        for (JsonElement x : c.getAsJsonArray("Exams")) {
                            JsonObject n = x.getAsJsonObject().deepCopy();
                            n.addProperty("CourseName", c.get("ProgramName").getAsString());
                            list.add(n);
                        }
                    }
                }
                return list;
            }
            default:
                return null;
        }
    }

    /** The login answer; alreadyIn (a session is open) gives loginStatus true and says so. */
    private JsonObject user(JsonObject s, boolean alreadyIn) {
        JsonObject info = s.getAsJsonObject("Info");
        JsonObject u = new JsonObject();
        u.addProperty("studentId", s.get("StudentCode").getAsString());
        u.addProperty("firstName", s.get("FirstName").getAsString());
        u.addProperty("last_name", s.get("LastName").getAsString());
        u.addProperty("MobileNo", info.get("StudentMobileNumber").getAsString());
        u.addProperty("Email", s.get("Login").getAsString());
        u.addProperty("DateOfBirth", s.get("DateOfBirth").getAsString());
        u.addProperty("Student_Address", info.get("Address").getAsString());
        u.addProperty("admissionId", s.get("AdmissionId").getAsInt());
        u.addProperty("ProfilePic", "");
        u.addProperty("courseIds", s.get("CourseIds").getAsString());
        u.addProperty("id", s.get("AdmissionId").getAsInt());
        u.addProperty("message", alreadyIn ? "You are already logged in. Log out first, then log in again." : "Login successful.");
        u.addProperty("exam_link", baseUrl() + "exam/" + s.get("StudentCode").getAsString());
        u.addProperty("loginStatus", alreadyIn);
        return u;
    }

    private JsonObject course(int id) {
        for (JsonElement e : data.getAsJsonArray("Courses")) {
            if (e.getAsJsonObject().get("CoursesId").getAsInt() == id) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.remove("Exams");
                return c;
            }
        }
        return null;
    }

    private static int lectureCount(JsonObject subject) {
        int n = 0;
        for (JsonElement c : subject.getAsJsonArray("Chapters")) n += c.getAsJsonObject().getAsJsonArray("Lectures").size();
        return n;
    }

    private JsonObject byAdmission(String admissionId) {
        for (JsonElement e : data.getAsJsonArray("Students")) {
            if (e.getAsJsonObject().get("AdmissionId").getAsString().equals(admissionId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The student whose login or student code and password the Basic header carries, else null. */
    private JsonObject authenticated(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) return null;
        String[] loginAndPassword = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.ISO_8859_1).split(":", 2);
        if (loginAndPassword.length < 2) return null;
        try {
            JsonObject s = find(loginAndPassword[0]);
            return s.get("Password").getAsString().equals(loginAndPassword[1]) ? s : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private void json(HttpExchange ex, JsonElement body) throws IOException {
        if (body == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** By hand: java -cp gson.jar stubs/server/tutor/stub/CourseApiServer.java [port] */
    public static void main(String[] args) throws Exception {
        CourseApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Course API stand-in at " + server.baseUrl() + " (videos at " + server.videoBaseUrl() + ")");
    }
}
