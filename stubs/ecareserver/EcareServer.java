/*
 * Stand-in for the operator's e-care server, which cannot be had here: the web back end the app
 * talks to (session init, language, login, drawer menu, shop list, logout, PDF documents and the
 * pages of the e-care web screen), and the directions service the route screen asks for routes.
 *
 * A small HTTP server on the JDK's com.sun.net.httpserver. Every answer is computed from the
 * request and the server's own data files in stubs/ecareserver/data (accounts.txt, menu.txt,
 * shops.txt). It listens on the loopback address at the port of base_url_prod in
 * src/main/res/values/urls.xml and logs one line per request (method, path, what it decided).
 *
 * Start it alone from the project directory (JDK only, single-file launcher):
 *     cd /work/main && java stubs/ecareserver/EcareServer.java
 * From code (tests): EcareServer server = EcareServer.start(); ... server.stop();
 * The system property ecare.root names the project directory when it is not the working one.
 */
package ecareserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs a small HTTP server on the loopback address that answers the app's web calls, computing
 * each reply from the request and three pipe-separated data files read once at construction.
 * handle() passes every exchange to answer(), which picks the required method by path and
 * dispatches to one method per feature; each returns a Reply that handle() logs and writes. All
 * handlers share the sessions map: newSession() creates an entry, the JSESSIONID cookie finds it
 * again, language() and login() also need its CSRF token, and logout() marks it ended. PDF
 * downloads and the account page need a session with a signed-in user. Directions are computed as
 * one or two L-shaped routes between the two points and returned as route JSON.
 */
public class EcareServer {

    /** The languages the menu file names its entries in. */
    private static final List<String> LANGUAGES = List.of("en", "ur");

    /** Travel speeds in metres per second, by the mode names the app sends. */
    private static final Map<String, Double> SPEEDS = Map.of(
            "driving", 40000d / 3600d,
            "walking", 5000d / 3600d);

    /** Points added on each straight part of a route, its end included. */
    private static final int POINTS_PER_PART = 4;

    /**
     * Mean earth radius used by distance(); the great-circle result scales linearly with it.
     */
    private static final double EARTH_RADIUS_M = 6371000d;

    /** The PDF documents, at the paths the web screen downloads from. */
    private static final List<Document> DOCUMENTS = List.of(
            new Document("/view/OptimizerComponentController/downloadRecommendation", "recommendation",
                    "Tariff recommendation", ""),
            new Document("/my-number/payBill/downloadInvoicePDF", "invoice", "Invoice", "month"),
            new Document("/dashboard/paymentHistory/downloadPdf", "payment-history", "Payment history", "month"),
            new Document("/my-number/rechargeHistory/downloadPdf", "recharge-history", "Recharge history", "month"),
            new Document("/tax-certificate/download", "tax-certificate", "Tax certificate", "year"),
            new Document("/view/UsageHistoryComponentController/downloadPdf", "usage-history", "Usage history",
                    "month"));

    /**
     * The one server this JVM has started; start() and stop() read and change it only while
     * holding the class lock, so concurrent start() calls share one instance.
     */
    private static EcareServer running;

    /**
     * Prefix of every redirect Location and menu URL; its port also picks the listening port.
     */
    private final String baseUrl;
    /**
     * directions() answers REQUEST_DENIED unless the request's key parameter equals this exactly.
     */
    private final String mapsKey;
    /**
     * Keyed by username as written in accounts.txt; login() looks the trimmed j_username up here.
     */
    private final Map<String, Account> accounts;
    private final List<MenuEntry> menu;
    private final List<ShopEntry> shops;
    /**
     * Every session ever created stays here, also after logout, which only marks it ended; a
     * concurrent map because requests run on several pool threads.
     */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ExecutorService executor;
    private final HttpServer server;
    /**
     * Written by a handler thread and read by tests through getLastSessionId(); volatile makes the
     * latest write visible to them.
     */
    private volatile String lastSessionId;

    /**
     * Reads all settings and data before binding, so a missing file fails before any port is
     * taken; an IOException propagates to start().
     */
    private EcareServer(Path root) throws IOException {
        String urls = Files.readString(root.resolve("src/main/res/values/urls.xml"));
        baseUrl = stringResource(urls, "base_url_prod");
        mapsKey = stringResource(urls, "maps_server_key");
        Path data = root.resolve("stubs/ecareserver/data");
        accounts = readAccounts(data.resolve("accounts.txt"));
        menu = readMenu(data.resolve("menu.txt"));
        shops = readShops(data.resolve("shops.txt"));

        // The listening port is the one written in base_url_prod, so the app's requests reach this
        // server on loopback.
        int port = URI.create(baseUrl).getPort();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Daemon handler threads do not by themselves keep the JVM running; each request runs on
        // one of them, which is why the Session fields are volatile.
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "ecare-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        // One context for every path; answer() does all routing itself.
        server.createContext("/", this::handle);
        server.start();
        System.out.println("EcareServer: listening on " + server.getAddress() + " for " + baseUrl + " ("
                + accounts.size() + " accounts, " + menu.size() + " menu items, " + shops.size() + " shops)");
    }

