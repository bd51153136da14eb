/*
 * Turns a filter-condition response into the rows of a filter screen and records the chosen name
 * and value per key in nameMap and valueMap, which subclasses read after calling buildScreenData.
 * Depending on which condition lists are present, it disables entries of certain types and picks a
 * selected index for each row. Rows are appended in a fixed order: the content-type row, then the
 * row built from the IP and audio lists, then the period row. It also marks the chosen item in a
 * fetched list and routes log lines through FeedBackUtil.
 */
package com.zalnenia.client.phone.parent.valnedor_list.presenter;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.ConditionEntity;
import com.zalnenia.library.bean.parent.valnedor.ValnedorLatelyConditionEntity;
import com.zalnenia.library.bean.parent.valnedor.ScreenEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 点播公共数据处理
 */
public class ScreenDataPresenter {
    /**
     * Insertion-ordered, so names come back in the order the rows were built. Both maps are shared
     * state and are reset at the start of every buildScreenData call.
     */
    public Map<String, String> nameMap = new LinkedHashMap<>();
    public Map<String, String> valueMap = new HashMap<>();


    /**
     * 注意处理字段:type小于0的条目不显示
     *
     * @param list  数据源
     * @param dType type值
     * @return 返回索引值, 其他情况值为0
     */
    private int fillConditionSelection(List<ConditionEntity> list, int dType, String sType) {
        // Returns the index of the first entry whose type equals dType and records that entry's
        // rendered value and name under sType. Negative-type entries seen before the match are
        // disabled; later entries are never visited. Example: types [-1, 2, 1] with dType 1
        // disables index 0 and returns 2. With no match the maps stay unchanged and 0 is returned,
        // the same result as a match at index 0.
        for (int i = 0; i < list.size(); i++) {
            ConditionEntity entity = list.get(i);

            //not show
            if (entity.getType() < 0) {
                entity.setEnable(false);
            }
            //show
            if (entity.getType() == dType) {
                //handle data
                valueMap.put(sType, TextUtil.renderString(entity.getValue()));
                nameMap.put(sType, TextUtil.renderString(entity.getName()));
                return i;
            }
        }
        return 0;
    }

    private boolean hasConditionType(List<ConditionEntity> list, int dType) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType() == dType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null-safe emptiness check that decides which rows get built.
     */
    private boolean hasItems(List<ConditionEntity> list) {
        return list != null && list.size() > 0;
    }

    /**
     * Unlike fillConditionSelection, this walks the whole list, so every negative-type entry is
     * disabled and every entry of dType gets the given flag.
     */
    private void setConditionEnableByType(List<ConditionEntity> list, boolean enable, int dType) {
        for (int i = 0; i < list.size(); i++) {
            ConditionEntity entity = list.get(i);
            //not show
            if (entity.getType() < 0) {
                entity.setEnable(false);
            }
            if (entity.getType() == dType) {
                entity.setEnable(enable);
            }
        }
    }

    /**
     * 标记故事选中
     */
    public List<AppListenVO> markSelectedListen(List<AppListenVO> listenVOList, int selectedId) {
        //mark selected
        for (AppListenVO vo : listenVOList) {
            // Mutates the items in place and returns the same list. A selectedId that no item has
            // clears every mark, and the list must be non-null or the loop throws
            // NullPointerException.
            vo.setListenSelected(vo.getId() == selectedId);
        }
        return listenVOList;
    }

