/*
 * Turns the server's condition groups into ScreenEntity rows for a filter header and picks the
 * preselected entry in each group. handleScreenData is the entry point: it clears both public
 * maps, prepends an "all" entry to each group, and builds each row through buildScreenEntity,
 * which calls resolveLocation and then findLocation. After a call, conditionsByType maps each
 * group's conType to its selected condition and locationByKey maps each group key to that
 * condition's type. Subclasses hand these same map objects to their views.
 */
package com.zalnenia.client.phone.parent.screen.persenter;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ConditionsEntity;
import com.zalnenia.library.bean.parent.ScreenEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc 筛选基类
 */
public class BaseScreenPresenter {

    /**
     * The LinkedHashMap keeps groups in response order. handleScreenData clears and refills both
     * maps in place and never reassigns them.
     */
    public Map<Integer, Conditions> conditionsByType = new LinkedHashMap<>();
    public Map<String, Integer> locationByKey = new HashMap<>();

    protected void saveLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }

    // 获取内容模块
    private int getPageType(){
        LanguagePrefs prefs = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext());
        // Read from LanguagePrefs on every call; the value 2 changes which conType 6 and 15
        // entries are enabled and which entry group 6 preselects.
        return prefs.getContentModelSelect();
    }

    private int findLocation(List<Conditions> conditionsList, int compareValue){
        saveLog("--888--getLocation---compareValue: " + compareValue);
        // Returns the index of the last entry whose type equals compareValue, or 0 (the prepended
        // "all" entry) when none matches. Example: types [0, 1, 2] with compareValue 2 give 2;
        // with 5 they give 0.
        int location = 0;
        for (int index = 0; index < conditionsList.size(); index++) {
            Conditions  condition = conditionsList.get(index);
            saveLog("--888--getLocation---getType: " + condition.getType());
            if(condition.getType() == compareValue){
                // When the content model is 2, only the matching entries of a conType 6 group are
                // enabled and all its other entries are disabled.
                if(condition.getConType() == 6 && getPageType() == 2){
                    saveLog("--888--getLocation---11---");
                    condition.setDisabled(false);
                }
                location = index;
            } else {
                if(condition.getConType() == 6 && getPageType() == 2){
                    saveLog("--888--getLocation---22---");
                    condition.setDisabled(true);
                }
            }
        }
        return location;
    }

    // 创建全部默认项
    private Conditions createDefaultCondition(ConditionsEntity data) {
        Conditions defaultCondition = new Conditions();
        // The default entry takes the group's own name, falling back to "全部", and the group's
        // type, so a passType equal to that type selects it.
        defaultCondition.setName(TextUtil.isEmpty(data.getName())
                ? "全部" : data.getName());
        defaultCondition.setConType(data.getConType());
        defaultCondition.setType(data.getType());
        return defaultCondition;
    }

    private ScreenEntity buildScreenEntity(List<Conditions> list, int conType, String key,
                                           int passConType, int passType, int requestLang) {
        saveLog("--88888--handlerDataTwo-11-conType: " + conType
                + "--compareConType: " + passConType + "--compareType: " + passType);
        // handleScreenData always passes a list that holds at least the default entry, so these
        // null returns only guard other callers.
        if (list == null) return null;
        if (list.isEmpty()) return null;

        ScreenEntity entity = new ScreenEntity();
        entity.setConType(conType);
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Conditions condition = list.get(index);
            condition.setConType(conType);
            condition.setKey(key);
            // Every entry is first retagged with its group's conType and key, and findLocation
            // relies on that. Group 15 entries are touched only when the passed group is not 15,
            // the content model is not 2 and requestLang is not 0. They then stay enabled only
            // when passConType is 6 and passType is 2; for example, passConType 3 disables them
            // all.
            if (conType == 15
                    && passConType != 15
                    && getPageType() != 2
                    && requestLang != 0) {
                condition.setDisabled(passConType != 6
                        || passType != 2);
            }
        }
        entity.setList(list);
        entity.setLocation(resolveLocation(list, conType, key, passConType, passType, requestLang));
        entity.setKey(key);
        return entity;
    }

    private int resolveLocation(List<Conditions> list, int conType, String key,
                                int passConType, int passType, int requestLang) {
        saveLog("--888--conType: " + conType + "--compareConType: " + passConType);
        int tempLocation = 0;
        // Group 6 never uses passType. It looks for type 2 when the content model is 2, the passed
        // group is 6 or 15, or requestLang is 0, and looks for type 0 otherwise.
        if (conType == 6) {
            if (getPageType() == 2
                    || passConType == 6
                    || passConType == 15
                    || requestLang == 0) {
                tempLocation = 2;
            }
            tempLocation = findLocation(list, tempLocation);
        } else {
            // Other groups preselect passType only when they are the passed group; the rest stay
            // on index 0.
            if (passConType == conType) {
                tempLocation = findLocation(list, passType);
            }
        }
        saveLog("--888--tempLocation: " + tempLocation);
        // Both maps are keyed per group, so a later group with the same key or conType overwrites
        // an earlier one.
        locationByKey.put(key, list.get(tempLocation).getType());
        conditionsByType.put(conType, list.get(tempLocation));
        return tempLocation;
    }

    public List<ScreenEntity> handleScreenData(List<ConditionsEntity> responseList,
                                                int passConType, int passType, int requestLang){
        saveLog("--88888--handlerScreenData--compareConType: "
                + passConType + "--compareType: " + passType
                + "--pageType: " + requestLang);

        // Empty input returns before the maps are cleared, which leaves the previous selection in
        // place.
        if (responseList == null || responseList.size() <= 0) {
            return null;
        }
        conditionsByType.clear();
        locationByKey.clear();


        List<ScreenEntity> resultList = new ArrayList<>();

        for (int dataIndex = 0; dataIndex < responseList.size(); dataIndex++) {
            ConditionsEntity data = responseList.get(dataIndex);
            if (data == null) continue;
            List<Conditions> conditionsList = data.getConditions();
            if(conditionsList != null){
                // The default is inserted into the response's own list, so handling the same
                // response object twice would add two defaults.
                conditionsList.add(0, createDefaultCondition(data));
            }else{
                conditionsList = new ArrayList<>();
                conditionsList.add(createDefaultCondition(data));
            }

            ScreenEntity entity = buildScreenEntity(conditionsList, data.getConType(), data.getKey(),
                    passConType, passType, requestLang);

            resultList.add(entity);
        }
        return resultList;
    }

}
