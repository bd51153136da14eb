/*
 * Holds a list of pairs in which a false first element paired with a UgcMomentRcmdVO marks a
 * moment, and keeps hash indexes from moment id and from user id to list positions. setEntries
 * copies the list and rebuilds every index. It must run before the lookups, getAllEntries and
 * replaceMoment, because they read entries directly, while size and isEmpty treat an unset list as
 * empty. replaceMoment patches one slot and adjusts the indexes in place instead of rebuilding
 * them.
 */
package com.zalnenia.client.phone.parent.strategy.moment.utils;

import android.util.Log;
import android.util.Pair;

import com.zalnenia.library.bean.family.UgcMomentRcmdVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MomentDataManager {
    private Map<String, Integer> idToPosition;      // id -> position 映射
    private Map<String, List<Integer>> uidToPositions; // userId -> 多个position 映射
    private List<Pair<Boolean, Object>> entries;   // 数据源
    /**
     * Reverse of idToPosition, filled alongside it.
     */
    private Map<Integer, String> positionToId;

    public MomentDataManager() {
        this.idToPosition = new HashMap<>();
        this.uidToPositions = new HashMap<>();
        positionToId = new HashMap<>();
    }

    private boolean isValidPosition(Integer position) {
        // Each lookup passes its position through this range check against the current list, so a
        // stale index never yields an out-of-range position.
        return position != null && position >= 0 && position < entries.size();
    }

    private void rebuildIndex() {
        idToPosition.clear();
        uidToPositions.clear();
        positionToId.clear();

        for (int i = 0; i < entries.size(); i++) {
            Pair<Boolean, Object> pair = entries.get(i);
            // Pairs with a true first element, or whose second element is something else, get no
            // index entry. If two moments share an id, the later position wins in idToPosition,
            // and positions for one uid are added in ascending order.
            if (!pair.first && pair.second instanceof UgcMomentRcmdVO) {
                UgcMomentRcmdVO moment = (UgcMomentRcmdVO) pair.second;

                // 建立 id -> position 映射
                idToPosition.put(moment.getId(), i);
                positionToId.put(i, moment.getId());
                // 建立 uid -> positions 映射
                String uid = moment.getUid();
                if (!uidToPositions.containsKey(uid)) {
                    uidToPositions.put(uid, new ArrayList<>());
                }
                uidToPositions.get(uid).add(i);
            }
        }
    }


    public Integer getPositionById(String id) {
        Integer position = idToPosition.get(id);
        return isValidPosition(position) ? position : null;
    }

    public List<Integer> getPositionsByUid(String uid) {
        List<Integer> positions = uidToPositions.get(uid);
        // Returns null both for an unknown uid and when every stored position falls outside the
        // list, never an empty list.
        if (positions == null) {
            return null;
        }
        // 过滤掉无效的位置
        List<Integer> validPositions = new ArrayList<>();
        for (Integer pos : positions) {
            if (isValidPosition(pos)) {
                validPositions.add(pos);
            }
        }
        return validPositions.isEmpty() ? null : validPositions;
    }

    public UgcMomentRcmdVO getMoment(int position) {
        if (!isValidPosition(position)) {
            return null;
        }

        Pair<Boolean, Object> pair = entries.get(position);
        // Non-moment slots give null, just like out-of-range positions.
        return (!pair.first && pair.second instanceof UgcMomentRcmdVO) ?
                (UgcMomentRcmdVO) pair.second : null;
    }

    public List<Pair<Boolean, Object>> getAllEntries() {
        return new ArrayList<>(entries); // 返回副本，避免外部修改
    }

    public int size() {
        return entries != null ? entries.size() : 0;
    }

    public boolean isEmpty() {
        return entries == null || entries.isEmpty();
    }

    public void dumpStats() {
        Log.d("MomentDataManager", "MomentId映射数量: " + idToPosition.size());
        Log.d("MomentDataManager", "Uid映射数量: " + uidToPositions.size());
        Log.d("MomentDataManager", "总数据量: " + size());
        for (Map.Entry<String, List<Integer>> entry : uidToPositions.entrySet()) {
            Log.d("MomentDataManager", "UID: " + entry.getKey() + " -> Positions: " + entry.getValue());
        }
    }

    public void setEntries(List<Pair<Boolean, Object>> entries) {
        this.entries = new ArrayList<>(entries);
        rebuildIndex(); // 重建索引
    }
    /**
     * 替换指定位置的 UgcMomentRcmdVO 数据
     * 注意：这个方法只会修改 entries 的数据和索引，不会触发 adapter 的其他方法
     */
    public void replaceMoment(int position, UgcMomentRcmdVO newMoment) {
        if (!isValidPosition(position)) {
            return;
        }
        Pair<Boolean, Object> pair = entries.get(position);
        // A false first element is taken to mean the second element is a UgcMomentRcmdVO, since it
        // is cast directly.
        if (!pair.first) {
            UgcMomentRcmdVO oldMoment = (UgcMomentRcmdVO) pair.second;
            // 替换数据
            entries.set(position, new Pair<>(false, newMoment));
            // 更新索引映射
            if (!oldMoment.getId().equals(newMoment.getId())) {
                idToPosition.remove(oldMoment.getId());
                idToPosition.put(newMoment.getId(), position);
                positionToId.put(position, newMoment.getId());
            }
            if (!oldMoment.getUid().equals(newMoment.getUid())) {
                // 从旧的 uid 中移除
                List<Integer> oldPositions = uidToPositions.get(oldMoment.getUid());
                if (oldPositions != null) {
                    // Integer.valueOf makes this remove the value rather than the element at that
                    // index: uid A at [1, 3] replaced at position 3 by uid B leaves A at [1], and
                    // a uid is dropped from the map once its list is empty.
                    oldPositions.remove(Integer.valueOf(position));
                    if (oldPositions.isEmpty()) {
                        uidToPositions.remove(oldMoment.getUid());
                    }
                }
                // 添加到新的 uid
                if (!uidToPositions.containsKey(newMoment.getUid())) {
                    uidToPositions.put(newMoment.getUid(), new ArrayList<>());
                }
                // The position is appended, so the new uid's list stays ascending only if position
                // is larger than its existing entries.
                uidToPositions.get(newMoment.getUid()).add(position);
            }
        }
    }
}
