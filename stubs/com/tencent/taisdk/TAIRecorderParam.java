// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk.TAIRecorderParam), not served by
// the registry. The recorder settings.
package com.tencent.taisdk;

public class TAIRecorderParam {
    public int fragSize;
    public boolean fragEnable;
    public boolean vadEnable;
    public int vadInterval;
    public int db;
}
