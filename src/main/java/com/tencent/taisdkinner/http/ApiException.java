package com.tencent.taisdkinner.http;

import java.io.IOException;

/**
 * 接口错误：服务返回的 Error（错误码、错误信息、请求 id），以及 ErrorMapper 给出的 code 和 message
 */
public class ApiException extends IOException
{
    private int code;
    private String message;
    private String errorCode;
    private String errorMessage;
    private String requestId;

    public void setCode(int code)
    {
        this.code = code;
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }
}
