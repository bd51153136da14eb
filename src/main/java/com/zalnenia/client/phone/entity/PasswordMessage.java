/*
 * Pairs a success flag with a password string, both set together by the constructor. Nothing ties
 * the two, so the password may be null or empty whatever the flag says, and callers must check
 * both.
 */
package com.zalnenia.client.phone.entity;

public class PasswordMessage {
    private boolean successful;
    private String parentsPassword;

    public PasswordMessage(boolean successful, String parentsPassword) {
        this.successful = successful;
        this.parentsPassword = parentsPassword;
    }

    public String getParentsPassword() {
        return parentsPassword;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setParentsPassword(String parentsPassword) {
        this.parentsPassword = parentsPassword;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
