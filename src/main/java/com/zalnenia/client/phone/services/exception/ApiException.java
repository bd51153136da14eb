package com.zalnenia.client.phone.services.exception;

public class ApiException extends AppException {

    private static final long serialVersionUID = 1L;

    public ApiException() {
        super();
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * Reads and writes the same static field as AppException, so a code set here is visible
     * through any instance.
     */
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        AppException.code = code;
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
