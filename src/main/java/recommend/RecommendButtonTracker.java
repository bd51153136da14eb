/*
 * Sends recommend click events through EventLogReporter only when phase, test and finish are all
 * non-empty; until then, tracking calls are dropped without notice. trackButton logs every call
 * with the given button name. trackComplete logs a "complete" click at most once per distinct
 * phase, and remembers that phase in lastPhase. The setters only store values.
 */
package recommend;

import android.text.TextUtils;

import com.zalnenia.client.phone.utils.EventLogReporter;

import java.util.HashMap;

public class RecommendButtonTracker {
    private final String eventName = "recommend";
    private String test;
    private String phase;
    private String lastPhase;
    private String finish;

    /**
     * TextUtils.isEmpty treats null and "" alike, so a field that was never set blocks sending.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(phase)){
            return false;
        }
        if (TextUtils.isEmpty(test)){
            return false;
        }
        if (TextUtils.isEmpty(finish)){
            return false;
        }
        return true;
    }

    public void trackButton(String buttonName) {
        if (isComplete()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("phase", phase);
            map.put("test", test);
            map.put("finish", finish);
            map.put("button", buttonName);
            EventLogReporter.getInstance().sendClickWithMap("", eventName, map);
        }
    }

    public void trackComplete() {
        // A repeated phase is skipped. At the start, lastPhase and phase are both null and
        // TextUtils.equals counts them as equal, so nothing is sent before setPhase is called.
        if (TextUtils.equals(lastPhase, phase)){
            return;
        }
        if (isComplete()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("phase", phase);
            map.put("test", test);
            map.put("finish", finish);
            map.put("button", "complete");
            EventLogReporter.getInstance().sendClickWithMap("", eventName, map);
            // Updated only after a send, so a call dropped for missing fields can be retried with
            // the same phase.
            lastPhase = phase;
        }

    }


    public void setFinish(String finish) {
        this.finish = finish;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setTest(String test) {
        this.test = test;
    }
}
