/*
 * Mutable holder for one medal record: id, type, name, descp, created and the reach values
 * (reachDate, reachTime, reachNo, reachYes, reachNum, reachStatus). Dates and times are kept as
 * plain strings, and this class neither parses nor checks them.
 */
package com.zalnenia.library.bean.classroom;

public class MedalEntity {
	private String created;
	private String descp;
	private int id;
	private String name;
	private String reachDate;
	private String reachNo;
	private int reachNum;
	private int reachStatus;
	private String reachTime;
	private String reachYes;
	private int type;

	/**
	 * Leaves every field at its default, null for strings and zero for ints, so the fields can be
	 * filled through the setters.
	 */
	public MedalEntity() {
	}

	public String getCreated() {
		return created;
	}

	public String getDescp() {
		return descp;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getReachDate() {
		return reachDate;
	}

	public String getReachNo() {
		return reachNo;
	}

	public int getReachNum() {
		return reachNum;
	}

	public int getReachStatus() {
		return reachStatus;
	}

	public String getReachTime() {
		return reachTime;
	}

	public String getReachYes() {
		return reachYes;
	}

	public int getType() {
		return type;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDescp(String descp) {
		this.descp = descp;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setReachDate(String reachDate) {
		this.reachDate = reachDate;
	}

	public void setReachNo(String reachNo) {
		this.reachNo = reachNo;
	}

	public void setReachNum(int reachNum) {
		this.reachNum = reachNum;
	}

	public void setReachStatus(int reachStatus) {
		this.reachStatus = reachStatus;
	}

	public void setReachTime(String reachTime) {
		this.reachTime = reachTime;
	}

	public void setReachYes(String reachYes) {
		this.reachYes = reachYes;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Sets all eleven fields at once. The arguments are positional and many share a type (seven
	 * strings, four ints), so swapping two of the same type still compiles.
	 */
	public MedalEntity(String created, String descp, int id, String name, String reachDate, String reachNo,
	                   int reachNum, int reachStatus, String reachTime, String reachYes, int type) {
		this.created = created;
		this.descp = descp;
		this.id = id;
		this.name = name;
		this.reachDate = reachDate;
		this.reachNo = reachNo;
		this.reachNum = reachNum;
		this.reachStatus = reachStatus;
		this.reachTime = reachTime;
		this.reachYes = reachYes;
		this.type = type;
	}
}
