/*
 * Plain data model for one lesson, holding a title, a level and a sort value. It also holds a
 * nested LessonDetail with three lists: units of media resources, exercises, and ModuleInfo
 * resources. Every field is public and also has a getter and setter, and nothing is validated. Any
 * list left unset stays null, so readers must check before iterating.
 */
package subject;

import java.util.List;

public class LessonInfo {
    public String title;
    public LessonDetail detail;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Level and sort are primitive ints, so both read as 0 when never set rather than null.
     */
    public int level;

    public void setDetail(LessonDetail detail) {
        this.detail = detail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LessonDetail getDetail() {

        return detail;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {

        return title;
    }

    public int getSort() {
        return sort;
    }

    public int sort;

    /**
     * Static nested class, so it can be created without an enclosing LessonInfo instance.
     */
    public static class LessonDetail {
        public List<Resource> getUnits() {
            return units;
        }

        public void setUnits(List<Resource> units) {
            this.units = units;
        }

        /**
         * The units list holds Resource objects while the resources field holds ModuleInfo, so the
         * field names do not match the element types. Keep this in mind when wiring the lists.
         */
        public List<Resource> units;
        public List<Exercise> exercises;
        public List<ModuleInfo> resources;

        public List<ModuleInfo> getResources() {
            return resources;
        }

        public void setResources(List<ModuleInfo> resources) {
            this.resources = resources;
        }

        public List<Exercise> getExercises() {
            return exercises;
        }

        public void setExercises(List<Exercise> exercises) {
            this.exercises = exercises;
        }

        /**
         * One media item. Url, label, kind, thumbnail and size are all strings, so size is not a
         * number and needs parsing before any arithmetic.
         */
        public static class Resource {
            public String url;
            public String label;
            public String kind;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getKind() {
                return kind;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public String thumbnail;
            public String size;
        }

        /**
         * A question with its hint and answer, all plain strings; nothing in this class compares
         * or checks an answer.
         */
        public static class Exercise {

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getHint() {
                return hint;
            }

            public void setHint(String hint) {
                this.hint = hint;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String question;
            public String hint;
            public String answer;
        }
    }
}
