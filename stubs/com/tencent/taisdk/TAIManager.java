// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk.TAIManager), not served by the
// registry. Holds the session id of the evaluation under way.
package com.tencent.taisdk;

public class TAIManager {
    private static final TAIManager INSTANCE = new TAIManager();
    String sessionId;

    public static TAIManager getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }
}
