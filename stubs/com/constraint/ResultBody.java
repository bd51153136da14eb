// Stand-in for the SingSound speech evaluation SDK (com.constraint.ResultBody), not served by the registry.
// The end of an evaluation: code 0 is success.
package com.constraint;

public class ResultBody {
    private final int code;
    private final String message;

    public ResultBody(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ResultBody{code=" + code + ", message=" + message + "}";
    }
}