    /**
     * Starts the server on the port of base_url_prod, or returns the one already running in this JVM.
     */
    public static synchronized EcareServer start() {
        // Only the first call builds a server; later calls return the same one until stop() clears
        // it.
        if (running == null) {
            try {
                // ecare.root defaults to the working directory, against which urls.xml and the
                // data folder are resolved.
                running = new EcareServer(Paths.get(System.getProperty("ecare.root", ".")));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (EcareServer.class) {
            // Stops at once, with no grace period for exchanges in progress, then interrupts the
            // handler threads.
            server.stop(0);
            executor.shutdownNow();
            // Only clears the shared instance when it is this one, so stopping an older server
            // does not drop a newer one that start() returned.
            if (running == this) {
                running = null;
            }
            System.out.println("EcareServer: stopped");
        }
    }

    public static void main(String[] args) {
        start();
    }

    /** The base URL every answer builds its links on, as urls.xml gives it. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The id of the session the last GET /login/session created, or null. */
    public String getLastSessionId() {
        return lastSessionId;
    }

    /** The language recorded for the session, or null when none was sent. */
    public String getLanguage(String sessionId) {
        // An unknown session and a session with no language both give null, unlike languageOf(),
        // which falls back to en.
        Session session = sessions.get(sessionId);
        return session == null ? null : session.language;
    }

    /** The username signed in on the session, or null when nobody is. */
    public String getSignedInUser(String sessionId) {
        Session session = sessions.get(sessionId);
        return session == null || session.user == null ? null : session.user.username();
    }

    /** Whether the session was ended by a logout. */
    public boolean isEnded(String sessionId) {
        Session session = sessions.get(sessionId);
        // An unknown id gives false, the same as a live session.
        return session != null && session.ended;
    }

    /**
     * Runs on a pool thread per request; a RuntimeException from answer() becomes a 500 text reply
     * and is logged like any other, while an IOException propagates to the HTTP server.
     */
    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (RuntimeException e) {
            reply = Reply.text(500, "server error: " + e).note("failed: " + e);
        }
        System.out.println("EcareServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                + " -> " + reply.status + " " + reply.note);
        Headers headers = exchange.getResponseHeaders();
        // Extra headers must be added before sendResponseHeaders, which sends the header block.
        reply.headers.forEach(headers::add);
        // Length -1 means no body at all; redirects take this branch, so their empty content type
        // is never written.
        if (reply.body.length == 0) {
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            headers.add("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private Reply answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        // Only these two paths take POST and every other path GET; a wrong method gives 405 before
        // the session or body is read.
        boolean post = path.equals("/language") || path.equals("/j_spring_security_check");
        if (!method.equals(post ? "POST" : "GET")) {
            return Reply.text(405, method + " is not allowed on " + path).note("refused: method not allowed");
        }
        // Resolved from the cookie before dispatch; null when no cookie names a known session.
        Session session = session(exchange.getRequestHeaders());
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        // POST handlers read the form-encoded body, GET handlers the query string; directions and
        // PDFs always use the query.
        Map<String, String> form = post
                ? form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : query;

        switch (path) {
            case "/login/session":
                return newSession();
            case "/language":
                return language(session, form);
            case "/j_spring_security_check":
                return login(session, form);
            case "/menu":
                return menu(session);
            case "/shops":
                return shops();
            case "/logout":
                return logout(session);
            case "/maps/api/directions/json":
                return directions(query);
            default:
                // Any path that is neither a fixed endpoint nor a document falls through to
                // page(), which answers 404 for unknown paths.
                for (Document document : DOCUMENTS) {
                    // The app matches these paths ignoring case.
                    if (document.path().equalsIgnoreCase(path)) {
                        return pdf(session, document, query);
                    }
                }
                return page(session, path, query);
        }
    }

    // ---- session, language, login, logout ----

    private Reply newSession() {
        // 16 random bytes become 32 uppercase hex characters, then the .ecare suffix, giving a
        // 38-character id.
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder id = new StringBuilder();
        for (byte b : bytes) {
            id.append(String.format(Locale.ROOT, "%02X", b));
        }
        // Only letters, digits and dots, as the app's session id extractor reads it.
        Session session = new Session(id + ".ecare", UUID.randomUUID().toString());
        // Stored before answering, so the id in the cookie and JSON already names a session the
        // next request can find.
        sessions.put(session.id, session);
        lastSessionId = session.id;
        // The same id goes in the JSON body and the cookie; the CSRF token is returned only in the
        // body, and language() and login() require it back as CSRFToken.
        return Reply.json("{" + q("csrfToken") + ":" + q(session.token) + "," + q("jSessionID") + ":" + q(session.id) + "}")
                .header("Set-Cookie", "JSESSIONID=" + session.id + "; Path=/")
                .note("new session " + session.id);
    }

    private Reply language(Session session, Map<String, String> form) {
        // Token first: an unknown, ended or cookie-less session gets 403 before the language is
        // looked at.
        if (!tokenMatches(session, form)) {
            return Reply.text(403, "unknown session or bad CSRF token").note("refused: unknown session or bad token");
        }
        // Lowercased with the root locale, so EN is accepted as en; a missing field becomes the
        // empty string and gets 400.
        String language = form.getOrDefault("language", "").toLowerCase(Locale.ROOT);
        if (!LANGUAGES.contains(language)) {
            return Reply.text(400, "unsupported language " + language).note("refused: unsupported language '" + language + "'");
        }
        // The stored language picks menu names, page language and text direction for every later
        // request on this session.
        session.language = language;
        return Reply.redirect(baseUrl + "/").note("session " + session.id + " language " + language);
    }

    private Reply login(Session session, Map<String, String> form) {
        // Trimmed before lookup; the password is compared untrimmed and case-sensitively, and a
        // missing j_password never equals it.
        String username = form.getOrDefault("j_username", "").trim();
        Account account = accounts.get(username);
        String path;
        String decision;
        // Checks run in a fixed order, so a bad token is reported before an unknown account, and a
        // wrong password before a suspended or register account; each refusal is a 302 to an error
        // path under baseUrl.
        if (!tokenMatches(session, form)) {
            path = "/login/error/internalServiceFailure";
            decision = "unknown session or bad token";
        } else if (account == null) {
            path = "/login/error/msisdnNotFound";
            decision = "no account " + username;
        } else if (!account.password().equals(form.get("j_password"))) {
            path = "/login/error/authenticationError";
            decision = "wrong password for " + username;
        } else if (account.kind().equals("suspended")) {
            path = "/login/error/suspendedUser";
            decision = username + " is suspended";
        } else if (account.kind().equals("register")) {
            // A register account is not signed in; the number is kept on the session so
            // /register/confirmation can show it.
            session.registering = username;
            path = "/register/confirmation";
            decision = username + " must register";
        } else {
            // Any kind other than suspended or register signs in; the cookie is sent again with
            // the redirect to /my-account.
            session.user = account;
            Reply reply = Reply.redirect(baseUrl + "/my-account")
                    .header("Set-Cookie", "JSESSIONID=" + session.id + "; Path=/");
            return reply.note("session " + session.id + " signed in as " + username);
        }
        return Reply.redirect(baseUrl + path).note("login refused: " + decision);
    }

    private static boolean tokenMatches(Session session, Map<String, String> form) {
        // A missing CSRFToken field gives null, which never equals the token.
        return session != null && !session.ended && session.token.equals(form.get("CSRFToken"));
    }

    /**
     * Ends the session even when nobody signed in; it stays in the map so isEnded() can report it,
     * and tokenMatches() then refuses it. Without a cookie it still redirects to /login.
     */
    private Reply logout(Session session) {
        String decision = "no session cookie, nothing to end";
        if (session != null) {
            decision = "session " + session.id + " ended"
                    + (session.user != null ? ", " + session.user.username() + " signed out" : "");
            session.user = null;
            session.ended = true;
        }
        return Reply.redirect(baseUrl + "/login").note(decision);
    }

    /** The session named by the JSESSIONID cookie of the request, or null. */
    private Session session(Headers headers) {
        // Checks every Cookie header and every cookie in each; a JSESSIONID naming an unknown
        // session is skipped, so a later one can still match.
        List<String> cookieHeaders = headers.get("Cookie");
        if (cookieHeaders != null) {
            for (String header : cookieHeaders) {
                for (String cookie : header.split(";")) {
                    // Splits at the first = only, so values containing = stay whole.
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals("JSESSIONID") && sessions.containsKey(pair[1])) {
                        return sessions.get(pair[1]);
                    }
                }
            }
        }
        return null;
    }

    private static String languageOf(Session session) {
        // Pages and menus fall back to en with no session or no language chosen.
        return session != null && session.language != null ? session.language : "en";
    }

    // ---- menu and shops ----

    private Reply menu(Session session) {
        String language = languageOf(session);
        StringBuilder json = new StringBuilder("[");
        // The comma check relies on the builder holding only the opening bracket before the first
        // element.
        for (MenuEntry item : menu) {
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"name\":").append(q(item.name(language)))
                    .append(",\"url\":").append(q(baseUrl + item.path()))
                    .append(",\"Children\":[");
            // Children use the keys Name and URL, capitalised unlike the name and url of the top
            // level.
            for (int i = 0; i < item.children().size(); i++) {
                MenuEntry child = item.children().get(i);
                json.append(i > 0 ? "," : "")
                        .append("{\"Name\":").append(q(child.name(language)))
                        .append(",\"URL\":").append(q(baseUrl + child.path())).append('}');
            }
            json.append("]}");
        }
        json.append(']');
        return Reply.json(json.toString()).note(menu.size() + " menu items in " + language
                + (session == null ? " (no session)" : " for session " + session.id));
    }

    private Reply shops() {
        StringBuilder json = new StringBuilder("[");
        // One object per line of shops.txt, in file order; latitude and longitude are written as
        // Java's double text, unquoted.
        for (ShopEntry shop : shops) {
            json.append(json.length() > 1 ? "," : "")
                    .append("{\"shopName\":").append(q(shop.name()))
                    .append(",\"address\":").append(q(shop.address()))
                    .append(",\"city\":").append(q(shop.city()))
                    .append(",\"phoneNumber\":").append(q(shop.phone()))
                    .append(",\"shopType\":{\"code\":").append(q(shop.typeCode()))
                    .append(",\"label\":").append(q(shop.typeLabel())).append('}')
                    .append(",\"location\":{\"latitude\":").append(shop.latitude())
                    .append(",\"longitude\":").append(shop.longitude()).append('}')
                    .append(",\"workingHoursList\":[");
            String separator = "";
            // The hours map is an EnumMap, so days come out Monday first; days with no hours are
            // absent from the list.
            for (Map.Entry<DayOfWeek, String[]> day : shop.hours().entrySet()) {
                json.append(separator)
                        .append("{\"weekDay\":").append(q(day.getKey().name()))
                        .append(",\"openingTime\":").append(q(day.getValue()[0]))
                        .append(",\"closingTime\":").append(q(day.getValue()[1]))
                        .append(",\"displayName\":").append(q(day.getKey().getDisplayName(TextStyle.SHORT, Locale.ENGLISH)))
                        .append('}');
                separator = ",";
            }
            json.append("]}");
        }
        json.append(']');
        // A sorted set gives each city once, alphabetically, for the log line only.
        TreeSet<String> cities = new TreeSet<>();
        shops.forEach(shop -> cities.add(shop.city()));
        return Reply.json(json.toString()).note(shops.size() + " shops in " + String.join(", ", cities));
    }

    // ---- PDF documents ----

    private Reply pdf(Session session, Document document, Map<String, String> query) {
        // A logged-out session has user null too, so it also gets 403.
        if (session == null || session.user == null) {
            return Reply.text(403, "sign in to download " + document.title()).note("refused: not signed in");
        }
        Account user = session.user;
        StringBuilder name = new StringBuilder(document.name()).append('-').append(user.username());
        List<String> lines = new ArrayList<>();
        lines.add(document.title());
        lines.add("Customer: " + user.displayName() + " (" + user.username() + ")");
        for (Map.Entry<String, String> field : query.entrySet()) {
            // Only name-safe characters go into the file name, which the app reads up to the end.
            String value = field.getValue().replaceAll("[^A-Za-z0-9.-]", "");
            // A value that strips to nothing adds no part to the name but still prints as a line.
            // Example: month=a/b c adds -abc, so the invoice for user u is named
            // invoice-u-abc.pdf. Parts follow query-string order, which form() keeps.
            if (!value.isEmpty()) {
                name.append('-').append(value);
            }
            lines.add(field.getKey() + ": " + value);
        }
        // LocalDate.now() uses the default time zone of the JVM.
        lines.add("Issued " + LocalDate.now() + " by the e-care server");
        String fileName = name + ".pdf";
        return new Reply(200, "application/pdf", pdfBytes(lines))
                .header("Content-Disposition", "attachment; filename=\"" + fileName + "\"")
                .note("PDF " + fileName + " for session " + session.id);
    }

    /** A one-page PDF showing the lines in Helvetica, with its cross-reference table. */
    private static byte[] pdfBytes(List<String> lines) {
        // Content stream: begin text, font F1 at 14 points, 20-point line spacing, start 72 points
        // from the left and 770 from the bottom; each line is shown with Tj and T* moves to the
        // next line.
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 20 TL 72 770 Td");
        for (String line : lines) {
            // Anything outside printable ASCII becomes ?, then backslash and parentheses are
            // escaped, since parentheses delimit a PDF literal string; backslash goes first so the
            // added escapes are not doubled.
            String printable = line.replaceAll("[^\\x20-\\x7E]", "?")
                    .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append(" (").append(printable).append(") Tj T*");
        }
        text.append(" ET");
        // Objects are numbered by array position plus one, matching the references 1 0 R to 5 0 R
        // inside them: catalog, page tree, page, content stream, font.
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >>"
                        + " /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        // All text is ASCII and encoded as ISO-8859-1, so character counts equal byte counts;
        // builder lengths therefore serve as byte offsets and as the stream /Length.
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            // Each object's byte offset is recorded before it is written, for the cross-reference
            // table.
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // The table's own offset, written after startxref so a reader can find it.
        int xref = pdf.length();
        // Entry 0 is the required free head entry; each entry is exactly 20 bytes: a 10-digit
        // offset, generation 00000, n, a space and a newline.
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        // Size counts entry 0, so it is 6 for the five objects.
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- pages of the web screen ----

    private Reply page(Session session, String path, Map<String, String> query) {
        // Pages that need a user check session.user, which logout clears, so an ended session
        // browses as a guest.
        String language = languageOf(session);
        Account user = session == null ? null : session.user;
        switch (path) {
            case "/my-account":
                // Visitors who are not signed in are redirected to /login rather than refused.
                if (user == null) {
                    return Reply.redirect(baseUrl + "/login").note("not signed in, sent to login");
                }
                StringBuilder body = new StringBuilder(signedIn(user)).append("<h2>Documents</h2>\n<ul>\n");
                DOCUMENTS.forEach(document -> body.append(documentLink(document)));
                body.append("</ul>\n<ul>\n");
                menu.forEach(item -> body.append(link(item.path(), item.name(language))));
                body.append("</ul>\n<p><a href=\"/logout\">Sign out</a></p>");
                return html(language, "My account", body.toString(), "account page of " + user.username());
            case "/login":
                return html(language, "Sign in", "<p>Sign in with your mobile number and password.</p>\n"
                        + "<p><a href=\"/register\">Create an account</a> | <a href=\"/forgot-password\">Forgot password</a></p>",
                        "login page");
            case "/login/passwordRecovered":
                return html(language, "Password recovered", "<p>A new password was sent to your mobile number.</p>\n"
                        + "<p><a href=\"/login\">Sign in</a></p>", "password recovered page");
            case "/register":
                return html(language, "Create an account", "<form action=\"/register/confirmation\" method=\"get\">\n"
                        + "<p>Mobile number <input name=\"msisdn\" type=\"tel\"></p>\n"
                        + "<p><input type=\"submit\" value=\"Register\"></p>\n</form>", "register page");
            case "/register/confirmation":
                // A number stored by login() wins over the msisdn query parameter; with neither
                // the page shows generic text, and the number is escaped before it enters the
                // HTML.
                String number = session != null && session.registering != null ? session.registering : query.get("msisdn");
                return html(language, "Confirm your registration", (number == null
                        ? "<p>Enter the code sent to your mobile number to finish the registration.</p>\n"
                        : "<p>Enter the code sent to " + esc(number) + " to finish the registration.</p>\n")
                        + "<p><a href=\"/login\">Sign in</a></p>", "registration confirmation for " + number);
            case "/forgot-password":
                return html(language, "Forgot password", "<p>We send a new password to your mobile number.</p>\n"
                        + "<p><a href=\"/login/passwordRecovered\">Send me a new password</a></p>", "forgot password page");
            case "/store":
                return html(language, "Online store", "<p>Phones, SIM cards and bundles.</p>\n"
                        + "<p><a href=\"/store/dashboard\">My store dashboard</a></p>", "store page");
            case "/store/dashboard":
                return html(language, "Store dashboard", user == null ? "<p>Browsing as a guest.</p>" : signedIn(user),
                        "store dashboard for " + (user == null ? "a guest" : user.username()));
            case "/shopLocator":
                StringBuilder list = new StringBuilder("<ul>\n");
                shops.forEach(shop -> list.append("<li>").append(esc(shop.name())).append(", ")
                        .append(esc(shop.city())).append("</li>\n"));
                return html(language, "Shop locator", list.append("</ul>").toString(), "shop locator page");
            default:
                // Any other path must be a menu path, top level or child; its page lists the
                // entry's children and every document whose path lies below it.
                MenuEntry entry = menuEntry(path);
                if (entry == null) {
                    return Reply.text(404, "no page at " + path).note("no such page");
                }
                StringBuilder content = new StringBuilder(user == null ? "" : signedIn(user)).append("<ul>\n");
                entry.children().forEach(child -> content.append(link(child.path(), child.name(language))));
                // The prefix carries a trailing slash, so /my-number would match
                // /my-number/payBill/downloadInvoicePDF but not a path under /my-numbers.
                DOCUMENTS.stream().filter(document -> document.path().startsWith(path + "/"))
                        .forEach(document -> content.append(documentLink(document)));
                return html(language, entry.name(language), content.append("</ul>").toString(),
                        "menu page " + path + " in " + language);
        }
    }

    /**
     * Searches two levels deep in file order and returns the first exact, case-sensitive match.
     */
    private MenuEntry menuEntry(String path) {
        for (MenuEntry item : menu) {
            if (item.path().equals(path)) {
                return item;
            }
            for (MenuEntry child : item.children()) {
                if (child.path().equals(path)) {
                    return child;
                }
            }
        }
        return null;
    }

    private static String signedIn(Account user) {
        return "<p>Signed in as " + esc(user.displayName()) + " (" + esc(user.username()) + ")</p>\n";
    }

    private static String link(String path, String name) {
        return "<li><a href=\"" + esc(path) + "\">" + esc(name) + "</a></li>\n";
    }

    /** A link to the document for last month, or last year for a yearly one. */
    private static String documentLink(Document document) {
        // The ISO text is yyyy-MM-dd, so its first seven characters give year and month.
        LocalDate previousMonth = LocalDate.now().minusMonths(1);
        String query = "";
        // A document with an empty period, such as the recommendation, gets no query.
        if (document.period().equals("month")) {
            query = "?month=" + previousMonth.toString().substring(0, 7);
        } else if (document.period().equals("year")) {
            // Yearly documents point to the previous calendar year.
            query = "?year=" + (LocalDate.now().getYear() - 1);
        }
        return link(document.path() + query, document.title() + " (PDF)");
    }

    private static Reply html(String language, String title, String body, String note) {
        // Urdu pages are marked right-to-left, all others left-to-right; the title is escaped here
        // but the body goes in as is, so callers escape what they put into it.
        String page = "<!DOCTYPE html>\n<html lang=\"" + language + "\" dir=\"" + (language.equals("ur") ? "rtl" : "ltr")
                + "\">\n<head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head>\n<body>\n<h1>"
                + esc(title) + "</h1>\n" + body + "\n</body>\n</html>\n";
        return new Reply(200, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8)).note(note);
    }

    private static String esc(String text) {
        // The ampersand is replaced first so the entities added afterwards are not escaped again.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- directions ----

    private Reply directions(Map<String, String> query) {
        // The key is checked before anything else, so a bad key gives REQUEST_DENIED even for
        // unreadable points; every outcome is HTTP 200 with the status inside the JSON.
        String key = query.get("key");
        if (key == null || !key.equals(mapsKey)) {
            return Reply.json(routeStatus("REQUEST_DENIED", "The provided API key is invalid."))
                    .note("REQUEST_DENIED: " + (key == null ? "no key" : "unknown key"));
        }
        double[] origin = latLng(query.get("origin"));
        double[] destination = latLng(query.get("destination"));
        // An unknown mode makes SPEEDS give null, which is reported with unreadable points as
        // INVALID_REQUEST.
        String mode = query.getOrDefault("mode", "driving");
        Double speed = SPEEDS.get(mode);
        if (origin == null || destination == null || speed == null) {
            return Reply.json(routeStatus("INVALID_REQUEST", "Invalid origin, destination or mode."))
                    .note("INVALID_REQUEST: origin, destination or mode unreadable");
        }
        // Compared at 1e-5 degrees, so points closer than that count as equal and give
        // ZERO_RESULTS.
        if (samePoint(origin, destination)) {
            return Reply.json(routeStatus("ZERO_RESULTS", null)).note("ZERO_RESULTS: origin equals destination");
        }
        // Two routes along the axes: north-south first, or east-west first; one when they coincide.
        List<RouteJson> routes = new ArrayList<>();
        routes.add(route(origin, destination, true, speed));
        // The second route is only added when both latitude and longitude differ; with one equal,
        // both orders make the same straight line. Example: origin 0,0 and destination 0,0.02
        // yield one route heading east.
        if (!samePoint(new double[]{origin[0], 0}, new double[]{destination[0], 0})
                && !samePoint(new double[]{0, origin[1]}, new double[]{0, destination[1]})) {
            routes.add(route(origin, destination, false, speed));
        }
        // Shortest first, so routes.get(0) is the shortest; an east-west leg is shorter at higher
        // latitude, which is what makes the two orders differ.
        routes.sort(Comparator.comparingLong(RouteJson::metres));
        StringBuilder json = new StringBuilder("{\"status\":\"OK\",\"routes\":[");
        for (int i = 0; i < routes.size(); i++) {
            json.append(i > 0 ? "," : "").append(routes.get(i).json());
        }
        json.append("]}");
        return Reply.json(json.toString()).note("OK: " + routes.size() + " " + mode + " route(s), shortest "
                + distanceText(routes.get(0).metres()));
    }

    /**
     * The message is left out when null, as for ZERO_RESULTS; routes is always an empty array.
     */
    private static String routeStatus(String status, String message) {
        return "{\"status\":" + q(status) + (message == null ? "" : ",\"error_message\":" + q(message)) + ",\"routes\":[]}";
    }

    /**
     * Builds an L-shaped route through one corner: north-south first puts it at the destination's
     * latitude and the origin's longitude, east-west first the reverse. Example: 0,0 to 0.01,0.02
     * north-south first gives Head north, then Turn right to head east, with nine polyline points.
     */
    private static RouteJson route(double[] origin, double[] destination, boolean northSouthFirst, double speed) {
        double[] corner = northSouthFirst ? new double[]{destination[0], origin[1]} : new double[]{origin[0], destination[1]};
        double[][] ends = {origin, corner, destination};
        List<double[]> points = new ArrayList<>();
        points.add(origin);
        List<String> headings = new ArrayList<>();
        List<String> instructions = new ArrayList<>();
        List<Long> lengths = new ArrayList<>();
        String turn = "right";
        for (int part = 0; part < 2; part++) {
            double[] from = ends[part];
            double[] to = ends[part + 1];
            // A leg of zero length is skipped, so a route along one axis has one step; origin and
            // destination differ, so at least one leg remains.
            if (samePoint(from, to)) {
                continue;
            }
            // Adds four evenly spaced points per leg, ending on the leg's end; its start is
            // already in the list.
            for (int i = 1; i <= POINTS_PER_PART; i++) {
                double share = (double) i / POINTS_PER_PART;
                points.add(new double[]{from[0] + (to[0] - from[0]) * share, from[1] + (to[1] - from[1]) * share});
            }
            // Each leg changes only one coordinate, so the heading is the direction of that
            // change.
            String heading = Math.abs(to[0] - from[0]) > Math.abs(to[1] - from[1])
                    ? (to[0] > from[0] ? "north" : "south")
                    : (to[1] > from[1] ? "east" : "west");
            if (headings.isEmpty()) {
                instructions.add("Head <b>" + heading + "</b>");
            } else {
                List<String> compass = List.of("north", "east", "south", "west");
                int previous = compass.indexOf(headings.get(headings.size() - 1));
                // A turn is right when the new heading is the next clockwise in north, east,
                // south, west, otherwise left. Example: north then east is right, north then west
                // is left.
                turn = compass.get((previous + 1) % 4).equals(heading) ? "right" : "left";
                instructions.add("Turn <b>" + turn + "</b> to head <b>" + heading + "</b>");
            }
            headings.add(heading);
            // Each leg is the great-circle distance between its ends, rounded to whole metres.
            lengths.add(Math.round(distance(from, to)));
        }
        // The last step carries the small-font detail block that the app shows as the step's detail.
        int last = instructions.size() - 1;
        // With only one leg, turn keeps its starting value, so the destination is said to be on
        // the right.
        instructions.set(last, instructions.get(last) + "<div style=\"font-size:0.9em\">Destination will be on the "
                + turn + "</div>");

        long metres = 0;
        StringBuilder steps = new StringBuilder();
        for (int i = 0; i < instructions.size(); i++) {
            // The leg total is the sum of the rounded step lengths, so it matches the steps shown.
            metres += lengths.get(i);
            steps.append(i > 0 ? "," : "").append("{\"distance\":").append(distanceJson(lengths.get(i)))
                    .append(",\"html_instructions\":").append(q(instructions.get(i))).append('}');
        }
        // Driving at 40 km/h is about 11.1 m/s; 1000 m gives 90 s, which durationText() shows as 2
        // mins since 1.5 rounds up.
        long seconds = Math.round(metres / speed);
        // Starting at the opposite extremes, the first point already replaces all four.
        double north = -90, south = 90, east = -180, west = 180;
        for (double[] point : points) {
            north = Math.max(north, point[0]);
            south = Math.min(south, point[0]);
            east = Math.max(east, point[1]);
            west = Math.min(west, point[1]);
        }
        // The summary names the headings in order, for example north then east.
        String json = "{\"summary\":" + q(String.join(" then ", headings))
                + ",\"overview_polyline\":{\"points\":" + q(encodePolyline(points)) + "}"
                + ",\"bounds\":{\"northeast\":" + latLngJson(north, east) + ",\"southwest\":" + latLngJson(south, west) + "}"
                + ",\"legs\":[{\"distance\":" + distanceJson(metres)
                + ",\"duration\":{\"value\":" + seconds + ",\"text\":" + q(durationText(seconds)) + "}"
                + ",\"steps\":[" + steps + "]}]}";
        return new RouteJson(metres, json);
    }

    /** The standard encoded polyline: each coordinate at 1e-5 degrees, as a delta, in 5-bit chunks. */
    private static String encodePolyline(List<double[]> points) {
        StringBuilder encoded = new StringBuilder();
        long previousLat = 0;
        long previousLng = 0;
        for (double[] point : points) {
            // Scaled to whole 1e-5 degrees and encoded as the difference from the previous point,
            // starting from 0,0, so the first point is absolute.
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encodeValue(lat - previousLat, encoded);
            encodeValue(lng - previousLng, encoded);
            previousLat = lat;
            previousLng = lng;
        }
        return encoded.toString();
    }

    private static void encodeValue(long value, StringBuilder encoded) {
        // Shifting left frees the low bit for the sign, and negatives are inverted so the result
        // is non-negative. Example: -1 gives 1 and 17 gives 34.
        long bits = value < 0 ? ~(value << 1) : value << 1;
        // Emits five bits at a time, lowest first, setting 0x20 on every chunk but the last and
        // adding 63 for a printable character. Example: 34 gives a then @, and 1 gives @.
        while (bits >= 0x20) {
            encoded.append((char) ((0x20 | (bits & 0x1f)) + 63));
            bits >>= 5;
        }
        encoded.append((char) (bits + 63));
    }

    /** "lat,lng" as the app formats it with %f; null when it is not two numbers. */
    private static double[] latLng(String text) {
        // Null gives an empty array and so null; text with more or fewer than one comma, as %f can
        // print in a decimal-comma locale, also gives null.
        String[] parts = text == null ? new String[0] : text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Equal at the 1e-5 degree precision of the encoded polyline. */
    private static boolean samePoint(double[] a, double[] b) {
        // Rounding both sides to whole 1e-5 degrees matches what encodePolyline() emits.
        return Math.round(a[0] * 1e5) == Math.round(b[0] * 1e5) && Math.round(a[1] * 1e5) == Math.round(b[1] * 1e5);
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        // Haversine formula: h is the squared half-chord, and 2R·asin(√h) the arc. Example: 0.01
        // degrees of latitude is about 1112 m.
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }

    private static String latLngJson(double lat, double lng) {
        // The root locale keeps the decimal point whatever the default locale is.
        return String.format(Locale.ROOT, "{\"lat\":%.6f,\"lng\":%.6f}", lat, lng);
    }

    private static String distanceJson(long metres) {
        return "{\"value\":" + metres + ",\"text\":" + q(distanceText(metres)) + "}";
    }

    private static String distanceText(long metres) {
        // Below 1000 m whole metres, below 100 km one decimal, above that whole kilometres.
        // Example: 999 gives 999 m, 1234 gives 1.2 km, 123456 gives 123 km.
        if (metres < 1000) {
            return metres + " m";
        }
        return metres < 100000 ? String.format(Locale.ROOT, "%.1f km", metres / 1000d) : Math.round(metres / 1000d) + " km";
    }

    private static String durationText(long seconds) {
        // Rounded to whole minutes with a floor of one, so 0 s shows 1 min. Example: 3725 s is 62
        // minutes, giving 1 hour 2 mins; 3600 s gives 1 hour.
        long minutes = Math.max(1, Math.round(seconds / 60d));
        long hours = minutes / 60;
        minutes %= 60;
        String minutesText = minutes + (minutes == 1 ? " min" : " mins");
        if (hours == 0) {
            return minutesText;
        }
        String hoursText = hours + (hours == 1 ? " hour" : " hours");
        return minutes == 0 ? hoursText : hoursText + " " + minutesText;
    }

    // ---- reading the settings and data files ----

    private static String stringResource(String xml, String name) {
        // The name goes into the regex unquoted and the first match wins; a missing string stops
        // the constructor with IllegalStateException.
        Matcher matcher = Pattern.compile("<string name=\"" + name + "\"[^>]*>([^<]*)</string>").matcher(xml);
        if (!matcher.find()) {
            throw new IllegalStateException("no string " + name + " in urls.xml");
        }
        return matcher.group(1).trim();
    }

    /** The lines of a data file split at '|', without blank lines and '#' comments. */
    private static List<String[]> records(Path file) throws IOException {
        List<String[]> records = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            // Lines that are blank, or start with # after leading spaces, are dropped.
            if (!line.isBlank() && !line.trim().startsWith("#")) {
                // String.split drops trailing empty fields, so a line ending in | has one field
                // fewer.
                String[] fields = line.split("\\|");
                for (int i = 0; i < fields.length; i++) {
                    fields[i] = fields[i].trim();
                }
                records.add(fields);
            }
        }
        return records;
    }

    private static Map<String, Account> readAccounts(Path file) throws IOException {
        Map<String, Account> accounts = new LinkedHashMap<>();
        for (String[] f : records(file)) {
            // Fields are username, password, kind and display name; a repeated username replaces
            // the earlier account but keeps its place in the map.
            accounts.put(f[0], new Account(f[0], f[1], f[2], f[3]));
        }
        return accounts;
    }

    private static List<MenuEntry> readMenu(Path file) throws IOException {
        List<MenuEntry> items = new ArrayList<>();
        for (String[] f : records(file)) {
            // The fields after the first are path, English name and Urdu name.
            MenuEntry entry = new MenuEntry(f[1], f[2], f[3], new ArrayList<>());
            // A child row attaches to the most recent top-level row, so children must follow their
            // parent; only two levels exist.
            if (f[0].equals("child")) {
                items.get(items.size() - 1).children().add(entry);
            } else {
                items.add(entry);
            }
        }
        return items;
    }

    private static List<ShopEntry> readShops(Path file) throws IOException {
        List<ShopEntry> shops = new ArrayList<>();
        for (String[] f : records(file)) {
            // Nine fields in order; a coordinate that does not parse throws NumberFormatException,
            // which start() does not catch.
            shops.add(new ShopEntry(f[0], f[1], f[2], f[3], f[4], f[5], Double.parseDouble(f[6]),
                    Double.parseDouble(f[7]), openingHours(f[8])));
        }
        return shops;
    }

    /** "Mon-Sat 09:00 AM-08:00 PM, Sun 11:00 AM-05:00 PM" as opening and closing time per day, Monday first. */
    private static Map<DayOfWeek, String[]> openingHours(String text) {
        Map<DayOfWeek, String[]> hours = new EnumMap<>(DayOfWeek.class);
        // Groups are comma-separated, and in each the first space divides days from times.
        // Example: Mon-Sat 09:00 AM-08:00 PM maps Monday to Saturday to 09:00 AM and 08:00 PM.
        for (String group : text.split(",")) {
            String trimmed = group.trim();
            int space = trimmed.indexOf(' ');
            String[] days = trimmed.substring(0, space).split("-");
            String[] times = trimmed.substring(space + 1).split("-");
            // Days run by ISO number, Monday 1 to Sunday 7; a single day gives one pass, and a
            // later group overwrites a day already set.
            for (int day = weekDay(days[0]).getValue(); day <= weekDay(days[days.length - 1]).getValue(); day++) {
                hours.put(DayOfWeek.of(day), new String[]{times[0].trim(), times[1].trim()});
            }
        }
        return hours;
    }

    private static DayOfWeek weekDay(String shortName) {
        for (DayOfWeek day : DayOfWeek.values()) {
            // Matches the English short name ignoring case, so mon and MON both give Monday.
            if (day.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equalsIgnoreCase(shortName)) {
                return day;
            }
        }
        throw new IllegalArgumentException("unknown day " + shortName + " in shops.txt");
    }

    // ---- small helpers ----

    /** The fields of a form body or query string, form-decoded. */
    private static Map<String, String> form(String raw) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            // A pair without = gets an empty value; a repeated name keeps the last value, in the
            // first one's position.
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                fields.put(decode(parts[0]), parts.length > 1 ? decode(parts[1]) : "");
            }
        }
        return fields;
    }

