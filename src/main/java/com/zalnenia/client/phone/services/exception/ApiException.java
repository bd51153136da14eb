/*
 * A subtype of AppException that adds no state; its constructors pass straight to the parent and
 * its accessors behave exactly as the inherited ones, so callers can catch it separately while
 * reading the same code and message.
 */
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
     * Reads and writes the code field inherited from AppException, held per instance.
     */
    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
