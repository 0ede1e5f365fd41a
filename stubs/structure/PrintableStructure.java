// Stand-in for ojAlgo's printable structure (Access1D/2D display text).
package structure;

public interface PrintableStructure {
    static String toDisplayString(PrintableStructure s) {
        return String.valueOf(s);
    }
}
