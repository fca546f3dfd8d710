/*
 * Replacement for the maker's web service (service.asmx, OtherService.asmx), which can't be had:
 * a small HTTP server on this machine that answers the app's BAL, PSG2FAS and TRNST requests
 * from the members and transactions in data.tsv. JDK only.
 * Start: java stubs/server/WebService.java [port, 8085] [data file, stubs/server/data.tsv]
 */
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebService {
    /** The fields of a transaction line of the data file, after "trn" and the member's login id. */
    static final String[] TRN_FIELDS = {"TRNNO", "TRNDATE", "CUSTOMERMOBILE", "AMOUNT", "STATUSTEXT", "OPRID",
            "SERVICETYPE", "SERVICEID", "RTDP", "RTDR", "OPRI", "PID"};

    /** member: login id, password, balance, outstanding, 2FA status, Aadhaar number. */
    final List<String[]> members = new ArrayList<>();
    /** trn: login id of its member, then TRN_FIELDS. */
    final List<String[]> transactions = new ArrayList<>();

    WebService(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t", -1);
            if (f[0].equals("member")) members.add(f);
            if (f[0].equals("trn")) transactions.add(f);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8085, args.length > 1 ? args[1] : "stubs/server/data.tsv");
    }

    /** Serves the data file on this machine at the port (0: any free port). */
    public static HttpServer start(int port, String dataFile) throws IOException {
        WebService service = new WebService(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] reply = service.answer(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        return server;
    }

    static String tag(String request, String name) {
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(request);
        return m.find() ? m.group(1).trim() : "";
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static String error(String message) {
        return "{\"STCODE\":1,\"STMSG\":" + quote(message) + "}";
    }

    String answer(String request) {
        String uid = tag(request, "UID"), pwd = tag(request, "PWD");
        String[] member = members.stream().filter(m -> m[1].equals(uid) && m[2].equals(pwd)).findFirst().orElse(null);
        if (member == null) return error("Invalid login id or password");
        switch (tag(request, "REQTYPE")) {
            case "BAL":
                return "{\"STCODE\":0,\"STMSG\":{\"BALANCE\":" + quote(member[3])
                        + (member[4].isEmpty() ? "" : ",\"OS\":" + quote(member[4])) + "}}";
            case "PSG2FAS":
                return "{\"STCODE\":0,\"STMSG\":\"Success\",\"TFAS\":" + quote(member[5]) + ",\"AANO\":" + quote(member[6]) + "}";
            case "TRNST":
                String trnNo = tag(request, "TRNNO"), mobile = tag(request, "CNO");
                List<String> found = new ArrayList<>();
                for (String[] t : transactions) {
                    if (t[1].equals(uid) && (trnNo.isEmpty() ? t[4].equals(mobile) : t[2].equals(trnNo))) found.add(json(t));
                }
                if (found.isEmpty()) return error("No transaction found");
                return "{\"STCODE\":0,\"STMSG\":" + (found.size() == 1 ? found.get(0) : "[" + String.join(",", found) + "]") + "}";
            default:
                return error("Unknown request type");
        }
    }

    static String json(String[] trn) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < TRN_FIELDS.length; i++) {
            String value = trn[i + 2];
            if (TRN_FIELDS[i].equals("PID") && value.isEmpty()) continue;
            sb.append(i == 0 ? "" : ",").append(quote(TRN_FIELDS[i])).append(':').append(quote(value));
        }
        return sb.append('}').toString();
    }
}
