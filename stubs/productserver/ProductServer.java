// Stand-in for the product server that com.jalsaza.dog.network.ApiService asks: a small working
// HTTP server on this machine that answers from a data file.
//   java stubs/productserver/ProductServer.java stubs/productserver/products.tsv [port, default 8080]
// The data file has one product a line: uid, companyName, productName, shopName, location, separated
// by tabs. GET /products/{uid} answers 200 with the line's last four fields, or 404.
package productserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class ProductServer {
    private ProductServer() {
    }

    /** Serves the products of dataFile on the loopback address; port 0 takes a free one. */
    public static HttpServer start(Path dataFile, int port) throws IOException {
        Map<String, String> products = new HashMap<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t", 2);
            if (fields.length == 2) {
                products.put(fields[0], fields[1]);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/products/", exchange -> {
            String product = products.get(exchange.getRequestURI().getPath().substring("/products/".length()));
            byte[] body = (product == null ? "Not found" : product).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(product == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Product server on http://localhost:" + server.getAddress().getPort());
    }
}
