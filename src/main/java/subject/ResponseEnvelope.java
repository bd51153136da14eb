/*
 * Response wrapper holding a status string and a single Message2 payload. The nested class maps
 * JSON keys to Java fields through Gson SerializedName annotations.
 */
package subject;

import com.google.gson.annotations.SerializedName;

public class ResponseEnvelope {

    public String status;

    public void setData(Message2 data) {
        this.data = data;
    }

    public Message2 data;

    public String getStatus() {

        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Message2 getData() {

        return data;
    }

    /**
     * Gson matches fields by the annotation strings, so a Java field can be renamed without
     * changing the JSON key it reads, while editing an annotation string changes the key.
     */
    public static class Message2 {
        @SerializedName("id")
        public int messageId;
        /**
         * Held as an int, so a value outside the int range cannot be stored in this field.
         */
        @SerializedName("create_time")
        public int createTime;
        @SerializedName("from_id")
        public String fromId;
        @SerializedName("type")
        public String type;
        @SerializedName("user_nick")
        public String userNick;
        @SerializedName("user_img")
        public String userImg;
        @SerializedName("user_sex")
        public int userSex;
        @SerializedName("from_type")

        public String fromType;
        @SerializedName("content")
        public String content;
        @SerializedName("duration")
        public String duration;

    }
}
