/*
 * Carries the data of one child row of type 1 in a multi-type list, alongside ExpandableSongItem
 * parents. It holds a code, cover, counts, progress and timing values, several score-like numbers,
 * lock and finish flags and an optional list of phases. Its two constructors fill the same fields
 * in different ways, so the constructor used decides which argument ends up in which field; beyond
 * that there are only getters and setters.
 */
package app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalnenia.library.bean.parent.PhaseIpEntity;

import java.util.List;

public class SongItemEntity implements MultiItemEntity {
    private String code;
    // 封面图
    private String coverUrl;
    private int rank;
    private int count;
    private int weight;
    private String title;
    private int progress;
    private int totalTime;
    private int score;
    private int grade;
    private int duration;
    private int stage;
    private boolean locked;

    private boolean finished;

    /**
     * Set only by the second constructor or by setPhases; the first constructor leaves it null, so
     * callers of getPhases must allow for null.
     */
    private List<PhaseIpEntity> phases;
    private int sortIndex;

    public String getTitle() {
        return title;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public List<PhaseIpEntity> getPhases() {
        return phases;
    }

    public int getStage() {
        return stage;
    }

    public int getScore() {
        return score;
    }

    public String getCode() {
        return code;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getCount() {
        return count;
    }

    public int getRank() {
        return rank;
    }

    public int getGrade() {
        return grade;
    }

    public int getDuration() {
        return duration;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public int getItemType() {
        // Returns 1 so a multi-type adapter can tell these rows from ExpandableSongItem rows.
        return 1;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setPhases(List<PhaseIpEntity> phases) {
        this.phases = phases;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverUrl(String mCoverUrl) {
        this.coverUrl = mCoverUrl;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    /**
     * Parameter names do not match the fields they fill: name sets title, total sets totalTime,
     * grade sets score, time sets duration, level sets weight, levelNum sets grade, weight sets
     * stage and authType sets rank. For example, grade 80, time 30, level 2, levelNum 5, weight 7
     * and authType 1 give getScore 80, getDuration 30, getWeight 2, getGrade 5, getStage 7 and
     * getRank 1.
     */
    public SongItemEntity(String code, boolean locked, int sortIndex, boolean finished, String coverUrl, int count, String name, int progress, int total,
            int grade, int time, int level, int levelNum, int weight, int authType) {
        this.code = code;
        this.locked = locked;
        this.sortIndex = sortIndex;
        this.finished = finished;
        this.coverUrl = coverUrl;
        this.count = count;
        this.title = name;
        this.progress = progress;
        this.totalTime = total;
        this.score = grade;
        this.duration = time;
        this.weight = level;
        this.grade = levelNum;
        this.stage = weight;
        this.rank = authType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Takes arguments in field order with matching names and stores the list reference itself, so
     * later changes to that list show through getPhases.
     */
    public SongItemEntity(String code, boolean locked, int sortIndex, boolean finished, String coverUrl, int count, String title, int progress, int totalTime, int score, int duration, int weight, int grade, int stage, int rank, List<PhaseIpEntity> list) {
        this.code = code;
        this.locked = locked;
        this.sortIndex = sortIndex;
        this.finished = finished;
        this.coverUrl = coverUrl;
        this.count = count;
        this.title = title;
        this.progress = progress;
        this.totalTime = totalTime;
        this.score = score;
        this.duration = duration;
        this.weight = weight;
        this.grade = grade;
        this.stage = stage;
        this.rank = rank;
        this.phases = list;
    }
}
