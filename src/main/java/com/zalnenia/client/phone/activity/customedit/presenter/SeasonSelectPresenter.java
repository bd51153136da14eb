/*
 * Holds one IPCustomEntity while its seasons are picked. It keeps the entity's checkedType in step
 * with the seasons' hasChecked flags and reports lists and counts to a TelbeNixListener. The
 * entity is edited in place, so any other holder of the same object sees the changes.
 */
package com.zalnenia.client.phone.activity.customedit.presenter;

import android.util.Log;

import com.zalnenia.library.bean.telbenix.IPCustomEntity;

import java.util.Iterator;

import telbenix.TelbeNixListener;

public class SeasonSelectPresenter {
    private TelbeNixListener view;
    private IPCustomEntity entity;

    public SeasonSelectPresenter(TelbeNixListener view, IPCustomEntity entity) {
        this.view = view;
        this.entity = entity;
    }

    /**
     * Reports the number of seasons with hasChecked 1 out of all seasons in vds. vds must not be
     * null here.
     */
    private void updateSeasonCount() {
        int size = entity.getVds().size();
        int chckedCount = 0;
        Iterator<IPCustomEntity.VdsBean> iterator = entity.getVds().iterator();
        while (iterator.hasNext()) {
            IPCustomEntity.VdsBean next = iterator.next();
            if (next.getHasChecked() == 1) {
                chckedCount++;
            }
        }

        view.onProgress2(chckedCount, size);
    }

    public void selectAllSeasons(boolean status) {

        Iterator<IPCustomEntity.VdsBean> iterator = entity.getVds().iterator();
        while (iterator.hasNext()) {
            IPCustomEntity.VdsBean next = iterator.next();
            next.setHasChecked(status ? 1 : 0);
        }
        // After checking every season, a vds size equal to seasonCount gives 1 and a smaller size
        // gives 2. Unchecking every season gives 0.
        if (status) {
            if (entity.getVds().size() == entity.getSeasonCount()) {
                entity.setCheckedType(1);
            } else if (entity.getVds().size() < entity.getSeasonCount()) {
                entity.setCheckedType(2);
            } else if (entity.getVds().size() == 0) {
                entity.setCheckedType(0);
            }
        } else {
            entity.setCheckedType(0);
        }
        view.onVideoListLoaded(entity.getVds());
        updateSeasonCount();
    }

    /**
     * The caller supplies the checked count. Zero gives 0, a count equal to seasonCount gives 1,
     * and any other count gives 2.
     */
    public void updateCheckedType(int checkCount) {
        if (checkCount == 0) {
            entity.setCheckedType(0);
        } else if (checkCount == entity.getSeasonCount()) {
            entity.setCheckedType(1);
        } else {
            entity.setCheckedType(2);
        }
    }

    public IPCustomEntity getEntity() {
        return entity;
    }

    public void refreshView() {
        if (view == null) {
            Log.d("pcpppp", "1-null");
        }
        if (entity == null) {
            Log.d("pcpppp", "2-null");
        }

        view.onVideoListLoaded(entity.getVds());
        boolean status = false;
        // The listener's status flag is true for fully or partly checked entities. The last
        // argument is always an empty string.
        if (entity.getCheckedType() == 1 || entity.getCheckedType() == 2) {
            status = true;
        }
        view.onTelbeNixSaved(status, entity.getHeadImg(), entity.getName(), "");
        updateSeasonCount();
    }


}
