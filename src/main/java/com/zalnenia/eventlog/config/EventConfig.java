/*
 * Holds the fixed settings of the event logger. The settings are the server base URL, the common
 * request headers, the maximum and packet amounts for click, expose and exception events, a debug
 * flag and the application context. Values are gathered through the chained setters of the nested
 * Builder, and build() copies them into final fields. Setter calls made after build() therefore do
 * not change a config that already exists. EventHttp reads the base URL, headers and context from
 * it.
 */
package com.zalnenia.eventlog.config;

import android.content.Context;

import java.util.Map;

public class EventConfig {

    private final String baseUrl;
    private final int maxExposeAmount;
    private final int maxClickAmount;
    private final int maxExceptionAmount;
    private final int packetExposeAmount;
    private final int packetExceptionAmount;
    private final int packetClickAmount;
    /**
     * This field keeps the same map reference that was handed to the Builder. When it is null,
     * EventHttp sends no common headers.
     */
    private final Map<String, String> commonHeader;
    private final boolean debug;
    private final Context mContext;

    private EventConfig(Builder builder) {
        // Storing the application context, not the Context that was passed in, keeps the config
        // from holding on to an Activity. A null context given to the Builder fails here with a
        // NullPointerException.
        mContext = builder.mContext.getApplicationContext();
        this.commonHeader = builder.commonHeader;
        this.baseUrl = builder.baseUrl;
        this.packetExposeAmount = builder.packetExposeAmount;
        this.packetExceptionAmount = builder.packetExceptionAmount;
        this.packetClickAmount = builder.packetClickAmount;
        this.maxExposeAmount = builder.maxExposeAmount;
        this.maxClickAmount = builder.maxClickAmount;
        this.maxExceptionAmount = builder.maxExceptionAmount;
        this.debug = builder.debug;
    }

    /**
     * EventHttp joins this value directly to a relative path, so the base URL must carry the slash
     * before the path. A null value produces text that does not parse, and EventHttp then throws.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public Map<String, String> getCommonHeader() {
        return commonHeader;
    }

    public Context getContext() {
        return mContext;
    }

    public int getMaxClickAmount() {
        return maxClickAmount;
    }

    public int getMaxExceptionAmount() {
        return maxExceptionAmount;
    }

    public int getMaxExposeAmount() {
        return maxExposeAmount;
    }

    public int getPacketClickAmount() {
        return packetClickAmount;
    }

    public int getPacketExceptionAmount() {
        return packetExceptionAmount;
    }

    public int getPacketExposeAmount() {
        return packetExposeAmount;
    }

    public boolean isDebug() {
        return debug;
    }

    public static class Builder {
        private final Context mContext;
        private String baseUrl;
        /**
         * The three maximum amounts default to 200 each. The packet amounts, debug flag, base URL
         * and headers keep the Java defaults of 0, false and null until they are set.
         */
        private int maxExposeAmount = 200;
        private int maxClickAmount = 200;
        private int maxExceptionAmount = 200;
        private int packetExposeAmount;
        private int packetExceptionAmount;
        private int packetClickAmount;
        private Map<String, String> commonHeader;
        private boolean debug;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * This can be called more than once, and each call makes a separate EventConfig from the
         * builder's current values.
         */
        public EventConfig build() {
            return new EventConfig(this);
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setCommonHeader(Map<String, String> commonHeader) {
            this.commonHeader = commonHeader;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setMaxClickAmount(int maxClickAmount) {
            this.maxClickAmount = maxClickAmount;
            return this;
        }

        public Builder setMaxExceptionAmount(int maxExceptionAmount) {
            this.maxExceptionAmount = maxExceptionAmount;
            return this;
        }

        public Builder setMaxExposeAmount(int maxExposeAmount) {
            this.maxExposeAmount = maxExposeAmount;
            return this;
        }

        public Builder setPacketClickAmount(int packetClickAmount) {
            this.packetClickAmount = packetClickAmount;
            return this;
        }

        public Builder setPacketExceptionAmount(int packetExceptionAmount) {
            this.packetExceptionAmount = packetExceptionAmount;
            return this;
        }

        public Builder setPacketExposeAmount(int packetExposeAmount) {
            this.packetExposeAmount = packetExposeAmount;
            return this;
        }
    }


}
