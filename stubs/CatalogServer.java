// A stand-in for the catalog server, which is the maker's and can't be had here: it serves
// stubs/catalog.json and the images under stubs/img/ on 127.0.0.1, on the port of the app's
// api_url setting. Run it from the project's root: java stubs/CatalogServer.java
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CatalogServer {
    public static void main(String[] args) throws IOException {
        System.out.println("Catalog stand-in on port " + start().getAddress().getPort());
    }

    /** Starts serving the files under stubs/; stop(0) ends it. */
    public static HttpServer start() throws IOException {
        Matcher apiUrl = Pattern.compile("\"api_url\">http://127\\.0\\.0\\.1:(\\d+)/")
                .matcher(Files.readString(Path.of("src/main/res/values/strings.xml")));
        if (!apiUrl.find()) {
            throw new IllegalStateException("api_url names no port on 127.0.0.1");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(apiUrl.group(1))), 0);
        server.createContext("/", exchange -> {
            Path file = Path.of("stubs", exchange.getRequestURI().getPath());
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type",
                        file.toString().endsWith(".json") ? "application/json; charset=utf-8" : "image/png");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
