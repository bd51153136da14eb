/*
 * Holds one play or Bluetooth command message after JsonUtil.fromJson parses it in ChatService: a
 * name plus a nested DataBean payload. ChatService reads only getData().getPlayStyle(), and only
 * for app/play/style. It is a plain mutable holder with public fields, paired accessors and no
 * validation, so any field that is never set stays null or 0.
 */
package com.fenbetia.wifipenlib.net.chat;

public class MessageBean {

    public String name;
    public DataBean data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }



    /**
     * Payload of a command, covering playback file fields, the play style, and a result and
     * message pair. A given command may fill only some of them.
     */
    public static class DataBean {

        public int duration;
        public String fileLink;
        public String fileResource;
        public String fileStatus;
        public String fileTitle;
        public String playType;
        public String fileImage;
        public String playStyle;
        public String fileIdList;
        /**
         * fileId and duration are primitives, so an unset value reads as 0 rather than null.
         */
        public int fileId;

        public String getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }

        public int getDuration() {
            return duration;
        }

        public String getFileLink() {
            return fileLink;
        }

        public String getFileResource() {
            return fileResource;
        }

        public String getFileStatus() {
            return fileStatus;
        }

        public String getFileTitle() {
            return fileTitle;
        }

        public String getPlayType() {
            return playType;
        }

        public String getFileImage() {
            return fileImage;
        }

        public String getPlayStyle() {
            return playStyle;
        }

        /**
         * result and message are declared after their getters but are ordinary fields like the
         * rest; only these two and the file fields have setters defined further down.
         */
        public String result;
        public String message;

        public void setResult(String result) {
            this.result = result;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setFileLink(String fileLink) {
            this.fileLink = fileLink;
        }

        public void setFileResource(String fileResource) {
            this.fileResource = fileResource;
        }

        public void setFileStatus(String fileStatus) {
            this.fileStatus = fileStatus;
        }

        public void setFileTitle(String fileTitle) {
            this.fileTitle = fileTitle;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public void setFileImage(String fileImage) {
            this.fileImage = fileImage;
        }

        public void setPlayStyle(String playStyle) {
            this.playStyle = playStyle;
        }

        public void setFileIdList(String fileIdList) {
            this.fileIdList = fileIdList;
        }

        public String getFileIdList() {
            return fileIdList;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFileId(int fileId) {
            this.fileId = fileId;
        }

        public int getFileId() {
            return fileId;
        }
    }
}