    /**
     * 注意处理字段:type小于0的条目不显示
     *
     * @param data 最近点播筛选条件数据
     */
    public List<ScreenEntity> buildScreenData(ValnedorLatelyConditionEntity data) {
        saveLog("----handlerScreenData----");
        // Clearing first keeps keys from an earlier response out of this one, and every early
        // return below leaves both maps empty.
        nameMap.clear();
        valueMap.clear();
        List<ScreenEntity> results = new ArrayList<>();
        //没有数据
        if (!hasItems(data.getContentTypes())) {
            saveLog("----handlerScreenData----no--contentTypes---");
            return results;
        }

        //类型数据不完整(缺少类型1或类型2)
        if (!hasConditionType(data.getContentTypes(), 1)
                || !hasConditionType(data.getContentTypes(), 2)) {
            // Both type 1 and type 2 must exist in contentTypes; if either is missing, no rows are
            // built.
            saveLog("----handlerScreenData--no-has--videoOrAudio---");
            return results;
        }


        //1、音视频或少儿 --无
        if (!hasItems(data.getContentIps()) && !hasItems(data.getContentAudios())) {
            saveLog("----handlerScreenData--no-ContentIps--ContentAudios---");
            return results;
        } else {
            //2、音视频+少儿--都有
            if (hasItems(data.getContentIps())
                    && hasItems(data.getContentAudios())) {
                // With both lists present, type 1 is selected in the type row and the second row
                // carries both the IP and audio lists.
                int videoOrAudioSelectIndex = fillConditionSelection(data.getContentTypes(), 1, "");
                results.add(new ScreenEntity(0, data.getContentTypes(), videoOrAudioSelectIndex));

                int ipSelectIndex = fillConditionSelection(data.getContentIps(), 0, "");
                results.add(new ScreenEntity(1, data.getContentIps(), data.getContentAudios(), ipSelectIndex));

                //3、亲子--无
                if (!hasItems(data.getContentFilms())) {
                    //不显示亲子
                    setConditionEnableByType(data.getContentTypes(), false, 3);
                }
            }
            //4、音视频--有 ，少儿：无
            else if (hasItems(data.getContentIps())
                    && !hasItems(data.getContentAudios())) {

                //少儿不显示
                setConditionEnableByType(data.getContentTypes(), false, 2);

                //5、亲子--无
                //亲子不显示
                if (!hasItems(data.getContentFilms())) {
                    setConditionEnableByType(data.getContentTypes(), false, 3);
                }

                // With only IP items, type 2 was disabled above and type 1 is selected, so the
                // second row gets a null audio list.
                int videoOrAudioSelectIndex = fillConditionSelection(data.getContentTypes(), 1, "");
                results.add(new ScreenEntity(0, data.getContentTypes(), videoOrAudioSelectIndex));

                int ipSelectIndex = fillConditionSelection(data.getContentIps(), 0, "");
                results.add(new ScreenEntity(1, data.getContentIps(), null, ipSelectIndex));
            }
            //6、音视频--无，少儿：有
            else if (!hasItems(data.getContentIps())
                    && hasItems(data.getContentAudios())) {
                //音视频不显示
                setConditionEnableByType(data.getContentTypes(), false, 1);
                //亲子不显示
                if (!hasItems(data.getContentFilms())) {
                    setConditionEnableByType(data.getContentTypes(), false, 3);
                }

                // With only audio items, type 1 is disabled and type 2 is selected, so the audio
                // list alone fills the second row.
                int videoOrAudioSelectIndex = fillConditionSelection(data.getContentTypes(), 2, "");
                results.add(new ScreenEntity(0, data.getContentTypes(), videoOrAudioSelectIndex));

                // The selected index is that of the first entry with type 0, or 0 when no entry
                // has that type.
                int ipSelectIndex = fillConditionSelection(data.getContentAudios(), 0, "");
                results.add(new ScreenEntity(1, null, data.getContentAudios(), ipSelectIndex));
            }
            //其他情况
            else {
                //以上都不符合，数据置空
                valueMap.put("", "");
                valueMap.put("", "");
                nameMap.put("", "");
                nameMap.put("", "");
            }
        }
        //7、时期--有
        if (hasItems(data.getContentTimes())) {
            // The period row is added whenever times exist, even after the fallback branch that
            // built no type or IP rows.
            int periodSelectIndex = fillConditionSelection(data.getContentTimes(), 0, "");
            results.add(new ScreenEntity(2, data.getContentTimes(), periodSelectIndex));
        } else {
            //8、时期--无
            valueMap.put("period", "");
            nameMap.put("period", "");
        }


        return results;
    }

    protected void saveLog(String message) {
        // Every log line goes through the FeedBackUtil instance obtained for the application.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }
}
