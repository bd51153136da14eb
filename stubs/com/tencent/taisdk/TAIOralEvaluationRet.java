// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk.TAIOralEvaluationRet), not served
// by the registry. The score of an evaluation.
package com.tencent.taisdk;

public class TAIOralEvaluationRet {
    public double pronAccuracy;
}
