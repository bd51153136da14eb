/*
 * Models a scored evaluation as nested types: a Result holds overall scores and metadata plus a
 * list of Details, and each Details splits into Phone, Stress and Syllable lists that each carry a
 * score. Every nested class is a non-static inner class, so each instance needs an enclosing
 * instance of the class around it, down the whole chain. Int fields read 0 and lists read null
 * when nothing was set, so a 0 score cannot be told apart from a missing one here.
 */
package com.zalnenia.client.phone.entity;

import java.util.List;

public class EvaluationResultEntity {

    /**
     * Null until set; every score below is reached through this one Result.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Inner to EvaluationResultEntity. The scores overall, pron and precision, and forceout and
     * systime, are plain ints with no range checked here, so any value a caller sets is kept.
     */
    public class Result{
        private int overall;
        private int pron;
        private int forceout;
        private String res;
        private String version;
        private int precision;
        private int systime;
        /**
         * May be null or empty; either case leaves no per-part breakdown to read.
         */
        private List<Details> details;

        public int getOverall() {
            return overall;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public int getPron() {
            return pron;
        }

        public void setPron(int pron) {
            this.pron = pron;
        }

        public int getForceout() {
            return forceout;
        }

        public void setForceout(int forceout) {
            this.forceout = forceout;
        }

        public String getRes() {
            return res;
        }

        public void setRes(String res) {
            this.res = res;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getPrecision() {
            return precision;
        }

        public void setPrecision(int precision) {
            this.precision = precision;
        }

        public List<Details> getDetails() {
            return details;
        }

        public void setDetails(List<Details> details) {
            this.details = details;
        }

        public int getSystime() {
            return systime;
        }

        public void setSystime(int systime) {
            this.systime = systime;
        }

        /**
         * Inner to Result, so creating one needs a Result instance; its three lists are
         * independent and nothing makes their lengths match.
         */
        public class Details{

            private List<Phone> phone;
            private List<Stress> stress;
            private List<Syllable> syllable;

            public List<Phone> getPhone() {
                return phone;
            }

            public void setPhone(List<Phone> phone) {
                this.phone = phone;
            }

            public List<Stress> getStress() {
                return stress;
            }

            public void setStress(List<Stress> stress) {
                this.stress = stress;
            }

            public List<Syllable> getSyllable() {
                return syllable;
            }

            public void setSyllable(List<Syllable> syllable) {
                this.syllable = syllable;
            }

            /**
             * One phoneme entry: phoneme and ph2alpha strings with an int score.
             */
            public class Phone{

                private String phoneme;
                private String ph2alpha;
                private int score;

                public String getPhoneme() {
                    return phoneme;
                }

                public void setPhoneme(String phoneme) {
                    this.phoneme = phoneme;
                }

                public String getPh2alpha() {
                    return ph2alpha;
                }

                public void setPh2alpha(String ph2alpha) {
                    this.ph2alpha = ph2alpha;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }

            /**
             * Pairs a ref int with a score; nothing here compares them.
             */
            public class Stress{

                private int ref;
                private int score;

                public int getRef() {
                    return ref;
                }

                public void setRef(int ref) {
                    this.ref = ref;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }

            /**
             * start and end are ints with no check that start is below end, alongside the
             * syllable's own score.
             */
            public class Syllable{

                private int end;
                private int score;
                private int start;

                public int getEnd() {
                    return end;
                }

                public void setEnd(int end) {
                    this.end = end;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public int getStart() {
                    return start;
                }

                public void setStart(int start) {
                    this.start = start;
                }
            }

        }
    }


}
