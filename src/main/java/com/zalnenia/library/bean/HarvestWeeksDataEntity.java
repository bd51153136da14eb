/*
 * Models one response as a tree of mutable holders: a title, a single drama summary, per-phase
 * progress rows, dated records that list dramas and their words, and per-week totals. Each member
 * is a private field with a plain getter and setter. Nothing is validated or computed, and the
 * outer class only links the nested types through its fields. Unset ints read 0, booleans false,
 * and Strings and lists null, so callers must null-check each list before iterating it. Setters
 * store list references as given and getters return the same references, so a change made through
 * either side is shared.
 */
package com.zalnenia.library.bean;

import java.util.List;

public class HarvestWeeksDataEntity {
    /**
     * A single object rather than a list, unlike phases, records and weeks. It stays null until
     * setDramas is called, so getDramas can return null.
     */
    private DramasBean dramas;

    /**
     * setPhases keeps the caller's list reference and getPhases hands the same reference back, so
     * edits made through either side are shared.
     */
    private List<PhasesBean> phases;

    /**
     * Each record holds its own dramas. Reaching a word means walking records, then dramaDTOS,
     * then words, and null-checking each list along the way.
     */
    private List<RecordsBean> records;

    private String title;

    /**
     * Per-week totals are kept apart from records. No code here links a week entry to the record
     * that has the same time value.
     */
    private List<WeeksBean> weeks;

    public DramasBean getDramas() {
        return dramas;
    }

