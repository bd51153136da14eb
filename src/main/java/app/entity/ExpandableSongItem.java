/*
 * Holds one song's display data as the parent row of an expandable, multi-type list, with
 * SongItemEntity objects as its child items. It reports item type 0 where SongItemEntity reports
 * 1, so an adapter can tell the two kinds apart. The fields are plain values set through the
 * constructor or the setters, with no logic of their own.
 */
package app.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The child list comes from the adapter library's AbstractExpandableItem, typed to SongItemEntity;
 * this class adds only its own fields.
 */
public class ExpandableSongItem extends AbstractExpandableItem<SongItemEntity> implements MultiItemEntity {
    private String coverUrl;
    private int rank;
    private int playCount;
    private String title;
    private String artist;
    private int duration;
    private int ageGroup;
    private boolean visible;
    private String name;
    private boolean selected;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getRank() {
        return rank;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public int getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Argument order differs from field order: name and selected come first and rank follows
     * playCount, so check positions when calling.
     */
    public ExpandableSongItem(String name, boolean selected, String coverUrl, String title, String artist, int duration, int playCount, int rank, int ageGroup, boolean visible) {
        this.name = name;
        this.selected = selected;
        this.coverUrl = coverUrl;
        this.title = title;
        this.artist = artist;
        this.duration = duration;
        this.playCount = playCount;
        this.rank = rank;
        this.ageGroup = ageGroup;
        this.visible = visible;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    @Override
    public int getLevel() {
        // Level 0 puts this item at the top of the expandable hierarchy.
        return 0;
    }
}
