// Stand-in for ojAlgo BasicLogger.Printer.
package logging;

public interface LogPrinter {
    void println(String line);

    void flush();
}