    public List<PhasesBean> getPhases() {
        return phases;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getTitle() {
        return title;
    }

    public List<WeeksBean> getWeeks() {
        return weeks;
    }

    public void setDramas(DramasBean dramas) {
        this.dramas = dramas;
    }

    public void setPhases(List<PhasesBean> phases) {
        this.phases = phases;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeeks(List<WeeksBean> weeks) {
        this.weeks = weeks;
    }

    /**
     * One progress row per phase. percent is not computed from curCount and dramaCount: with
     * curCount 3 and dramaCount 10 it does not become 30. It keeps whatever value was last set,
     * which is 0 by default.
     */
    public static class PhasesBean {
        private String color;

        private int curCount;

        private int dramaCount;

        /**
         * Declared int, so only whole numbers fit. A fractional value such as 33.3 cannot be held
         * here.
         */
        private int percent;

        /**
         * phaseNo also appears on DramasBean and DramaDTOSBean. Nothing here checks that those
         * numbers match an entry in phases.
         */
        private int phaseNo;

        private String stageBackImg;

        public String getColor() {
            return color;
        }

        public int getCurCount() {
            return curCount;
        }

        public int getDramaCount() {
            return dramaCount;
        }

        public int getPercent() {
            return percent;
        }

        public int getPhaseNo() {
            return phaseNo;
        }

        public String getStageBackImg() {
            return stageBackImg;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCurCount(int curCount) {
            this.curCount = curCount;
        }

        public void setDramaCount(int dramaCount) {
            this.dramaCount = dramaCount;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setPhaseNo(int phaseNo) {
            this.phaseNo = phaseNo;
        }

        public void setStageBackImg(String stageBackImg) {
            this.stageBackImg = stageBackImg;
        }
    }

    /**
     * One dated group of dramas. dramaCount and the size of dramaDTOS are separate values: a
     * record may say 5 while its list holds 2, because no setter updates one from the other.
     */
    public static class RecordsBean {
        private int dramaCount;

        private List<DramaDTOSBean> dramaDTOS;

        /**
         * Stored as a bare int with no unit conversion. Any scaling for display has to happen in
         * the caller.
         */
        private int duration;

        /**
         * Kept as a String and never parsed, so sorting records by this value compares text, not
         * dates.
         */
        private String time;

        public int getDramaCount() {
            return dramaCount;
        }

        public List<DramaDTOSBean> getDramaDTOS() {
            return dramaDTOS;
        }

        public int getDuration() {
            return duration;
        }

        public String getTime() {
            return time;
        }

        public void setDramaCount(int dramaCount) {
            this.dramaCount = dramaCount;
        }

        public void setDramaDTOS(List<DramaDTOSBean> dramaDTOS) {
            this.dramaDTOS = dramaDTOS;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Has the same drama fields as DramasBean except dramaCoverUrl, and its words are typed as
         * WordsBeanX. The two classes are unrelated types, so copying between them must be done
         * field by field.
         */
        public static class DramaDTOSBean {
            private String color;

            private int dramaId;

            private String dramaName;

            /**
             * An int code that is read and written unchanged. This class gives no meaning to its
             * values.
             */
            private int growthTreeDramaType;

            private String ipHeadImg;

            private int ipId;

            private String ipMainImg;

            private String ipName;

            private int phaseNo;

            private int seasonId;

            private String seasonName;

            /**
             * viewCount is an int, so values above 2147483647 cannot be represented.
             */
            private int viewCount;

            /**
             * Null until set. Callers must handle a null list and an empty list separately.
             */
            private List<WordsBeanX> words;

            public String getColor() {
                return color;
            }

            public int getDramaId() {
                return dramaId;
            }

            public String getDramaName() {
                return dramaName;
            }

            public int getGrowthTreeDramaType() {
                return growthTreeDramaType;
            }

            public String getIpHeadImg() {
                return ipHeadImg;
            }

            public int getIpId() {
                return ipId;
            }

            public String getIpMainImg() {
                return ipMainImg;
            }

            public String getIpName() {
                return ipName;
            }

            public int getPhaseNo() {
                return phaseNo;
            }

            public int getSeasonId() {
                return seasonId;
            }

            public String getSeasonName() {
                return seasonName;
            }

            public int getViewCount() {
                return viewCount;
            }

            public List<WordsBeanX> getWords() {
                return words;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setDramaId(int dramaId) {
                this.dramaId = dramaId;
            }

            public void setDramaName(String dramaName) {
                this.dramaName = dramaName;
            }

            public void setGrowthTreeDramaType(int growthTreeDramaType) {
                this.growthTreeDramaType = growthTreeDramaType;
            }

            public void setIpHeadImg(String ipHeadImg) {
                this.ipHeadImg = ipHeadImg;
            }

            public void setIpId(int ipId) {
                this.ipId = ipId;
            }

            public void setIpMainImg(String ipMainImg) {
                this.ipMainImg = ipMainImg;
            }

            public void setIpName(String ipName) {
                this.ipName = ipName;
            }

            public void setPhaseNo(int phaseNo) {
                this.phaseNo = phaseNo;
            }

            public void setSeasonId(int seasonId) {
                this.seasonId = seasonId;
            }

            public void setSeasonName(String seasonName) {
                this.seasonName = seasonName;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setWords(List<WordsBeanX> words) {
                this.words = words;
            }

            /**
             * Has the same fields as DramasBean.WordsBean plus an isPlaying flag, which is false
             * until setPlaying is called.
             */
            public static class WordsBeanX {
                private String coverUrl;

                private int id;

                /**
                 * The field is named isPlaying, but its accessors are isPlaying() and
                 * setPlaying(), which is the JavaBean pattern for a property named playing.
                 * Anything that maps by field name and anything that maps by accessor name
                 * therefore see different names.
                 */
                private boolean isPlaying;

                /**
                 * sortby is stored as given. Nothing in this class sorts words by it, so list
                 * order stays as the list was built.
                 */
                private int sortby;

                private int type;

                private String word;

                private String wordMp3;

                public String getCoverUrl() {
                    return coverUrl;
                }

                public int getId() {
                    return id;
                }

                public int getSortby() {
                    return sortby;
                }

                public int getType() {
                    return type;
                }

                public String getWord() {
                    return word;
                }

                public String getWordMp3() {
                    return wordMp3;
                }

                public boolean isPlaying() {
                    return isPlaying;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * The parameter is named playing, so the assignment needs no this prefix; it
                 * writes the isPlaying field directly.
                 */
                public void setPlaying(boolean playing) {
                    isPlaying = playing;
                }

                public void setSortby(int sortby) {
                    this.sortby = sortby;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setWord(String word) {
                    this.word = word;
                }

                public void setWordMp3(String wordMp3) {
                    this.wordMp3 = wordMp3;
                }
            }
        }
    }

    /**
     * Shares dramaCount, duration and time with RecordsBean but has no drama list, and adds
     * interactCount and wordCount instead. The two types are independent and nothing here converts
     * one into the other.
     */
    public static class WeeksBean {
        private int dramaCount;

        private int duration;

        private int interactCount;

        private String time;

        private int wordCount;

        public int getDramaCount() {
            return dramaCount;
        }

        public int getDuration() {
            return duration;
        }

        public int getInteractCount() {
            return interactCount;
        }

        public String getTime() {
            return time;
        }

        public int getWordCount() {
            return wordCount;
        }

        public void setDramaCount(int dramaCount) {
            this.dramaCount = dramaCount;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setInteractCount(int interactCount) {
            this.interactCount = interactCount;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setWordCount(int wordCount) {
            this.wordCount = wordCount;
        }
    }

    /**
     * The single drama summary held by the outer class. It is the only drama type here with
     * dramaCoverUrl, and its words use the nested WordsBean rather than WordsBeanX.
     */
    public static class DramasBean {
        private String color;

        private String dramaCoverUrl;

        private int dramaId;

        private String dramaName;

        private int growthTreeDramaType;

        private String ipHeadImg;

        private int ipId;

        private String ipMainImg;

        private String ipName;

        private int phaseNo;

        private int seasonId;

        private String seasonName;

        private int viewCount;

        /**
         * Unlike the elements of DramaDTOSBean.words, these elements have no isPlaying flag.
         */
        private List<WordsBean> words;

        public String getColor() {
            return color;
        }

        public String getDramaCoverUrl() {
            return dramaCoverUrl;
        }

        public int getDramaId() {
            return dramaId;
        }

        public String getDramaName() {
            return dramaName;
        }

        public int getGrowthTreeDramaType() {
            return growthTreeDramaType;
        }

        public String getIpHeadImg() {
            return ipHeadImg;
        }

        public int getIpId() {
            return ipId;
        }

        public String getIpMainImg() {
            return ipMainImg;
        }

        public String getIpName() {
            return ipName;
        }

        public int getPhaseNo() {
            return phaseNo;
        }

        public int getSeasonId() {
            return seasonId;
        }

        public String getSeasonName() {
            return seasonName;
        }

        public int getViewCount() {
            return viewCount;
        }

        public List<WordsBean> getWords() {
            return words;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setDramaCoverUrl(String dramaCoverUrl) {
            this.dramaCoverUrl = dramaCoverUrl;
        }

        public void setDramaId(int dramaId) {
            this.dramaId = dramaId;
        }

        public void setDramaName(String dramaName) {
            this.dramaName = dramaName;
        }

        public void setGrowthTreeDramaType(int growthTreeDramaType) {
            this.growthTreeDramaType = growthTreeDramaType;
        }

        public void setIpHeadImg(String ipHeadImg) {
            this.ipHeadImg = ipHeadImg;
        }

        public void setIpId(int ipId) {
            this.ipId = ipId;
        }

        public void setIpMainImg(String ipMainImg) {
            this.ipMainImg = ipMainImg;
        }

        public void setIpName(String ipName) {
            this.ipName = ipName;
        }

        public void setPhaseNo(int phaseNo) {
            this.phaseNo = phaseNo;
        }

        public void setSeasonId(int seasonId) {
            this.seasonId = seasonId;
        }

        public void setSeasonName(String seasonName) {
            this.seasonName = seasonName;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public void setWords(List<WordsBean> words) {
            this.words = words;
        }

        /**
         * Same shape as WordsBeanX without isPlaying. Values pass through the accessors unchanged.
         */
        public static class WordsBean {
            private String coverUrl;

            private int id;

            private int sortby;

            private int type;

            private String word;

            private String wordMp3;

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getId() {
                return id;
            }

            public int getSortby() {
                return sortby;
            }

            public int getType() {
                return type;
            }

            public String getWord() {
                return word;
            }

            public String getWordMp3() {
                return wordMp3;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSortby(int sortby) {
                this.sortby = sortby;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public void setWordMp3(String wordMp3) {
                this.wordMp3 = wordMp3;
            }
        }
    }
}
