/*
 * Drives the custom play sheet edit screen. loadIpList asks the model for the list, and the model
 * calls back into this presenter, which stores the list, sorts it and hands it to the view. ipList
 * holds the last loaded list and feeds refreshList and filterLangEntities, which builds a separate
 * list with only lang 2 seasons. submitTelbeNix turns the items' checked states into a
 * CustomTelbeNixEntity and sends it. Whenever a list is shown, updateCheckedCount reports how many
 * items are fully or partly checked.
 */
package com.zalnenia.client.phone.activity.customedit.presenter;

import android.util.Log;

import com.zalnenia.client.phone.activity.customedit.model.TelbeNixModelImpl;
import com.zalnenia.library.bean.telbenix.CustomTelbeNixEntity;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import telbenix.TelbeNixView;

public class CustomEditPresenter implements TelbeNixCallback {
    private TelbeNixModelImpl model;
    private TelbeNixView view;
    /**
     * Last list received in showIpList, already sorted and with seasonCount filled in. It is null
     * until the first successful load.
     */
    private List<IPCustomEntity> ipList;
    /**
     * Result of the last refreshLangList. Its entities are new objects, but the VdsBean objects
     * inside are the same ones held by ipList.
     */
    private List<IPCustomEntity> langList;

    public CustomEditPresenter(TelbeNixView view) {
        this.view = view;
        model = new TelbeNixModelImpl();
    }

    /**
     * Shows ipList again without reloading. Before any load, the view receives null and the
     * progress is 0 of 0.
     */
    public void refreshList() {
        view.onCustomListLoaded(ipList);
        updateCheckedCount(ipList);
    }

    public void loadIpList() {
        view.showLoading();
        view.hideEmpty();
        // The result arrives later in showIpList or showLoadError, and only those two hide the
        // loading indicator.
        model.loadIpList(this);
    }

    public void refreshLangList() {
        langList = filterLangEntities();
        // The view is passed null when ipList is null or empty.
        view.onCustomListAppended(langList);
        updateCheckedCount(langList);
    }

    /**
     * Builds a copy of each item that keeps only seasons with lang 2, and leaves out items with
     * null vds or no such season. The copy's checkedType is recomputed: no checked season gives 0,
     * a checked count equal to seasonCount gives 1, and anything else gives 2. Example: an item
     * with four seasons, two of them lang 2 and both checked, keeps seasonCount 4, so checkCount 2
     * gives type 2.
     */
    private List<IPCustomEntity> filterLangEntities() {
        if (ipList != null && (!ipList.isEmpty())) {
            List<IPCustomEntity> langList = new ArrayList<>();
            for (IPCustomEntity entity : ipList) {
                List<IPCustomEntity.VdsBean> vds = null;
                IPCustomEntity langEntity = null;
                int checkCount = 0;
                if (entity.getVds() == null) {
                    continue;
                }
                for (IPCustomEntity.VdsBean vdsBean : entity.getVds()) {
                    if (vdsBean.getLang() == 2) {
                        if (vds == null) {
                            vds = new ArrayList<>();
                        }
                        if (langEntity == null) {
                            langEntity = new IPCustomEntity();
                        }
                        if (vdsBean.getHasChecked() == 1) {
                            checkCount++;
                        }
                        langEntity.setCheckedType(entity.getCheckedType());
                        langEntity.setHeadImg(entity.getHeadImg());

                        langEntity.setId(entity.getId());
                        langEntity.setName(entity.getName());
                        langEntity.setSeasonCount(entity.getSeasonCount());
                        vds.add(vdsBean);
                        langEntity.setVds(vds);

                    }
                }
                if (langEntity != null) {
                    if (checkCount == 0) {
                        langEntity.setCheckedType(0);
                    } else if (checkCount == langEntity.getSeasonCount()) {
                        langEntity.setCheckedType(1);
                    } else {
                        langEntity.setCheckedType(2);
                    }

                    langList.add(langEntity);
                }
            }
            return langList;
        }
        // Returns null, not an empty list, when nothing has been loaded.
        return null;
    }

