// Stand-in for NetEase Insight AR (com.netease.insightar.exception.ArResourceNotFoundException), not
// served by the registry.
package com.netease.insightar.exception;

public class ArResourceNotFoundException extends Exception {
    public ArResourceNotFoundException(String message) {
        super(message);
    }
}
