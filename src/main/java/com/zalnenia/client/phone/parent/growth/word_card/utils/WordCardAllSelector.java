/*
 * Turns word-card condition data into ConditionsShowBean lists for a selection dialog and records
 * which entry each list should show as chosen. One shared instance keeps phaseIndex, childIndex
 * and the selected, start and end items between calls, so each build or select call overwrites
 * what the previous call stored. buildConItems fills selectedItem, buildPhaseItems and
 * selectEndItem fill endItem, and buildChildItems and selectStartItemInPhase fill startItem. When
 * a call finds no usable entry, the earlier item is left in place rather than cleared.
 */
package com.zalnenia.client.phone.parent.growth.word_card.utils;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardConEntity;

import java.util.ArrayList;
import java.util.List;

public class WordCardAllSelector {
    /**
     * Created on the first getInstance() call. The field is public static, so it can also be
     * assigned directly, and later calls then return whatever it holds.
     */
    public static WordCardAllSelector instance;

    public static WordCardAllSelector getInstance() {
        if (instance == null) {
            instance = new WordCardAllSelector();
        }
        return instance;
    }

    /**
     * When true, buildPhaseItems moves a selection at index 0 to index 1 whenever there are at
     * least two phases.
     */
    public boolean autoSelect = true;

    public WordCardAllSelector() {

    }

    /**
     * 当前选中item - phase
     */
    private int phaseIndex = 0;

    public int getPhaseIndex() {
        return phaseIndex;
    }

    /**
     * 当前选中item - child
     */
    private int childIndex = 0;

    public int getChildIndex() {
        return childIndex;
    }

    //当前选择 - 回显
    private ConditionsShowBean selectedItem = null;

    public ConditionsShowBean getSelectedItem() {
        return selectedItem;
    }

    private ConditionsShowBean startItem;

    public ConditionsShowBean getStartItem() {
        return startItem;
    }

    private ConditionsShowBean endItem;

    public ConditionsShowBean getEndItem() {
        return endItem;
    }

    /**
     * description：条件数据转为dialog的list，并设置回显的item
     *
     * @param conList 条件数据list
     * @return List<ConditionsShowBean>
     */
    public List<ConditionsShowBean> buildConItems(List<WordCardConEntity> conList) {
        //初始化选中position
        childIndex = 0;
        List<ConditionsShowBean> conditionList = new ArrayList<>();
        if (conList != null && !conList.isEmpty()) {
            // The last learning entry wins because the loop does not stop at a match. With
            // learning flags at 1 and 3, childIndex ends at 3, and with no learning entry it stays
            // 0.
            for (int i = 0; i < conList.size(); i++) {
                WordCardConEntity c = conList.get(i);
                if (c.isLearning()) {
                    childIndex = i;
                }
                // The third field is progress text. For example, num 12 and total 40 give "12/40".
                ConditionsShowBean item = new ConditionsShowBean(c.getConKey(), c.getConName(), c.getNum() + "/" + c.getTotal(), c.getPhaseNo(), c.isLearning());
                conditionList.add(item);
            }
        }

        // selectedItem puts the item's getNumber() value after the total-count label. For a null
        // or empty list it keeps its previous value.
        if (!conditionList.isEmpty() && childIndex >= 0 && childIndex < conditionList.size()) {
            selectedItem = new ConditionsShowBean(
                    conditionList.get(childIndex).getConKey(),
                    conditionList.get(childIndex).getConName(),
                    "词卡总数 " + conditionList.get(childIndex).getNumber(),
                    conditionList.get(childIndex).getPhaseNo(),
                    conditionList.get(childIndex).isLearning());
        }
        return conditionList;
    }

    /**
     * description：更新起始点选中条件
     *
     * @param phaseIndex phase index - phaseList
     * @param phaseList  原始phaseList
     * @param targetName 选中的标签
     */
    public void selectStartItemInPhase(int phaseIndex, List<WordCardAllConEntity.PhaseListBean> phaseList, String targetName) {
        //初始数值，重新选择的时候用
        childIndex = 0;

        //获取原数据
        List<WordCardAllConEntity.PhaseListBean.ChildrenBean> child = null;
        // phaseList itself must not be null. An out-of-range phaseIndex leaves child null, so
        // startItem stays as it was.
        if (!(phaseList.isEmpty() || phaseIndex < 0 || phaseIndex >= phaseList.size())) {
            child = phaseList.get(phaseIndex).getChildren();

            if (child != null) {
                for (int i = 0; i < child.size(); i++) {
                    // Keys are compared with equals on each child's key, so every child checked
                    // needs a non-null key.
                    if (child.get(i).getConKey().equals(targetName)) {
                        childIndex = i;
                        break;
                    }
                }
                //防止在重新选择的时候出现名字没有匹配上的情况，此时使用自动选择
                if (childIndex == 0) {
                    for (int i = 0; i < child.size(); i++) {
                        if (child.get(i).isLearning()) {
                            childIndex = i;
                            break;
                        }
                    }
                }
            }
        }

        if (child != null && !child.isEmpty() && childIndex >= 0 && childIndex < child.size()) {
            // The start item gets a placeholder total label and phase number 0, not values from
            // the child.
            startItem = new ConditionsShowBean(
                    child.get(childIndex).getConKey(),
                    child.get(childIndex).getConName(),
                    "词卡总数 0/0",
                    0,
                    child.get(childIndex).isLearning());
        }
    }