    private static String decode(String text) {
        try {
            // Form decoding turns + into a space; a malformed percent escape keeps the raw text
            // instead of failing the request.
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    /** A JSON string; characters outside ASCII are escaped, so no charset can garble them. */
    private static String q(String text) {
        StringBuilder json = new StringBuilder("\"");
        // Works per UTF-16 unit, so a character outside the BMP becomes two escapes that a JSON
        // reader joins again.
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                json.append('\\').append(c);
            } else if (c < 0x20 || c > 0x7e) {
                json.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                json.append(c);
            }
        }
        return json.append('"').toString();
    }

    /**
     * Mutable fields are volatile since different pool threads handle successive requests of one
     * session.
     */
    private static final class Session {
        final String id;
        final String token;
        volatile String language;
        volatile Account user;
        /**
         * Set only when a register account logs in; read by /register/confirmation.
         */
        volatile String registering;
        /**
         * Set by logout and never cleared; ended sessions fail tokenMatches().
         */
        volatile boolean ended;

        Session(String id, String token) {
            this.id = id;
            this.token = token;
        }
    }

    private record Account(String username, String password, String kind, String displayName) {
    }

    private record MenuEntry(String path, String english, String urdu, List<MenuEntry> children) {
        String name(String language) {
            // Any language other than ur gets the English name.
            return language.equals("ur") ? urdu : english;
        }
    }

    private record ShopEntry(String name, String address, String city, String phone, String typeCode,
            String typeLabel, double latitude, double longitude, Map<DayOfWeek, String[]> hours) {
    }

    /**
     * period is month, year or empty and picks the query documentLink() adds.
     */
    private record Document(String path, String name, String title, String period) {
    }

    /**
     * The length is kept beside the finished JSON so routes can be sorted.
     */
    private record RouteJson(long metres, String json) {
    }

    /** An answer: status, content, extra headers, and what was decided for the log line. */
    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        /**
         * One value per header name; calling header() again with the same name replaces it.
         */
        final Map<String, String> headers = new LinkedHashMap<>();
        /**
         * Empty unless note() is called; handle() prints it in the log line.
         */
        String note = "";

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(String json) {
            return new Reply(200, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=UTF-8", (text + "\n").getBytes(StandardCharsets.UTF_8));
        }

        static Reply redirect(String location) {
            // A 302 with no body and no content type; handle() then sends no body.
            return new Reply(302, "", new byte[0]).header("Location", location);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        Reply note(String decision) {
            note = decision;
            return this;
        }
    }
}
