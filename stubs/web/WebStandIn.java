/*
 * Stand-in for the maker's web endpoints, which are not served here. It answers the app's three
 * URLs, unchanged, on this machine: stubs/web/hosts (the JVM's jdk.net.hosts.file) leads their
 * host names to 127.0.0.1, and its certificate, made by the JDK's keytool on the first start in
 * target/web-stand-in/stand-in.p12, is trusted through javax.net.ssl.trustStore (pom.xml's
 * surefire argLine sets both).
 * - https://games-studio.example/apps/common/more-apps.php (port 443): the XML feed in
 *   stubs/web/more-apps.xml; the icons it names (/apps/common/icons/*.png) are one plain
 *   placeholder PNG.
 * - http://ratings.example/apps/zalrero/rate.php and
 *   http://games-backend.example/apps/zalrero/zalrero.php (port 80): answer OK.
 * Each request is recorded as host, path and query: a line in target/web-stand-in/requests.log
 * and in requests(). Tests call start() and stop(); alone it runs, from the project folder, as
 * `java stubs/web/WebStandIn.java` (ports 80 and 443 need root). With the argument "certificate"
 * it only makes the certificate: the build does so before the tests, so that the trust store is
 * there for every test that reaches for the network.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class WebStandIn {
    static final Path FEED = Path.of("stubs", "web", "more-apps.xml");
    static final Path DIR = Path.of("target", "web-stand-in");
    static final Path KEYSTORE = DIR.resolve("stand-in.p12");
    static final Path LOG = DIR.resolve("requests.log");
    static final String PASSWORD = "stand-in";

    private static final List<String> requests = new CopyOnWriteArrayList<>();
    private static HttpServer http;
    private static HttpsServer https;

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("certificate")) {
            certificate();
            return;
        }
        start();
        System.out.println("Web stand-in on 127.0.0.1 ports 80 and 443; requests in " + LOG.toAbsolutePath());
    }

    /** Starts both servers unless they run already. */
    public static synchronized void start() throws Exception {
        if (http != null) return;
        certificate();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer plain = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        HttpsServer secure;
        try {
            secure = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        } catch (IOException e) {
            plain.stop(0);
            throw e;
        }
        secure.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : List.of(plain, secure)) {
            server.createContext("/", WebStandIn::answer);
            server.start();
        }
        http = plain;
        https = secure;
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        https.stop(0);
        http = null;
        https = null;
    }

    /** The requests received so far, as "host/path?query" with the query decoded. */
    public static List<String> requests() {
        return requests;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        String line = exchange.getRequestHeaders().getFirst("Host") + path
                + (uri.getQuery() == null ? "" : "?" + uri.getQuery());
        requests.add(line);
        Files.writeString(LOG, line + "\n", StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        int status = 200;
        String type = "text/plain; charset=utf-8";
        byte[] body = "OK".getBytes(StandardCharsets.UTF_8);
        if (path.equals("/apps/common/more-apps.php")) {
            type = "text/xml; charset=utf-8";
            body = Files.readAllBytes(FEED);
        } else if (path.startsWith("/apps/common/icons/") && path.endsWith(".png")) {
            type = "image/png";
            body = placeholderPng();
        } else if (!path.equals("/apps/zalrero/rate.php") && !path.equals("/apps/zalrero/zalrero.php")) {
            status = 404;
            body = "Not found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain blue 96×96 square. */
    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) image.setRGB(x, y, 0x3F51B5);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void certificate() throws Exception {
        Files.createDirectories(DIR);
        if (Files.exists(KEYSTORE)) return;
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stand-in",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=games-studio.example", "-ext", "SAN=dns:games-studio.example",
                "-storetype", "PKCS12", "-keystore", KEYSTORE.toString(),
                "-storepass", PASSWORD, "-keypass", PASSWORD).inheritIO().start();
        if (process.waitFor() != 0) throw new IOException("keytool failed");
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEYSTORE)) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }
}
