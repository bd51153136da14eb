// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk.TAIOralEvaluationParam), not served
// by the registry. The settings of one evaluation.
package com.tencent.taisdk;

import android.content.Context;

public class TAIOralEvaluationParam {
    public Context context;
    public String appId;
    public String soeAppId;
    public String sessionId;
    public int workMode;
    public int evalMode;
    public int storageMode;
    public int serverType;
    public int fileType;
    public double scoreCoeff;
    public String refText;
    public String secretId;
    public String secretKey;
    public int timeout;
    public int retryTimes;
    public String audioPath;
}
