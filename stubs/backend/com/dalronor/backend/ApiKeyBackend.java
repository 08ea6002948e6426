/*
 * Stand-in for the backend that the SDK asks about API keys, which can't be had here: an HTTP
 * server on this machine that answers GET /api/keys/{key} with 200 when the key is a line of the
 * keys file and with 404 when it is not.
 *
 * Start it with: java stubs/backend/com/dalronor/backend/ApiKeyBackend.java [port] [keys file]
 */
package com.dalronor.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public final class ApiKeyBackend {
    private static final String KEYS_PATH = "/api/keys/";

    private final HttpServer server;

    private ApiKeyBackend(HttpServer server) {
        this.server = server;
    }

    /**
     * Serves the keys of the file on localhost; port 0 takes a free port.
     */
    public static ApiKeyBackend start(int port, Path keysFile) throws IOException {
        Set<String> keys = new HashSet<>();
        for (String line : Files.readAllLines(keysFile)) {
            if (!line.trim().isEmpty()) {
                keys.add(line.trim());
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext(KEYS_PATH, exchange -> {
            String key = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(KEYS_PATH.length()), "UTF-8");
            int code = !"GET".equals(exchange.getRequestMethod()) ? 405 : keys.contains(key) ? 200 : 404;
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();
        return new ApiKeyBackend(server);
    }

    /**
     * The base address to point the SDK at.
     */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path keysFile = Paths.get(args.length > 1 ? args[1] : "stubs/backend/api-keys.txt");
        System.out.println("API key backend at " + start(port, keysFile).url());
    }
}
