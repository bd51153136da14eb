// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk.TAIError), not served by the
// registry.
package com.tencent.taisdk;

public class TAIError {
    public int code;
    public String desc;
}
