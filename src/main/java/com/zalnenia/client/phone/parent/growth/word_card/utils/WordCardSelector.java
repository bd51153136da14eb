/*
 * Converts new-style condition data into ConditionsShowBean lists for a selection dialog and
 * remembers which entry each list should open on. One shared instance keeps targetIndex,
 * selectedIndex and the start, current and end items across calls. Each method resets its index to
 * 0 first and then overwrites it. The select methods look up an entry by key, fall back to the
 * first learning entry, and write targetIndex. The build methods convert a whole list, take the
 * last learning entry, and write selectedIndex. startItem, currentItem and endItem are replaced
 * only when a usable entry is found.
 */
package com.zalnenia.client.phone.parent.growth.word_card.utils;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.library.bean.word_card.WordCardNewConEntity;

import java.util.ArrayList;
import java.util.List;

public class WordCardSelector {
    /**
     * Created lazily by getInstance(). The field is public, so it can also be assigned directly.
     */
    public static WordCardSelector instance;

    public static WordCardSelector getInstance() {
        if (instance == null) {
            instance = new WordCardSelector();
        }
        return instance;
    }

    /**
     * Read only by buildPhaseItems, which moves an index-0 selection to index 1 when there are two
     * or more phases.
     */
    public boolean autoSelect = true;

    public WordCardSelector() {

    }

    //选中跳转的item
    private int targetIndex = 0;

    /**
     * Returns the index found by the most recent select method.
     */
    public int getTargetIndex() {
        return targetIndex;
    }

    /**
     * 当前选中item - phase
     */
    private int selectedIndex = 0;

    //当前选择 - 回显
    private ConditionsShowBean selectedItem = null;

    public ConditionsShowBean getSelectedItem() {
        return selectedItem;
    }

    private ConditionsShowBean startItem;

    public ConditionsShowBean getStartItem() {
        return startItem;
    }

    private ConditionsShowBean currentItem;

    /**
     * Returns the index chosen by the most recent build method. That is a phase position or a
     * child position, depending on which method ran.
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public ConditionsShowBean getCurrentItem() {
        return currentItem;
    }

    private ConditionsShowBean endItem;

    public ConditionsShowBean getEndItem() {
        return endItem;
    }

    /**
     * description：根据结束条件，设置起始选中的item
     *
     * @param conditionList 条件数据list
     * @param curKey        学习的item key
     */
    public void selectStartItem(List<WordCardNewConEntity.PhaseListBean.ChildrenBean> conditionList, String curKey) {
        //初始数值，重新选择的时候用
        targetIndex = 0;

        // Example with keys a, b, c and only c learning: curKey "b" gives 1. curKey "x" matches
        // nothing and item 0 is not "x", so the first learning entry gives 2. curKey "a" keeps 0
        // without falling back. Every key is compared with equals, so entries need non-null keys.
        if (conditionList != null) {
            for (int i = 0; i < conditionList.size(); i++) {
                // A key match wins. Only when no key matches does the lookup fall through to the
                // first learning item, if any.
                if (conditionList.get(i).getConKey().equals(curKey)) {
                    targetIndex = i;
                    break;
                }
            }
            //防止在重新选择的时候出现名字没有匹配上的情况，此时使用自动选择
            if (targetIndex == 0 && !conditionList.isEmpty() && !conditionList.get(0).getConKey().equals(curKey)) {
                for (int i = 0; i < conditionList.size(); i++) {
                    if (conditionList.get(i).isLearning()) {
                        targetIndex = i;
                        break;
                    }
                }
            }
        }

        // A null or empty list leaves startItem as it was.
        if (conditionList != null && !conditionList.isEmpty() && targetIndex >= 0 && targetIndex < conditionList.size()) {
            // startItem gets a placeholder total label and phase number 0, whatever the entry
            // holds.
            startItem = new ConditionsShowBean(
                    conditionList.get(targetIndex).getConKey(),
                    conditionList.get(targetIndex).getConName(),
                    "词卡总数 0/0",
                    0,
                    conditionList.get(targetIndex).isLearning());
        }
    }

