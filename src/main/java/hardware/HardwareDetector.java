/*
 * Picks a hardware profile for the running JVM once, during class initialisation, and publishes it
 * in the static environment field. It normalises the OS architecture name, then scans the
 * predefined CpuCacheModel set for a model matching that name, the processor count and the maximum
 * heap. If nothing matches, it logs a notice with the detected values, unless a system property
 * suppresses it, and builds a default model from the processor count instead.
 */
package hardware;

import logging.BasicLog;
import logging.LogPrinter;

import structure.PrintableStructure;

import sysinfo.CacheLevel;
import sysinfo.CpuCacheModel;
import sysinfo.RuntimeCacheProfile;

import java.util.Arrays;
import java.util.TreeSet;

public abstract class HardwareDetector {
    public static RuntimeCacheProfile environment;

    static {
        // The JVM names i386 and amd64 are mapped to x86 and x86_64 before they are compared with
        // model names.
        String arch = System.getProperty("os.arch").toLowerCase();
        if ("i386".equals(arch)) {
            arch = "x86";
        } else if ("amd64".equals(arch)) {
            arch = "x86_64";
        }

        long maxMemory = Runtime.getRuntime().maxMemory();
        int availableProcessors = Runtime.getRuntime().availableProcessors();

        // The loop never breaks on a match, so when several models fit, the last one in the
        // TreeSet's ordering wins.
        for (CpuCacheModel model : (TreeSet<CpuCacheModel>) CpuCacheModel.models) {
            // A model fits only if its size can hold the whole maximum heap; for example, a
            // maxMemory of 4294967296 needs sizeBytes of at least that value.
            if (model.name.equals(arch) && model.sharingThreads == availableProcessors && model.sizeBytes >= maxMemory) {
                environment = new RuntimeCacheProfile(model, Runtime.getRuntime());
            }
        }

        if (environment == null) {
            // The notice is skipped when the system property tested here is set to any value, but
            // the default model below is still built.
            if (System.getProperty("shut.up.ojAlgo") == null) {
                BasicLog.log("ojAlgo includes a small set of predefined hardware profiles,");
                BasicLog.log("none of which were deemed suitable for the hardware you're currently using.");
                BasicLog.log("A default hardware profile, that is perfectly usable, has been set for you.");
                BasicLog.log("You may want to set org.ojalgo.OjAlgoUtils.ENVIRONMENT to something that");
                BasicLog.log("better matches the hardware/OS/JVM you're running on, than the default.");
                BasicLog.log("Additionally it would be appreciated if you contribute your hardware profile:");
                BasicLog.log("https://github.com/optimatika/ojAlgo/issues");
                Object[] arguments = {arch, availableProcessors, maxMemory};
                LogPrinter printer = BasicLog.printer;
                // Without a BasicLog printer, the formatted line is silently dropped.
                if (printer != null) {
                    // Fill each {} placeholder of the pattern with the next argument
                    StringBuilder builder = new StringBuilder(96);
                    int start = 0;
                    for (int argumentIndex = 0; argumentIndex < 3; argumentIndex++) {
                        // 123 is the character code of '{'. Each pass searches for the next
                        // placeholder from start, which moves past the previous one.
                        int placeholder = "Architecture={} Threads={} Memory={}".indexOf(123, start);
                        // When the pattern has no placeholder left for an argument, that argument
                        // is appended after a space instead.
                        if (placeholder == -1) {
                            builder.append(' ');
                            Object argument = arguments[argumentIndex];
                            if (argument instanceof PrintableStructure) {
                                builder.append(PrintableStructure.toDisplayString((PrintableStructure) argument));
                            } else if (argument instanceof double[]) {
                                builder.append(Arrays.toString((double[]) argument));
                            } else {
                                builder.append(argument);
                            }
                        } else {
                            builder.append("Architecture={} Threads={} Memory={}".substring(start, placeholder));
                            Object argument = arguments[argumentIndex];
                            if (argument instanceof PrintableStructure) {
                                builder.append(PrintableStructure.toDisplayString((PrintableStructure) argument));
                            } else if (argument instanceof double[]) {
                                builder.append(Arrays.toString((double[]) argument));
                            } else if (argument instanceof float[]) {
                                builder.append(Arrays.toString((float[]) argument));
                            } else if (argument instanceof long[]) {
                                builder.append(Arrays.toString((long[]) argument));
                            } else if (argument instanceof int[]) {
                                builder.append(Arrays.toString((int[]) argument));
                            } else if (argument instanceof short[]) {
                                builder.append(Arrays.toString((short[]) argument));
                            } else if (argument instanceof byte[]) {
                                builder.append(Arrays.toString((byte[]) argument));
                            } else if (argument instanceof boolean[]) {
                                builder.append(Arrays.toString((boolean[]) argument));
                            } else if (argument instanceof char[]) {
                                builder.append(Arrays.toString((char[]) argument));
                            } else {
                                builder.append(argument);
                            }
                            // Skips the two characters of "{}" so that the next search and the
                            // final tail begin after it.
                            start = placeholder + 2;
                        }
                    }
                    // 36 is the pattern's length, so after three filled placeholders the appended
                    // tail is empty and the line reads, for example, "Architecture=x86_64
                    // Threads=8 Memory=4294967296".
                    printer.println(builder.append("Architecture={} Threads={} Memory={}".substring(start, 36)).toString());
                    printer.flush();
                }
            }

            CpuCacheModel defaultModel;
            // More than 8 processors: the 4194304-byte level is split into groups of at most 8
            // threads. With 16 processors, (16+7)/8 = 2 groups, so each level takes 16/2 = 8.
            if (availableProcessors > 8) {
                defaultModel = new CpuCacheModel(arch, new CacheLevel[]{new CacheLevel(availableProcessors, maxMemory), new CacheLevel(availableProcessors / ((availableProcessors + 7) / 8), 4194304L), new CacheLevel(2, 262144L), new CacheLevel(2, 32768L)});
            } else if (availableProcessors >= 4) {
                // For 4 to 8 processors, all of them share the 3145728-byte level, then two
                // further levels of 262144 and 32768 bytes are set for 2 threads each.
                defaultModel = new CpuCacheModel(arch, new CacheLevel[]{new CacheLevel(availableProcessors, maxMemory), new CacheLevel(availableProcessors, 3145728L), new CacheLevel(2, 262144L), new CacheLevel(2, 32768L)});
            } else {
                // For fewer than 4 processors, there are only three levels, and the 2097152- and
                // 32768-byte levels are set for a single thread.
                defaultModel = new CpuCacheModel(arch, new CacheLevel[]{new CacheLevel(availableProcessors, maxMemory), new CacheLevel(1, 2097152L), new CacheLevel(1, 32768L)});
            }

            // On both paths environment ends up non-null once class initialisation completes.
            environment = new RuntimeCacheProfile(defaultModel, Runtime.getRuntime());
        }

    }
}
