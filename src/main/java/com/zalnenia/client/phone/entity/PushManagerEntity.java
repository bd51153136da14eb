/*
 * Holds one push notification as plain mutable data: a long message id, a title and body, two int
 * type codes, a raw data string, and a nested NExtrasBean of string-valued extras. No member
 * computes anything. Each getter returns what its setter last stored, and a value that was never
 * set reads as 0 or null. Extras are reached only through getN_extras, so a caller must first
 * check that the bean was set.
 */
package com.zalnenia.client.phone.entity;

public class PushManagerEntity{

    /**
     * Kept as a long here, while PushParamsEntity stores msg_id as a String, so moving the id
     * between the two needs a conversion.
     */
    private long msg_id;
    private String n_content;
    /**
     * Stays null until setN_extras runs, so every read of an extra needs a null check on this bean
     * first.
     */
    private NExtrasBean n_extras;
    private String n_title;
    /**
     * Both type codes are plain ints with no range check, so an unset value reads as 0 and cannot
     * be told apart from an explicit 0.
     */
    private int rom_type;
    private int show_type;
    /**
     * Stored as an opaque String; nothing in this class parses it.
     */
    private String _j_data_;

    public long getMsg_id() {
        return msg_id;
    }

    public String getN_content() {
        return n_content;
    }

    public NExtrasBean getN_extras() {
        return n_extras;
    }

    public String getN_title() {
        return n_title;
    }

    public int getRom_type() {
        return rom_type;
    }

    public int getShow_type() {
        return show_type;
    }

    /**
     * Accessor names copy the field spelling exactly, leading and trailing underscores included.
     */
    public String get_j_data_() {
        return _j_data_;
    }

    public void setMsg_id(long msg_id) {
        this.msg_id = msg_id;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public void setN_extras(NExtrasBean n_extras) {
        this.n_extras = n_extras;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public void setRom_type(int rom_type) {
        this.rom_type = rom_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void set_j_data_(String _j_data_) {
        this._j_data_ = _j_data_;
    }

    /**
     * Static nested class, so it can be created without a PushManagerEntity instance. Every extra
     * is a String, including id-like and flag-like values such as seasonid or VIP, so any numeric
     * or boolean meaning has to be parsed by whoever reads it.
     */
    public static class NExtrasBean {

        private String audio_home;
        private String audio_id;
        private String audio_list;
        private String audio_type;
        private String epicodeid;
        /**
         * Upper-case field names such as IPid, OKIDO and VIP keep their exact casing in the
         * accessors: getIPid, getOKIDO, getVIP.
         */
        private String IPid;
        private String id;
        private String language;
        private String lessons;
        private String level;
        private String miniprogramme;
        private String OKIDO;
        private String page;
        /**
         * page, id, epicodeid and seasonid share their names with fields of PushParamsEntity, and
         * both classes hold them as Strings.
         */
        private String seasonid;
        private String store;
        private String tab;
        private String themeid;
        private String type;
        private String url;
        private String VIP;

        public String getAudio_home() {
            return audio_home;
        }

        public String getAudio_id() {
            return audio_id;
        }

        public String getAudio_list() {
            return audio_list;
        }

        public String getAudio_type() {
            return audio_type;
        }

        public String getEpicodeid() {
            return epicodeid;
        }

        public String getIPid() {
            return IPid;
        }

        public String getId() {
            return id;
        }

        public String getLanguage() {
            return language;
        }

        public String getLessons() {
            return lessons;
        }

        public String getLevel() {
            return level;
        }

        public String getMiniprogramme() {
            return miniprogramme;
        }

        public String getOKIDO() {
            return OKIDO;
        }

        public String getPage() {
            return page;
        }

        public String getSeasonid() {
            return seasonid;
        }

        public String getStore() {
            return store;
        }

        public String getTab() {
            return tab;
        }

        public String getThemeid() {
            return themeid;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getVIP() {
            return VIP;
        }

        public void setAudio_home(String audio_home) {
            this.audio_home = audio_home;
        }

        public void setAudio_id(String audio_id) {
            this.audio_id = audio_id;
        }

        public void setAudio_list(String audio_list) {
            this.audio_list = audio_list;
        }

        public void setAudio_type(String audio_type) {
            this.audio_type = audio_type;
        }

        public void setEpicodeid(String epicodeid) {
            this.epicodeid = epicodeid;
        }

        public void setIPid(String IPid) {
            this.IPid = IPid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLessons(String lessons) {
            this.lessons = lessons;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMiniprogramme(String miniprogramme) {
            this.miniprogramme = miniprogramme;
        }

        public void setOKIDO(String OKIDO) {
            this.OKIDO = OKIDO;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setSeasonid(String seasonid) {
            this.seasonid = seasonid;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }

        public void setThemeid(String themeid) {
            this.themeid = themeid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVIP(String VIP) {
            this.VIP = VIP;
        }
    }
}