    /**
     * description：根据结束条件，设置选中的item
     *
     * @param conditionList 条件数据list
     * @param curKey        学习的item key
     */
    public void selectCurrentItem(List<ConditionsShowBean> conditionList, String curKey) {
        //初始数值，重新选择的时候用
        targetIndex = 0;

        // Same lookup as selectStartItem: key match first, then the first learning item when no
        // key matches.
        if (conditionList != null && !conditionList.isEmpty()) {
            for (int i = 0; i < conditionList.size(); i++) {
                if (conditionList.get(i).getConKey().equals(curKey)) {
                    targetIndex = i;
                    break;
                }
            }
            //防止在重新选择的时候出现名字没有匹配上的情况，此时使用自动选择
            if (targetIndex == 0 && !conditionList.get(0).getConKey().equals(curKey)) {
                for (int i = 0; i < conditionList.size(); i++) {
                    if (conditionList.get(i).isLearning()) {
                        targetIndex = i;
                        break;
                    }
                }
            }
        }

        if (conditionList != null && !conditionList.isEmpty() && targetIndex >= 0 && targetIndex < conditionList.size()) {
            // currentItem keeps the entry's phase number, unlike startItem. This field is also
            // written by buildPhaseItems, so whichever of the two ran last decides it.
            currentItem = new ConditionsShowBean(conditionList.get(targetIndex).getConKey(), conditionList.get(targetIndex).getConName(), "词卡总数 0/0", conditionList.get(targetIndex).getPhaseNo(), conditionList.get(targetIndex).isLearning());
        }
    }

    /**
     * description：根据结束条件，设置起始选中的item
     *
     * @param conditionList 条件数据list
     * @param curKey        学习的item key
     */
    public void selectStartItemFromChildren(List<WordCardNewConEntity.PhaseListBean.Children> conditionList, String curKey) {
        //初始数值，重新选择的时候用
        targetIndex = 0;

        // Uses the same lookup over the Children type. With no key match and no learning entry,
        // the result is index 0.
        if (conditionList != null) {
            for (int i = 0; i < conditionList.size(); i++) {
                if (conditionList.get(i).getConKey().equals(curKey)) {
                    targetIndex = i;
                    break;
                }
            }
            //防止在重新选择的时候出现名字没有匹配上的情况，此时使用自动选择
            if (targetIndex == 0 && !conditionList.isEmpty() && !conditionList.get(0).getConKey().equals(curKey)) {
                for (int i = 0; i < conditionList.size(); i++) {
                    if (conditionList.get(i).isLearning()) {
                        targetIndex = i;
                        break;
                    }
                }
            }

        }

        if (conditionList != null && !conditionList.isEmpty() && targetIndex >= 0 && targetIndex < conditionList.size()) {
            startItem = new ConditionsShowBean(
                    conditionList.get(targetIndex).getConKey(),
                    conditionList.get(targetIndex).getConName(),
                    "词卡总数 0/0",
                    0,
                    conditionList.get(targetIndex).isLearning());
        }
    }

    /**
     * description：原始的phchildren转为dialog的list
     *
     * @param phChildren 原始phaseList
     * @return List<ConditionsShowBean>
     */
    public List<ConditionsShowBean> buildItems(List<WordCardNewConEntity.PhaseListBean.ChildrenBean> phChildren) {
        //初始化选中position
        selectedIndex = 0;
        List<ConditionsShowBean> conditionList = new ArrayList<>();

        //phaseLevel
        if (phChildren != null && !phChildren.isEmpty()) {
            // There is no break, so the last learning child decides selectedIndex. For example,
            // flags at 0 and 2 give 2.
            for (int i = 0; i < phChildren.size(); i++) {
                WordCardNewConEntity.PhaseListBean.ChildrenBean c = phChildren.get(i);
                //selectedIndex indicates the index of the currently selected item，针对是否记住上次位置
                if (c.isLearning()) {
                    selectedIndex = i;
                }
                ConditionsShowBean item = new ConditionsShowBean(c.getConKey(), c.getConName(), c.getTag(), 0, c.isLearning());
                conditionList.add(item);
            }
        }

        if (!conditionList.isEmpty() && selectedIndex >= 0 && selectedIndex < conditionList.size()) {
            // buildItems writes startItem, whereas buildChildItems writes endItem from the same
            // kind of conversion.
            startItem = new ConditionsShowBean(
                    conditionList.get(selectedIndex).getConKey(),
                    conditionList.get(selectedIndex).getConName(),
                    "词卡总数 0/0",
                    0,
                    conditionList.get(selectedIndex).isLearning());
        }
        return conditionList;
    }