    @Override
    public void showIpList(List<IPCustomEntity> ipCustomEntities) {
        // A null list leaves ipList and the screen unchanged.
        if (ipCustomEntities != null) {
            Iterator<IPCustomEntity> iterator = ipCustomEntities.iterator();
            while (iterator.hasNext()) {
                IPCustomEntity next = iterator.next();
                // seasonCount becomes the total number of seasons. filterLangEntities compares
                // checked counts against this value.
                if (next.getVds() == null) {
                    next.setSeasonCount(0);
                } else {
                    next.setSeasonCount(next.getVds().size());
                }
            }
            // Collections.sort is stable, so items with a nonzero checkedType move ahead of
            // unchecked ones while each group keeps the server order. Example: types [0, 2, 0, 1]
            // become [2, 1, 0, 0].
            Collections.sort(ipCustomEntities, new Comparator<IPCustomEntity>() {
                @Override
                public int compare(IPCustomEntity ipCustomEntity, IPCustomEntity t1) {
                    if ((ipCustomEntity.getCheckedType() == 0) == (t1.getCheckedType() == 0)) {
                        return 0;
                    } else {
                        if (ipCustomEntity.getCheckedType() != 0 && t1.getCheckedType() == 0) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                }
            });
            // The same sorted list object is kept and reused later by refreshList.
            this.ipList = ipCustomEntities;
            view.hideLoading();
            view.onCustomListLoaded(ipCustomEntities);
            updateCheckedCount(ipCustomEntities);
        }
    }

    /**
     * Counts items whose checkedType is 1 or 2 and reports that count with the list size. A null
     * list reports 0 of 0.
     */
    private void updateCheckedCount(List<IPCustomEntity> entities) {
        int size = entities == null ? 0 : entities.size();
        int checkedCount = 0;
        for (int i = 0; i < size; i++) {
            if (entities.get(i).getCheckedType() == 1 || entities.get(i).getCheckedType() == 2) {
                checkedCount += 1;
            }
        }
        view.onProgress(checkedCount, size);
    }

    @Override
    public void showLoadError() {
        view.hideLoading();
        view.showEmpty();

    }

    @Override
    public void showSaveError() {
        view.hideLoading();
        view.onMessage("保存播单失败，请重试");
    }

    @Override
    public void showSaveSuccess() {
        view.hideLoading();
        view.onRetry();
    }

    /**
     * A null or empty input does nothing, not even showing the loading indicator. Only items with
     * checkedType 1 or 2 are sent.
     */
    public void submitTelbeNix(List<IPCustomEntity> ipCustomEntities) {
        if (ipCustomEntities != null && !ipCustomEntities.isEmpty()) {
            view.showLoading();
            CustomTelbeNixEntity entity = new CustomTelbeNixEntity();
            List<CustomTelbeNixEntity.ListBean> list = null;
            for (IPCustomEntity ipCustomEntity : ipCustomEntities) {
                // Type 1 sends only the id and the type.
                if (ipCustomEntity.getCheckedType() == 1) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    CustomTelbeNixEntity.ListBean bean = new CustomTelbeNixEntity.ListBean();
                    bean.setCheckedType(1);
                    bean.setId(ipCustomEntity.getId());
                    list.add(bean);
                } else if (ipCustomEntity.getCheckedType() == 2) {
                    Log.d("savePlayCustom", "type=2");
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    CustomTelbeNixEntity.ListBean bean = new CustomTelbeNixEntity.ListBean();
                    bean.setCheckedType(2);
                    bean.setId(ipCustomEntity.getId());

                    List<IPCustomEntity.VdsBean> vds = ipCustomEntity.getVds();
                    if (vds != null && !vds.isEmpty()) {
                        List<CustomTelbeNixEntity.ListBean.VdsBean> vdsBeans = null;
                        Log.d("savePlayCustom", "add season");
                        for (IPCustomEntity.VdsBean vdsBean : vds) {
                            if (vdsBean.getHasChecked() == 1) {
                                if (vdsBeans == null) {
                                    vdsBeans = new ArrayList<>();
                                }
                                CustomTelbeNixEntity.ListBean.VdsBean checkedVds = new CustomTelbeNixEntity.ListBean.VdsBean();
                                checkedVds.setId(vdsBean.getId());
                                vdsBeans.add(checkedVds);
                            }
                        }

                        // vdsBeans stays null when no season of this item is checked.
                        bean.setVds(vdsBeans);

                    }
                    list.add(bean);
                }
            }
            // When no item is checked, the entity is still sent, with its list left unset.
            if (list != null && (!list.isEmpty())) {
                entity.setList(list);
            }
            model.saveTelbeNix2(entity, this);
        }
    }
}
