// Stand-in for ojAlgo BasicLogger: lines go to the printer, System.out unless replaced or null.
package logging;

public abstract class BasicLog {
    public static LogPrinter printer = new LogPrinter() {
        public void println(String line) { System.out.println(line); }

        public void flush() { System.out.flush(); }
    };

    public static void log(String message) {
        LogPrinter p = printer;
        if (p != null) p.println(message);
    }
}
