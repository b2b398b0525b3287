// Stand-in for the accounting server: answers the agency client from stubs/agency-data.txt
// (the setting agency.data), on this machine only, at the port agency.port (4545 by default).

import com.as.common.messages.Account;
import com.as.common.messages.AccountsRequest;
import com.as.common.messages.AgencyCommission;
import com.as.common.messages.AgencyEntry;
import com.as.common.messages.AgencyReportData;
import com.as.common.messages.AgencyReportRequest;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/** Answers one message a connection. */
public final class AgencyServer {

    private static final Map<Integer, Account> accounts = new TreeMap<>();
    private static final Vector<AgencyEntry> entries = new Vector<>();

    /** Loads the data file, then serves on a thread of its own. */
    public static void main(String[] args) throws Exception {
        Map<String, String[]> headers = new TreeMap<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("agency.data", "stubs/agency-data.txt")))) {
            String[] cells = line.split(";");
            if (!line.startsWith("#") && headers.putIfAbsent(cells[0], cells) != null) {
                load(headers.get(cells[0]), cells);
            }
        }
        ServerSocket server = new ServerSocket(Integer.getInteger("agency.port", 4545), 50,
                InetAddress.getLoopbackAddress());
        new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    Object message = new ObjectInputStream(socket.getInputStream()).readObject();
                    ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream());
                    out.writeObject(answer(message));
                    out.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /** An account or an entry, with its commission, from its fields' names and values. */
    private static void load(String[] names, String[] cells) throws Exception {
        Object record = cells[0].equals("account") ? new Account() : new AgencyEntry();
        AgencyCommission commission = new AgencyCommission();
        Object target = record;
        for (int i = 1; i < cells.length; i++) {
            if (names[i].equals("commission")) {
                target = commission;
            } else if (!cells[i].isEmpty()) {
                Class type = target.getClass().getDeclaredField(names[i]).getType();
                set(target, names[i], type == Date.class ? new SimpleDateFormat("dd/MM/yyyy").parse(cells[i])
                        : type == BigDecimal.class ? new BigDecimal(cells[i])
                        : type == String.class ? cells[i] : Integer.valueOf(cells[i]));
            }
        }
        if (record instanceof Account) {
            accounts.put(((Account) record).getId(), (Account) record);
        } else {
            set(record, "commission", commission);
            entries.add((AgencyEntry) record);
        }
    }

    private static Object answer(Object message) throws Exception {
        if (message instanceof AccountsRequest) {
            return new Vector<>(accounts.values());
        }
        if (message instanceof AgencyCommission) {
            AgencyCommission commission = (AgencyCommission) message;
            for (AgencyEntry entry : entries) {
                if (entry.getCommission().getId() == commission.getId()) {
                    set(entry, "commission", commission);
                }
            }
            return commission;
        }
        AgencyReportRequest request = (AgencyReportRequest) message;
        Vector<AgencyEntry> found = new Vector<>();
        for (AgencyEntry entry : entries) {
            if (!entry.getDate().before(request.getFromDate()) && !entry.getDate().after(request.getToDate())
                    && accounts.get(entry.getSupplierId()).getName().contains(request.getFilter())) {
                found.add(entry);
            }
        }
        AgencyReportData data = new AgencyReportData();
        set(data, "entries", found);
        set(data, "fromDate", request.getFromDate());
        set(data, "toDate", request.getToDate());
        set(data, "filter", request.getFilter());
        return data;
    }

    /** Sets a message's field, which has no setter that the client needs. */
    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
