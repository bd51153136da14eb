/*
 * Unchecked base exception that adds a mutable string code to RuntimeException; no constructor
 * sets the code, so it stays null until setCode is called after construction.
 */
package com.zalnenia.client.phone.services.exception;

public class AppException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Held per instance; setCode on one exception does not change getCode of any other.
     */
    protected String  code;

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
        this.code = code;
    }

    /**
     * Returns the constructor's detail message; with the Throwable-only constructor
     * RuntimeException supplies the cause's toString, or null for a null cause.
     */
    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
