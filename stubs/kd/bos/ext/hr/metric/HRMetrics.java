// Stand-in for the platform's HR metrics.
package kd.bos.ext.hr.metric;

public class HRMetrics {

    public static HRMetricRecorder start(String name, String app) {
        return new HRMetricRecorder(app + "." + name);
    }
}
