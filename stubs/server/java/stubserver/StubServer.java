package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the servers the app talks to and that can't be had here: the Fende Tia REST API
 * (api/app/tracking/service hosts, all under /api/v1/app/), the chat websocket (Phoenix-style channels at
 * /api/v1/app/websocket), the police activity feed (GET /activity/all), Google's Places web service
 * (autocomplete and details under /maps/api/place/), the S3 bucket behind the presigned upload URLs
 * (/upload/&lt;key&gt;), and the SMS / e-mail gateway that delivers one-time codes (each code is written to
 * stdout as {@code CODE <channel> <destination> <code>}). It also takes one agency-side call set
 * (/agency/conversations/...) by which a run answers the user in a chat.
 * Everything is served on one origin, paths kept; HTTP and websocket handling is MockWebServer's.
 * State lives in memory ({@link State}), seeded from stubs/server/seed.json (or the file named by the
 * system property {@code stubserver.seed}).
 */
public final class StubServer implements AutoCloseable {

    /** One request as received: method, path without query, raw query (or null) and body text. */
    public record Request(String method, String path, String query, String body) { }

    public final State state;
    /** Every request received, in order. */
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public final Chat chat;
    private final MockWebServer server;
    private final Api api;

    private StubServer(MockWebServer server, State state) {
        this.server = server;
        this.state = state;
        this.chat = new Chat(state);
        this.api = new Api(state, chat);
    }

    public static StubServer start(int port) throws IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), port);
        String origin = "http://127.0.0.1:" + server.getPort();
        Path seed = Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        StubServer stub;
        try {
            stub = new StubServer(server, new State(seed, origin));
        } catch (IOException | RuntimeException e) {
            server.shutdown();
            throw e;
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return stub.dispatch(request);
            }
        });
        return stub;
    }

    public String origin() {
        return state.origin;
    }

    /** The last one-time code sent to that e-mail address or phone number, or null. */
    public String lastCode(String destination) {
        synchronized (state) {
            String code = state.codesSent.get(destination);
            return code != null ? code : state.codesSent.get(State.normalizePhone(destination));
        }
    }

    /** What an agent's POST /agency/conversations/{id}/messages does: stores the message and pushes it to the app. */
    public JsonObject sendAgencyMessage(String conversationId, String text) {
        return chat.agencyMessage(conversationId, text);
    }

    @Override
    public void close() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
            // the port is released either way
        }
    }

    private MockResponse dispatch(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath();
        String query = r.getRequestUrl().encodedQuery();
        boolean upload = path.startsWith("/upload/");
        String body = upload ? "<" + r.getBodySize() + " bytes>" : r.getBody().clone().readString(StandardCharsets.UTF_8);
        requests.add(new Request(r.getMethod(), path, query, body));
        MockResponse response;
        try {
            response = api.handle(r, path, upload ? null : body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Api.json(500, Api.reason("internal_error"));
        }
        System.out.println("HTTP " + r.getMethod() + " " + path + (query == null ? "" : "?" + query) + " -> " + response.getStatus());
        return response;
    }

    /** Starts the server on the port given (default 8080), prints its origin and keeps running. */
    public static void main(String[] args) throws Exception {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer listening on " + stub.origin());
        System.out.flush();
        Runtime.getRuntime().addShutdownHook(new Thread(stub::close));
        Thread.currentThread().join();
    }
}
