/*
 * Groups list entries under one heading. A WordCardGroupBean holds an id, a name, an icon
 * reference and a list of GroupItemBean entries. Each entry carries an id, name, order, status,
 * image, text and audio field. Both classes are plain mutable holders, and nothing here validates
 * or sorts the data.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

import java.util.List;

/**
 * 描述：列表分组数据类
 */
public class WordCardGroupBean {

    private String groupId;
    private String groupName;
    private String groupIcon;
    private List<GroupItemBean> items;

    /**
     * The list passed in is stored by reference, not copied, so later changes made through that
     * list show up here. getItems hands back the same list.
     */
    public WordCardGroupBean(String groupId, String groupName, String groupIcon, List<GroupItemBean> items) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupIcon = groupIcon;
        this.items = items;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public List<GroupItemBean> getItems() {
        return items;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public void setItems(List<GroupItemBean> items) {
        this.items = items;
    }


    /**
     * Static nested, so entries can be created without an enclosing group instance and placed in
     * any group's list.
     */
    public static class GroupItemBean {

        private String id;
        private String name;
        /**
         * order and status are stored as given; no range or uniqueness is enforced, and nothing
         * here sorts by order.
         */
        private int order;
        private int status;
        private String imageUrl;
        private String text;
        private String audioUrl;

        public GroupItemBean(String id, String name, int order, int status, String imageUrl, String text, String audioUrl) {
            this.id = id;
            this.name = name;
            this.order = order;
            this.status = status;
            this.imageUrl = imageUrl;
            this.text = text;
            this.audioUrl = audioUrl;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public int getStatus() {
            return status;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getText() {
            return text;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }
    }
}
