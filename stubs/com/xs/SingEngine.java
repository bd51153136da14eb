// Stand-in for the SingSound speech evaluation SDK (com.xs.SingEngine), not served by the registry.
// The evaluation service cannot be reached here: the engine is created (onReady), but every
// evaluation ends in onEnd with an error code and nothing is recorded or played.
package com.xs;

import android.content.Context;

import com.constraint.ResultBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SingEngine extends BaseSingEngine {
    /** 服务不可用 */
    private static final int ERROR_SERVICE_UNAVAILABLE = 70001;

    private SingEngine() {
    }

    public static SingEngine newInstance(Context context) {
        return new SingEngine();
    }

    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        JSONObject cfg = new JSONObject();
        cfg.put("appKey", appKey);
        cfg.put("secretKey", secretKey);
        return cfg;
    }

    public JSONObject buildStartJson(String userId, JSONObject request) throws JSONException {
        JSONObject cfg = new JSONObject();
        cfg.put("userId", userId);
        cfg.put("request", request);
        return cfg;
    }

    public void createEngine() {
        if (listener != null) {
            listener.onReady();
        }
    }

    public void start() {
        fail();
    }

    public void startWithCustomAudio() {
        fail();
    }

    private void fail() {
        if (listener != null) {
            listener.onEnd(new ResultBody(ERROR_SERVICE_UNAVAILABLE, "evaluation service unavailable"));
        }
    }

    public void ssoundFeedWithCustomAudio(byte[] buffer, int len) {
    }

    public void stop() {
    }

    public void stopWithCustomAudio() {
    }

    public void cancel() {
    }

    public void cancelWithCustomAudio() {
    }

    public void playback() {
        if (listener != null) {
            listener.onPlayCompeleted();
        }
    }

    public void playback(String audioPath) {
        playback();
    }

    public void stopPlayBack() {
    }

    public void delete() {
    }

    public void deleteSafe() {
    }
}
