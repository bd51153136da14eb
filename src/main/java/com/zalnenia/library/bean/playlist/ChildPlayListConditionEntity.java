/*
 * Mutable holder for one filter option. It carries numeric filter values (age, grade, semester,
 * course, theme and sort order), a display name, a selection flag, a position, a string type, and
 * nested theme and course lists. Accessors read or write single fields with no checks. An unset
 * int therefore reads 0, an unset string or list reads null, and selected starts false.
 */
package com.zalnenia.library.bean.playlist;

import java.util.List;

/**
 * @desc: 儿童记选择条件实体类
 */

public class ChildPlayListConditionEntity {
    /**
     * These string keys match the names of the int fields below, but nothing in this class reads
     * them or compares them with type.
     */
    public static final String GRADE = "grade";
    public static final String SEMESTER = "semester";
    public static final String COURSE = "course";
    public static final String THEME = "theme";
    public static final String AGE = "age";

    private int age;
    private int grade;
    private int semester;
    //课程
    private int course;
    //主题
    private int theme;
    //排序方式
    private int sortby;

    private String name;
    /**
     * Each instance holds its own flag, so selecting one entry does not clear selected on any
     * other entry.
     */
    private boolean selected;
    private int position;
    private String type;
    /**
     * Both lists are kept by reference and the setters do not copy them, so changes made through a
     * returned list show up here.
     */
    private List<PlaylistThemeVOS> playlistThemeVOS;
    private List<PlaylistCourseVOS> playlistCourseVOS;

    public int getAge() {
        return age;
    }

    public int getCourse() {
        return course;
    }

    public int getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    public List<PlaylistCourseVOS> getPlaylistCourseVOS() {
        return playlistCourseVOS;
    }

    public List<PlaylistThemeVOS> getPlaylistThemeVOS() {
        return playlistThemeVOS;
    }

    public int getPosition() {
        return position;
    }

    public int getSemester() {
        return semester;
    }

    public int getSortby() {
        return sortby;
    }

    public int getTheme() {
        return theme;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaylistCourseVOS(List<PlaylistCourseVOS> playlistCourseVOS) {
        this.playlistCourseVOS = playlistCourseVOS;
    }

    public void setPlaylistThemeVOS(List<PlaylistThemeVOS> playlistThemeVOS) {
        this.playlistThemeVOS = playlistThemeVOS;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setType(String type) {
        this.type = type;
    }

}
