/*
 * Data model for a subject: a title and a list of Section entries, each with a name, url, count,
 * order and description. All fields are public alongside their accessors. Order and count default
 * to 0, and the list stays null until set.
 */
package subject;

import java.util.List;

public class SubjectInfo {

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String title;

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public List<Section> sections;

    public static class Section {
        public String getDescription() {
            return description;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getOrder() {
            return order;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getCount() {
            return count;
        }

        public String getUrl() {
            return url;
        }

        public String name;
        public String url;
        public int count;
        /**
         * Order is only stored here, and nothing in this class sorts sections by it.
         */
        public int order;
        public String description;
    }

    public List<Section> getSections() {

        return sections;
    }
}
