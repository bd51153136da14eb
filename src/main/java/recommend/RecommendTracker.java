/*
 * Sends one recommend exposure event through EventLogReporter as soon as phase, test and finish
 * are all non-empty, whichever setter completes the set. The sent flag then blocks further
 * automatic sends until reset clears it along with all three fields.
 */
package recommend;

import android.text.TextUtils;

import com.zalnenia.client.phone.utils.EventLogReporter;

import java.util.HashMap;

public class RecommendTracker {
    private final String eventName = "recommend";
    private String test;
    private String phase;
    private String finish;
    private boolean sent = false;

    private void reportIfReady() {
        if (sent) {
            return;
        }
        if (isReady()) {
            report();
        }
    }

    private boolean isReady() {
        if (TextUtils.isEmpty(phase)) {
            return false;
        }
        if (TextUtils.isEmpty(test)) {
            return false;
        }
        if (TextUtils.isEmpty(finish)) {
            return false;
        }
        return true;
    }

    /**
     * Fields become empty strings, so a new automatic report needs all three setters called again
     * with non-empty values.
     */
    public void reset() {
        sent = false;
        phase = "";
        test = "";
        finish = "";
    }

    /**
     * Sends without checking sent or whether the fields are empty, then sets sent, which blocks
     * later automatic sends.
     */
    public void report() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phase", phase);
        map.put("test", test);
        map.put("finish", finish);
        EventLogReporter.getInstance().sendExposeWithMap("", eventName, map);
        sent = true;
    }


    public void setFinish(String finish) {
        this.finish = finish;
        reportIfReady();
    }

    public void setPhase(String phase) {
        this.phase = phase;
        reportIfReady();
    }

    public void setTest(String test) {
        this.test = test;
        reportIfReady();
    }
}
