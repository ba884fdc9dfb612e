// Stand-in for the platform's HR metric recorder: close() logs name, labels and elapsed time.
package kd.bos.ext.hr.metric;

public class HRMetricRecorder implements AutoCloseable {

    private final long start = System.nanoTime();
    private String text;

    HRMetricRecorder(String name) {
        text = name;
    }

    public void label(String key, String value) {
        text += " " + key + "=" + value;
    }

    @Override
    public void close() {
        java.util.logging.Logger.getLogger("hr.metric").info(text + " " + (System.nanoTime() - start) / 1000 + "us");
    }
}
