// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk.TAIOralEvaluation), not served by
// the registry. The evaluation service cannot be reached here: every evaluation ends in
// onEvaluationError, and nothing is recorded.
package com.tencent.taisdk;

public class TAIOralEvaluation {
    private TAIOralEvaluationListener listener;
    private TAIRecorderParam recorderParam;

    public void setListener(TAIOralEvaluationListener listener) {
        this.listener = listener;
    }

    public void setRecorderParam(TAIRecorderParam recorderParam) {
        this.recorderParam = recorderParam;
    }

    public void oralEvaluation(TAIOralEvaluationParam param, TAIOralEvaluationData data) {
        TAIManager.getInstance().sessionId = param.sessionId;
        fail(data);
    }

    public void startRecordAndEvaluation(TAIOralEvaluationParam param) {
        TAIManager.getInstance().sessionId = param.sessionId;
        TAIOralEvaluationData data = new TAIOralEvaluationData();
        data.bEnd = true;
        fail(data);
    }

    public void stopRecordAndEvaluation() {
    }

    public boolean isRecording() {
        return false;
    }

    private void fail(TAIOralEvaluationData data) {
        if (listener != null) {
            TAIError error = new TAIError();
            error.code = -1;
            error.desc = "oral evaluation service unavailable";
            listener.onEvaluationError(data, error);
        }
    }
}
