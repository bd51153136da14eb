/*
 * Mutable holder for one course list item: classId, coverImg, title, no, sortby and a free flag.
 */
package com.zalnenia.library.bean.classroom.course;

public class CnCourseEntity {
	private int classId;
	private String coverImg;
	private boolean free;//免费标志
	private int no;
	private int sortby;
	private String title;

	public int getClassId() {
		return classId;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public int getNo() {
		return no;
	}

	public int getSortby() {
		return sortby;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The boolean accessor uses the is prefix, so the getter is isFree rather than getFree. The
	 * flag is false until setFree is called.
	 */
	public boolean isFree() {
		return free;
	}

	public void setClassId(int classId) {
		this.classId = classId;
	}

	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}

	public void setFree(boolean free) {
		this.free = free;
	}

	public void setNo(int no) {
		this.no = no;
	}

	public void setSortby(int sortby) {
		this.sortby = sortby;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
