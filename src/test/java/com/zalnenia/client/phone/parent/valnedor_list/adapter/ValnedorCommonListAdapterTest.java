package com.zalnenia.client.phone.parent.valnedor_list.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalnenia.library.bean.parent.AppListenVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The listen list's rows in edit mode: what is selected follows the rows shown */
@RunWith(RobolectricTestRunner.class)
public class ValnedorCommonListAdapterTest {

    private static List<AppListenVO> rows(int... ids) {
        List<AppListenVO> rows = new ArrayList<>();
        for (int id : ids) {
            AppListenVO row = new AppListenVO();
            row.setId(id);
            rows.add(row);
        }
        return rows;
    }

    @Test
    public void newRowsAfterClearingASelectedListStartUnselected() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ValnedorCommonListAdapter adapter = new ValnedorCommonListAdapter(page);
        adapter.setData(rows(1, 2, 3));
        adapter.setEditState();
        adapter.selectAll();

        adapter.clearData();
        adapter.addData(rows(4, 5, 6, 7));

        assertTrue(adapter.getSelectedPositions().toString(), adapter.getSelectedPositions().isEmpty());
        assertFalse(adapter.isAllSelected());
        assertFalse(adapter.computeAllSelected());
    }

    @Test
    public void selectAllWithATypeOneRowCountsAsAllSelected() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ValnedorCommonListAdapter adapter = new ValnedorCommonListAdapter(page);
        List<AppListenVO> rows = rows(1, 2, 3);
        rows.get(0).setItemType(1);
        adapter.setData(rows);
        adapter.setEditState();

        adapter.selectAll();

        assertTrue(adapter.computeAllSelected());
    }
}