    /**
     * description：原始的phaseList转为dialog的list
     *
     * @param phaseList 原始phaseList
     * @return List<ConditionsShowBean>
     */
    public List<ConditionsShowBean> buildPhaseItems(List<WordCardNewConEntity.PhaseListBean> phaseList) {
        //初始化选中position
        selectedIndex = 0;
        List<ConditionsShowBean> conditionList = new ArrayList<>();
        //phaseLevel
        if (phaseList != null && !phaseList.isEmpty()) {
            for (int i = 0; i < phaseList.size(); i++) {
                WordCardNewConEntity.PhaseListBean c = phaseList.get(i);
                //selectedIndex indicates the index of the currently selected item，针对是否记住上次位置
                if (c.isLearning()) {
                    selectedIndex = i;
                }
                // Parses the digits before the first "_" as the phase number, so "4_x" gives 4. A
                // non-numeric prefix throws NumberFormatException and stops the build.
                ConditionsShowBean item = new ConditionsShowBean(c.getConKey(), c.getConName(), c.getTag(), Integer.parseInt(getPhasePrefix(c.getConKey())), c.isLearning());
                conditionList.add(item);
            }
        }

        //自动选中
        if (autoSelect) {
            // Example: phases p0, p1, p2 with only p0 learning, or with none learning, end at
            // index 1, so currentItem shows p1. With p2 learning, the index stays 2.
            if (selectedIndex == 0 && conditionList.size() > 1) {
                selectedIndex = 1;
            }
        }

        if (!conditionList.isEmpty() && selectedIndex >= 0 && selectedIndex < conditionList.size()) {
            currentItem = new ConditionsShowBean(conditionList.get(selectedIndex).getConKey(), conditionList.get(selectedIndex).getConName(), "词卡总数 " + conditionList.get(selectedIndex).getNumber(), conditionList.get(selectedIndex).getPhaseNo(), conditionList.get(selectedIndex).isLearning());
        }
        return conditionList;
    }

    /**
     * description：原始的children转为dialog的list
     *
     * @param conCurRe 原始phaseList -中间变量
     * @return List<ConditionsShowBean>
     */
    public List<ConditionsShowBean> buildChildItems(List<WordCardNewConEntity.PhaseListBean.Children> conCurRe) {
        //初始化选中position
        selectedIndex = 0;
        // A null or empty list returns an empty list and leaves endItem unchanged.
        List<ConditionsShowBean> conditionList = new ArrayList<>();
        //phaseLevel
        if (!(conCurRe == null || conCurRe.isEmpty())) {
            for (int i = 0; i < conCurRe.size(); i++) {
                WordCardNewConEntity.PhaseListBean.Children c = conCurRe.get(i);
                //selectedIndex indicates the index of the currently selected item，针对是否记住上次位置
                if (c.isLearning()) {
                    selectedIndex = i;
                }
                ConditionsShowBean item = new ConditionsShowBean(c.getConKey(), c.getConName(), c.getTag(), 0, c.isLearning());
                conditionList.add(item);
            }
        }

        if (!conditionList.isEmpty() && selectedIndex >= 0 && selectedIndex < conditionList.size()) {
            // Unlike the item from buildPhaseItems, this endItem stores phase number 0 and the
            // placeholder label.
            endItem = new ConditionsShowBean(
                    conditionList.get(selectedIndex).getConKey(),
                    conditionList.get(selectedIndex).getConName(),
                    "词卡总数 0/0",
                    0,
                    conditionList.get(selectedIndex).isLearning());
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
        // Requires a non-null key. "10_2" gives "10", and a key with no "_" comes back unchanged.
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
        // Takes effect only on the next buildPhaseItems call.
        this.autoSelect = autoSelect;
    }
}
