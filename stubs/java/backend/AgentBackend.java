package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the agent backend, which can't be had here. It holds the jobs of stubs/backend.json
 * in memory, with their stages and chat messages, and answers only the endpoints the app calls,
 * under /api/:
 * GET agent/jobs/{job_id}/stages, POST agent/jobs/{job_id}/stages/{stage_id}/complete and
 * GET agent/jobs/{job_id}/chat/messages. An unknown job or stage answers 404.
 */
public class AgentBackend {

    private static final Pattern STAGES = Pattern.compile("/api/agent/jobs/([^/]+)/stages");
    private static final Pattern COMPLETE = Pattern.compile("/api/agent/jobs/([^/]+)/stages/([^/]+)/complete");
    private static final Pattern MESSAGES = Pattern.compile("/api/agent/jobs/([^/]+)/chat/messages");

    private final HttpServer server;
    private final Map<String, JsonObject> jobs = new HashMap<>();

    private AgentBackend(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs", "backend.json"), StandardCharsets.UTF_8)) {
            for (JsonElement job : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("jobs")) {
                jobs.put(job.getAsJsonObject().get("id").getAsString(), job.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /**
     * Starts the stand-in on this port of localhost; 0 takes a free one.
     */
    public static AgentBackend start(int port) throws IOException {
        return new AgentBackend(port);
    }

    /**
     * The base URL to give ApiClient.
     */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/api/";
    }

    /**
     * The job as the server holds it, in the shape of AgentJobDatum.
     */
    public synchronized JsonObject job(String jobId) {
        return jobs.get(jobId).deepCopy();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Matcher m;
        JsonObject body = null;
        if (method.equals("GET") && (m = STAGES.matcher(path)).matches() && jobs.containsKey(m.group(1))) {
            body = new JsonObject();
            body.addProperty("success", true);
            body.add("data", jobs.get(m.group(1)).getAsJsonArray("stages"));
        } else if (method.equals("POST") && (m = COMPLETE.matcher(path)).matches() && jobs.containsKey(m.group(1))) {
            for (JsonElement stage : jobs.get(m.group(1)).getAsJsonArray("stages")) {
                if (stage.getAsJsonObject().get("id").getAsString().equals(m.group(2))) {
                    stage.getAsJsonObject().addProperty("status", "Completed");
                    stage.getAsJsonObject().addProperty("completed_by_agent", true);
                    body = new JsonObject();
                    body.addProperty("success", true);
                }
            }
        } else if (method.equals("GET") && (m = MESSAGES.matcher(path)).matches() && jobs.containsKey(m.group(1))) {
            JsonArray messages = jobs.get(m.group(1)).getAsJsonArray("messages");
            body = new JsonObject();
            body.add("data", messages);
        }
        byte[] bytes = (body != null ? body.toString() : "{\"success\":false,\"message\":\"Not found\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
