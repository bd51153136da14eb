/*
 * Models a speech recognition reply as two parts: a header describing the task and its status, and
 * a payload carrying the recognized text and a duration. The outer object only joins the two;
 * neither part is created here, so either getter returns null until its setter runs.
 */
package com.zalnenia.client.phone.entity;

public class AutomaticSpeechRecognitionEntity {

    private HeaderBean header;
    private PayloadBean payload;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public PayloadBean getPayload() {
        return payload;
    }

    public void setPayload(PayloadBean payload) {
        this.payload = payload;
    }

    /**
     * Static nested, so it can be built without an outer instance. Snake_case names such as
     * message_id and task_id are kept as they are, so a mapper binding by field name matches keys
     * spelled the same way; status is a primitive and reads 0 when never set.
     */
    public static class HeaderBean {

        private String namespace;
        private String name;
        private int status;
        private String message_id;
        private String status_text;
        private String task_id;

        public String getNamespace() {
            return namespace;
        }

        public void setNamespace(String namespace) {
            this.namespace = namespace;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMessage_id() {
            return message_id;
        }

        public void setMessage_id(String message_id) {
            this.message_id = message_id;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

    }

    /**
     * Also static; duration is an int that reads 0 if unset, and result holds the text as one
     * string.
     */
    public static class PayloadBean {

        private int duration;
        private String result;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
