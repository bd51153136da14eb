package com.zalnenia.client.phone.services.exception;

public class AppException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Static, so one value is shared by every AppException and subclass; setCode on any instance
     * changes getCode for all of them.
     */
    protected static String  code;

    public AppException() {
        super();
    }

    public AppException(Throwable throwable) {
        super(throwable);
    }

    public AppException(String detailMessage) {
        super(detailMessage);
    }

    public AppException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        AppException.code = code;
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