    /**
     * description：更新截止点选中条件
     *
     * @param childList  原始childList
     * @param targetName 选中的标签
     */
    public void selectEndItem(List<ConditionsShowBean> childList, String targetName) {
        childIndex = 0;

        if (childList != null && !childList.isEmpty()) {
            for (int i = 0; i < childList.size(); i++) {
                if (childList.get(i).getConKey().equals(targetName)) {
                    childIndex = i;
                    break;
                }
            }
            //防止在重新选择的时候出现名字没有匹配上的情况，此时使用自动选择
            if (childIndex == 0) {
                for (int i = 0; i < childList.size(); i++) {
                    if (childList.get(i).isLearning()) {
                        childIndex = i;
                        break;
                    }
                }
            }
        }

        if (childList != null && !childList.isEmpty() && childIndex >= 0 && childIndex < childList.size()) {
            // Unlike the start item, the end item keeps the chosen entry's phase number.
            endItem = new ConditionsShowBean(
                    childList.get(childIndex).getConKey(),
                    childList.get(childIndex).getConName(),
                    "词卡总数 0/0",
                    childList.get(childIndex).getPhaseNo(),
                    childList.get(childIndex).isLearning());
        }
    }

    /**
     * description：原始的children转为dialog的list
     *
     * @param phaseIndex 选中的phaseIndex
     * @param phaseList  原始phaseList
     * @return List<ConditionsShowBean>
     */
    public List<ConditionsShowBean> buildChildItems(int phaseIndex, List<WordCardAllConEntity.PhaseListBean> phaseList) {
        //初始化选中position
        this.phaseIndex = 0;
        List<ConditionsShowBean> conditionList = new ArrayList<>();
        //phaseLevel
        if (!(phaseList == null || phaseList.isEmpty())) {
            // Only the outer list is checked here. phaseIndex must be a valid position, and that
            // phase's children must be non-null.
            List<WordCardAllConEntity.PhaseListBean.ChildrenBean> conCurRe = phaseList.get(phaseIndex).getChildren();
            for (int i = 0; i < conCurRe.size(); i++) {
                WordCardAllConEntity.PhaseListBean.ChildrenBean c = conCurRe.get(i);
                //selectedIndex indicates the index of the currently selected item，针对是否记住上次位置
                if (c.isLearning()) {
                    // This sets the phaseIndex field, not the parameter, to the last learning
                    // child's position. After this call, getPhaseIndex() reports an index within
                    // the children.
                    this.phaseIndex = i;
                }
                ConditionsShowBean item = new ConditionsShowBean(c.getConKey(), c.getConName(), c.getTag(), 0, c.isLearning());
                conditionList.add(item);
            }
        }

        if (!conditionList.isEmpty() && this.phaseIndex >= 0 && this.phaseIndex < conditionList.size()) {
            startItem = new ConditionsShowBean(
                    conditionList.get(this.phaseIndex).getConKey(),
                    conditionList.get(this.phaseIndex).getConName(),
                    "词卡总数 0/0",
                    0,
                    conditionList.get(this.phaseIndex).isLearning());
        }

        return conditionList;
    }

    /**
     * description：原始的phaseList转为dialog的list
     *
     * @param phaseList 原始phaseList
     * @return List<ConditionsShowBean>
     */
    public List<ConditionsShowBean> buildPhaseItems(List<WordCardAllConEntity.PhaseListBean> phaseList) {
        //初始化选中position
        phaseIndex = 0;
        List<ConditionsShowBean> conditionList = new ArrayList<>();
        //phaseLevel
        if (phaseList != null && !phaseList.isEmpty()) {
            for (int i = 0; i < phaseList.size(); i++) {
                WordCardAllConEntity.PhaseListBean c = phaseList.get(i);
                //selectedIndex indicates the index of the currently selected item，针对是否记住上次位置
                if (c.isLearning()) {
                    phaseIndex = i;
                }
                // The phase number is the key's prefix parsed as an int, so "3_basic" gives 3, and
                // a key without "_" must be all digits. A non-numeric prefix throws
                // NumberFormatException and stops the build.
                ConditionsShowBean item = new ConditionsShowBean(c.getConKey(), c.getConName(), c.getTag(), Integer.parseInt(getPhasePrefix(c.getConKey())), c.isLearning());
                conditionList.add(item);
            }
        }

        //自动选中第二项
        if (autoSelect) {
            // Example: with three phases and none learning, phaseIndex is 0 and becomes 1, so
            // endItem describes the second phase. A learning first phase is moved to 1 the same
            // way.
            if (phaseIndex == 0 && conditionList.size() > 1) {
                phaseIndex = 1;
            }
        }

        if (!conditionList.isEmpty() && phaseIndex >= 0 && phaseIndex < conditionList.size()) {
            endItem = new ConditionsShowBean(
                    conditionList.get(phaseIndex).getConKey(),
                    conditionList.get(phaseIndex).getConName(),
                    "词卡总数 " + conditionList.get(phaseIndex).getNumber(),
                    conditionList.get(phaseIndex).getPhaseNo(),
                    conditionList.get(phaseIndex).isLearning());
        }
        return conditionList;
    }

    /**
     * description：取 key 中第一个 "_" 之前的部分
     *
     * @param key 条件 key
     * @return 前缀，没有 "_" 时返回 key 本身
     */
    public String getPhasePrefix(String key) {
        // Expects a non-null key. "12_a_b" gives "12", and "12" comes back unchanged.
        if (key.contains("_")) {
            int underscoreIndex = key.indexOf("_");
            return key.substring(0, underscoreIndex);
        }
        return key;
    }

    /**
     * description：设置是否自动选中
     */
    public void setAutoSelect(boolean autoSelect) {
        // Affects only later buildPhaseItems calls. An endItem that was already built is not
        // changed.
        this.autoSelect = autoSelect;
    }

}
