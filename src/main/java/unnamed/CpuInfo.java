package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * CPU facts from /sys: frequencies of cpu0 in kHz and the number of cores.
 */
class CpuInfo {

    private static final String CPU_DIR = "/sys/devices/system/cpu/";

    private static final String FREQ_DIR = CPU_DIR + "cpu0/cpufreq/";

    static int getCurFreq() throws CpuInfoException {
        return readInt(FREQ_DIR + "scaling_cur_freq");
    }

    static int getMinFreq() throws CpuInfoException {
        return readInt(FREQ_DIR + "cpuinfo_min_freq");
    }

    static int getMaxFreq() throws CpuInfoException {
        return readInt(FREQ_DIR + "cpuinfo_max_freq");
    }

    /** Counts the cpuN folders; falls back to the processors the VM sees. */
    static int getCoreCount() {
        final Pattern cpu = Pattern.compile("cpu[0-9]+");
        File[] cores = new File(CPU_DIR).listFiles(new FileFilter() {
            @Override
            public boolean accept(File f) {
                return cpu.matcher(f.getName()).matches();
            }
        });
        if (cores == null || cores.length == 0) {
            return Runtime.getRuntime().availableProcessors();
        }
        return cores.length;
    }

    private static int readInt(String path) throws CpuInfoException {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            return Integer.parseInt(reader.readLine().trim());
        } catch (Exception e) {
            throw new CpuInfoException("cannot read " + path, e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
