/*
 * Stand-in for the app's own backend servers (not rebuilt here): a plain HTTP server on 127.0.0.1
 * (okhttp's MockWebServer) that answers each request from data handed to it by a test or by the
 * start command, wrapped as the app's BaseBean JSON ({"isSuccess":"T","body":...}), and keeps the
 * requests it got. A path with no data gets success with an empty body. OSS uploads
 * (utils/FileUploader) come here too. start() points the app at it through the System property
 * "galvorio.base.url".
 * Start command: java com.galvorio.backend.FakeBackend [data.json [port]], where data.json maps
 * paths to bodies.
 */
package com.galvorio.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevan.base.model.BaseBean;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class FakeBackend {
    private static final Gson GSON = new Gson();
    private static final Map<String, BaseBean<Object>> answers = new ConcurrentHashMap<>();
    private static final List<RecordedRequest> got = new CopyOnWriteArrayList<>();
    private static MockWebServer server;
    private static int lastPort;
    private static final FakeBackend INSTANCE = new FakeBackend();

    /** Starts the server (or, if it runs, forgets its data and requests) and sets galvorio.base.url. */
    public static synchronized FakeBackend start() {
        return start(lastPort);
    }

    public static synchronized FakeBackend start(int port) {
        answers.clear();
        got.clear();
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    got.add(request);
                    BaseBean<Object> bean = answers.get(key(request.getPath()));
                    if (bean == null) {
                        bean = new BaseBean<>();
                        bean.isSuccess = "T";
                    }
                    return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                            .setBody(GSON.toJson(bean));
                }
            });
            try {
                server.start(InetAddress.getByName("127.0.0.1"), port);
            } catch (IOException e) {
                server = null;
                // the port of the last run may still be taken: any free port will do
                if (port == 0) throw new IllegalStateException(e);
                return start(0);
            }
            lastPort = server.getPort();
        }
        System.setProperty("galvorio.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        return INSTANCE;
    }

    /** Answers the path (relative, as the app's services name it) with body, as a success. */
    public static void give(String path, Object body) {
        BaseBean<Object> bean;
        if (body instanceof BaseBean) {
            bean = (BaseBean<Object>) body;
        } else {
            bean = new BaseBean<>();
            bean.isSuccess = "T";
            bean.body = body;
        }
        answers.put(key(path), bean);
    }

    public static void giveError(String path, String errorCode, String errorMsg) {
        BaseBean<Object> bean = new BaseBean<>();
        bean.isSuccess = "F";
        bean.errorCode = errorCode;
        bean.errorMsg = errorMsg;
        answers.put(key(path), bean);
    }

    public static List<RecordedRequest> requests() {
        return new ArrayList<>(got);
    }

    /** The last request made to the path, or null. */
    public static RecordedRequest request(String path) {
        String k = key(path);
        RecordedRequest found = null;
        for (RecordedRequest r : got) {
            if (k.equals(key(r.getPath()))) found = r;
        }
        return found;
    }

    public static String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public static synchronized void stop() {
        if (server == null) return;
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
        server = null;
        System.clearProperty("galvorio.base.url");
    }

    private static String key(String path) {
        if (path == null) return "";
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        while (path.startsWith("/")) path = path.substring(1);
        return path;
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        if (args.length > 0) {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8")).getAsJsonObject();
            for (String path : data.keySet()) give(path, data.get(path));
        }
        System.out.println("FakeBackend on " + url());
        Thread.currentThread().join();
    }
}
