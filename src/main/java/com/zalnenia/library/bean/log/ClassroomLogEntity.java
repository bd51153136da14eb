/*
 * Describes one classroom log record: an int type plus seven strings, with toString listing them
 * all. The outer class holds content only as a String. The nested classes Content and
 * lexiconContent are separate holders for detail data. Content has two constructors: one for
 * counts and right and wrong lists, and one for a word and a sentence.
 */
package com.zalnenia.library.bean.log;

public class ClassroomLogEntity {
    /**
     * An int, so it defaults to 0 when the no-arg constructor is used.
     */
    public int type;
    public String opt;
    public String bizId;
    public String content;
    public String utag;
    public String xfrom;
    public String ver;
    public String udid;

    /**
     * Assigns all eight fields in parameter order; the last seven are all strings, so swapped
     * arguments still compile.
     */
    public ClassroomLogEntity(int type, String opt, String bizId, String content,
                              String utag, String xfrom, String ver, String udid) {
        this.type = type;
        this.opt = opt;
        this.bizId = bizId;
        this.content = content;
        this.utag = utag;
        this.xfrom = xfrom;
        this.ver = ver;
        this.udid = udid;
    }

    @Override
    public String toString() {
        // String fields print inside quotes and type prints without them; a null string prints as
        // 'null'.
        return "ClassroomLogEntity{" +
                "type=" + type +
                ", opt='" + opt + '\'' +
                ", bizId='" + bizId + '\'' +
                ", content='" + content + '\'' +
                ", utag='" + utag + '\'' +
                ", xfrom='" + xfrom + '\'' +
                ", ver='" + ver + '\'' +
                ", udid='" + udid + '\'' +
                '}';
    }

    public static class Content {
        public int totalNum;
        public int rightNum;
        public String rights;
        public String wrongs;
        public String word;
        public String sentence;

        /**
         * Counts form: word and sentence stay null. Content(10, 7, …) records 7 right out of 10,
         * and nothing checks that rightNum stays at or below totalNum.
         */
        public Content(int totalNum, int rightNum, String rights, String wrongs) {
            this.totalNum = totalNum;
            this.rightNum = rightNum;
            this.rights = rights;
            this.wrongs = wrongs;
        }

        @Override
        public String toString() {
            // Leaves out word and sentence, so a Content built from the word and sentence
            // constructor prints zeros and null lists.
            return "Content{" +
                    "totalNum=" + totalNum +
                    ", rightNum=" + rightNum +
                    ", rights='" + rights + '\'' +
                    ", wrongs='" + wrongs + '\'' +
                    '}';
        }

        /**
         * Word and sentence form: totalNum and rightNum stay 0, and rights and wrongs stay null.
         */
        public Content(String word, String sentence) {
            this.word = word;
            this.sentence = sentence;
        }
    }

    /**
     * Carries the same two fields as the word and sentence form of Content, but has its own
     * toString.
     */
    public static class lexiconContent {
        public String word;
        public String sentence;

        public lexiconContent(String word, String sentence) {
            this.word = word;
            this.sentence = sentence;
        }

        @Override
        public String toString() {
            return "lxinconContent{" +
                    "word='" + word + '\'' +
                    ", sentence='" + sentence + '\'' +
                    '}';
        }
    }

    /**
     * Leaves type at 0 and every string null.
     */
    public ClassroomLogEntity() {
    }
}
