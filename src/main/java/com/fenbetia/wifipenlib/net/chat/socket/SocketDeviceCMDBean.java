/*
 * Plain data holder for one device command message. It carries a command string, a timestamp and a
 * nested DataBean. The DataBean holds a result code, a device id, a message, a pcode, result text
 * and two free/total pairs, one in MemoryBean and one in TfBean. Each field is read and written
 * only through its getter and setter, with no checks or derived values.
 */
package com.fenbetia.wifipenlib.net.chat.socket;

public class SocketDeviceCMDBean {

    private String cmd;
    private DataBean data;
    /**
     * An int tops out at 2,147,483,647, so a count of seconds fits here but a thirteen-digit
     * millisecond count would not.
     */
    private int timestamp;

    public String getCmd() {
        return cmd;
    }

    public DataBean getData() {
        // Returns null until setData is called, so a chain such as getData().getMemory().getFree()
        // needs a null check at each level.
        return data;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public static class DataBean {

        /**
         * An unset int reads as 0, so a code of 0 cannot be told apart from a code that was never
         * set.
         */
        private int code;
        private String device_id;
        private MemoryBean memory;
        private String message;
        private String pcode;
        private String result;
        private TfBean tf;

        public int getCode() {
            return code;
        }

        public String getDevice_id() {
            return device_id;
        }

        public MemoryBean getMemory() {
            return memory;
        }

        public String getMessage() {
            return message;
        }

        public String getPcode() {
            return pcode;
        }

        public String getResult() {
            return result;
        }

        public TfBean getTf() {
            return tf;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setMemory(MemoryBean memory) {
            this.memory = memory;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPcode(String pcode) {
            this.pcode = pcode;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setTf(TfBean tf) {
            this.tf = tf;
        }

        public static class MemoryBean {

            /**
             * Nothing here ties free to total; both are raw ints, so a pair such as free 300 and
             * total 200 is stored exactly as given.
             */
            private int free;
            private int total;

            public int getFree() {
                return free;
            }

            public int getTotal() {
                return total;
            }

            public void setFree(int free) {
                this.free = free;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        public static class TfBean {

            private int free;
            private int total;

            public int getFree() {
                return free;
            }

            public int getTotal() {
                return total;
            }

            public void setFree(int free) {
                this.free = free;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
