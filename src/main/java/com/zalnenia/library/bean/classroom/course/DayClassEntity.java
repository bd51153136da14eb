/*
 * Holds one day's class record, including a list of star entries each keyed by a scene string. The
 * step methods turn a 1-based step index into an entry of STEPS and then read, add or test the
 * star entry with that scene. A separate STEP2_FAIL entry flags a step-two failure: isFailStep2
 * only checks that it is present, and getStarNum leaves it out of the total. isNotRightDate
 * compares the class date with a given date, and only for paid classes.
 */
package com.zalnenia.library.bean.classroom.course;

import android.text.TextUtils;

import com.zalnenia.library.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class DayClassEntity {

	private String classCoverImg;
	private String classDate;
	private String classTitle;
	private int id;
	private String ipName;
	private int learned;
	private int paid;
	private List<StarVOSBean> starVOS;
	private int starCount;
	private int curLearnCount;
	private String subjectName;
	private int subjectLearnCount;
	private String dayStr;

	/**
	 * Position in this array is the step index minus one, so step 1 reads and writes the "one"
	 * entry and step 4 the "share" entry; reordering it changes which entry each step uses.
	 */
	private final String[] STEPS = {"one","two","three","share"};
	/**
	 * Scene of the marker entry for a step-two failure; getStarNum skips it whatever its num is,
	 * so it never adds stars.
	 */
	private final String STEP2_FAIL = "twoPF";
	private boolean valid;
	/**
	 * 是否是试听课（false-否，true-是）
	 */
	private boolean trialClass;
	
	public String getClassCoverImg() {
		return classCoverImg;
	}
	public String getClassDate() {
		return classDate;
	}
	public String getClassTitle() {
		return classTitle;
	}
	public int getId() {
		return id;
	}
	public String getIpName() {
		return ipName;
	}
	public int getLearned() {
		return learned;
	}
	public int getPaid() {
		return paid;
	}
	public int getStarCount() {
		return starCount;
	}
	public int getCurLearnCount() {
		return curLearnCount;
	}
	public int getSubjectLearnCount() {
		return subjectLearnCount;
	}
	public String getSubjectName() {
		return subjectName;
	}
	public List<StarVOSBean> getStarVOS() {
		return starVOS;
	}
	public String getDayStr() {
		return dayStr;
	}
	public void setDayStr(String dayStr) {
		this.dayStr = dayStr;
	}
	public void setClassCoverImg(String classCoverImg) {
		this.classCoverImg = classCoverImg;
	}
	public void setClassDate(String classDate) {
		this.classDate = classDate;
	}
	public void setClassTitle(String classTitle) {
		this.classTitle = classTitle;
	}

	
	public void setId(int id) {
		this.id = id;
	}
	public void setIpName(String ipName) {
		this.ipName = ipName;
	}
	public void setLearned(int learned) {
		this.learned = learned;
	}
	public void setPaid(int paid) {
		this.paid = paid;
	}

	public void setStarCount(int starCount) {
		this.starCount = starCount;
	}

	public void setStarVOS(List<StarVOSBean> starVOS) {
		this.starVOS = starVOS;
	}
	public void setCurLearnCount(int learnedCount) {
		this.curLearnCount = learnedCount;
	}
	public void setSubjectLearnCount(int subjectLearnCount) {
		this.subjectLearnCount = subjectLearnCount;
	}
	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public boolean isTrialClass() {
		return trialClass;
	}

	public void setTrialClass(boolean trialClass) {
		this.trialClass = trialClass;
	}

	/**
	 * 是否有对应的星星
	 * @param whichStep 哪一步（从1开始）
	 */
	public boolean isHasStar(int whichStep){
		// Steps outside 1 to STEPS.length, such as 0 or 5, give false without looking at the list;
		// a null list also gives false.
		boolean result = false;
		if (whichStep < 1 || whichStep > STEPS.length){
			return result;
		}
		List<StarVOSBean> starVOSes = getStarVOS();
		if (null != starVOSes) {
			// Only the first entry with the step's scene is checked, because of the break; a later
			// duplicate with a non-zero num is ignored, and a matching entry with num 0 gives
			// false.
			for (StarVOSBean bean : starVOSes) {
				if (STEPS[whichStep - 1].equals(bean.getOriginScene())) {
					if (bean.getNum() != 0){
						result = true;
					}
					break;
				}
			}
		}
		return result;
	}

	/**
	 * 添加对应的星
	 * @param whichStep Step索引（从1开始）
	 */
	public void addStar(int whichStep){
		// Out-of-range steps return without changing anything, and without creating the list.
		if (whichStep < 1 || whichStep > STEPS.length){
			return;
		}
		List<StarVOSBean> starVOSes = getStarVOS();
		// The new list is stored before it is filled, so the entry added below shows up in later
		// getStarVOS calls.
		if (null == starVOSes){
			starVOSes = new ArrayList<>();
			setStarVOS(starVOSes);
		}
		StarVOSBean starVOS = null;
		for (StarVOSBean bean : starVOSes){
			if (STEPS[whichStep - 1].equals(bean.getOriginScene())){
				starVOS = bean;
				break;
			}
		}
		// An existing entry with num 0 is raised to 1, and a non-zero num is kept, so num 2 stays
		// 2; repeated calls never add a second entry or raise it further.
		if (null != starVOS){
			if(starVOS.getNum() == 0){
				starVOS.setNum(1);
			}
		} else {
			starVOS = new StarVOSBean();
			starVOS.setOriginScene(STEPS[whichStep - 1]);
			starVOS.setNum(1);
			starVOSes.add(starVOS);
		}
	}

	/**
	 * True as soon as any fail-marker entry exists, even if its num is 0.
	 */
	public boolean isFailStep2(){
		boolean result = false;
		List<StarVOSBean> starVOSes = getStarVOS();
		if (null != starVOSes) {
			for (StarVOSBean bean : starVOSes) {
				if (STEP2_FAIL.equals(bean.getOriginScene())) {
					result = true;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Adds the fail marker only if none exists, so repeated calls leave one entry; its num is
	 * never set and keeps the int default 0.
	 */
	public void setStep2Fail(){
		List<StarVOSBean> starVOSes = getStarVOS();
		if (null == starVOSes){
			starVOSes = new ArrayList<>();
			setStarVOS(starVOSes);
		}
		StarVOSBean starVOS = null;
		for (StarVOSBean bean : starVOSes){
			if (STEP2_FAIL.equals(bean.getOriginScene())){
				starVOS = bean;
				break;
			}
		}
		if (starVOS == null){
			starVOS = new StarVOSBean();
			starVOS.setOriginScene(STEP2_FAIL);
			starVOSes.add(starVOS);
		}
	}

	/**
	 * 已付费且课程日期晚于给定日期
	 * @param curDate 日期，格式 yyyy-MM-dd
	 */
	public boolean isNotRightDate(String curDate){
		try {
			// Only paid equal to 1 counts; any other paid value, an empty class date or an empty
			// curDate returns false. The check is strict, so a class dated one day after curDate
			// gives true and the same day gives false.
			if (getPaid() == 1 && !TextUtils.isEmpty(getClassDate()) && !TextUtils.isEmpty(curDate)){
				return DateUtils.stringToDate(getClassDate(),"yyyy-MM-dd").getTime() >
						DateUtils.stringToDate(curDate,"yyyy-MM-dd").getTime();
			}
		} catch (ParseException e) {
			// A date that fails to parse is logged and the method falls through to false.
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Adds up num over every entry except the fail marker and caps the sum at 3; for example, one,
	 * two, three and share at 1 each sum to 4, which is returned as 3.
	 */
	public int getStarNum(){
		int starNum = 0;
		List<StarVOSBean> starVOSes = getStarVOS();
		if (null != starVOSes) {
			for (StarVOSBean bean : starVOSes) {
				if (STEP2_FAIL.equals(bean.getOriginScene())) {
					continue;
				}
				starNum += bean.getNum();
			}
		}
		if (starNum > 3){
			starNum = 3;
		}
		return starNum;
	}

	public static class StarVOSBean {
		private int num;
		private String originScene;
		
		public int getNum() {
			return num;
		}
		public String getOriginScene() {
			return originScene;
		}
		public void setNum(int num) {
			this.num = num;
		}
		public void setOriginScene(String originScene) {
			this.originScene = originScene;
		}
	}
}
