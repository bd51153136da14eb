/*
 * Turns the VIP and normal content of one phase into a flat list of display items. It takes at
 * most three VIP entries, followed by at most four normal entries. Each item carries the entry's
 * head image, a VIP flag, an id and the caller's position.
 */
package phaselist;

import com.zalnenia.library.bean.phase.PhaseListEntity;

import java.util.ArrayList;
import java.util.List;

import bravodex.BravodexAllLevelBase;

public class PhaseListBuilder {

    /**
     * Both lists must be non-null, and position is copied unchanged into every item. Example: 5
     * VIP and 2 normal entries give 3 VIP items with ids 0, 1 and 2, then 2 normal items that both
     * get id 3.
     */
    public List<BravodexAllLevelBase> buildItems(int position,
                                     List<PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean> vipContentList,
                                     List<PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean> normalContentList){

        List<BravodexAllLevelBase> items = new ArrayList<>();

        // startId advances only for VIP items. Every normal item therefore shares the id that
        // follows the last VIP id, or 0 when there is no VIP content.
        int startId = 0;
        BravodexAllLevelBase bravodexAllLevelBase;

        if(!vipContentList.isEmpty()){
            if(vipContentList.size()>=3){
                for (PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean phaseContentListBean : vipContentList.subList(0,3)){
                    bravodexAllLevelBase = new BravodexAllLevelBase(phaseContentListBean.getHeadImg(),true,startId++,false,position);
                    items.add(bravodexAllLevelBase);
                }
            }else{
                for (PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean phaseContentListBean : vipContentList){
                    bravodexAllLevelBase = new BravodexAllLevelBase(phaseContentListBean.getHeadImg(),true,startId++,false,position);
                    items.add(bravodexAllLevelBase);
                }
            }
        }
        if(!normalContentList.isEmpty()){
            if(normalContentList.size()>=4){
                for (PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean phaseContentListBean : normalContentList.subList(0,4)){
                    bravodexAllLevelBase = new BravodexAllLevelBase(phaseContentListBean.getHeadImg(),false,startId,true,position);
                    items.add(bravodexAllLevelBase);
                }
            }else{
                for (PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean phaseContentListBean : normalContentList){
                    bravodexAllLevelBase = new BravodexAllLevelBase(phaseContentListBean.getHeadImg(),false,startId,true,position);
                    items.add(bravodexAllLevelBase);
                }
            }
        }
        return items;
    }
}
