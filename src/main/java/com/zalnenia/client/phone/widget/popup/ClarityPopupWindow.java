/*
 * Offers four fixed clarity labels in a list popup and marks the current one as selected. setData
 * builds the entries, creates the adapter, attaches the click listener and marks the entry
 * matching its argument. A row click dismisses the popup; when a listener is set, the listener
 * receives the row's connect string and the selection is marked again. setData has to run before
 * any row can be clicked, because the list and the adapter are created there. show centres the
 * popup horizontally below the anchor.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ClarityPopAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.ClarityPopupWindowEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;

public class ClarityPopupWindow extends PopupWindow {

    private Context mContext;
    private View mContentView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ClarityPopAdapter adapter;
    private ArrayList<ClarityPopupWindowEntity> list;
    private ResolutionUtil resolutionUtil;

    public ClarityPopupWindow(Context context) {
        super(context);
        mContext = context;
        mContentView = LayoutInflater.from(context).inflate(R.layout.pop_clarity_view, null);
        setContentView(mContentView);
        ButterKnife.bind(this, mContentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // The popup wraps its content, so its size follows the RecyclerView dimensions that
        // initview sets.
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        initview();
    }

    private void initview() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // The inputs are 320*1.152 = 368.64 for the width and 450*1.152 = 518.4 for the height,
        // converted through ResolutionUtil.
        layoutParams.width = resolutionUtil.px2dp2pxWidth(320*1.152f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(450*1.152f);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }
    /**
     * This is a field initializer, so it already exists when setData attaches it to the adapter.
     */
    ClarityPopAdapter.ClarityClickListener clarityPopAdapterOnClickListener = new ClarityPopAdapter.ClarityClickListener() {
        @Override
        public void clarityListener(String connect, int position) {
            dismiss();
            if (mChooseContentListener != null) {
                mChooseContentListener.contentListener(connect);
                setAdapterData(connect);
            }
        }
    };

    /**
     * Only entries whose getConnect equals connect are marked selected, and all others are
     * cleared; for example, passing "高清" selects just the second entry, and an unmatched value
     * leaves every entry unselected.
     */
    private void setAdapterData(String connect) {
        for (int i = 0; i < list.size(); i++) {
            if (connect.equals(list.get(i).getConnect())) {
                list.get(i).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        adapter.setData(list);
    }

    /**
     * Each call rebuilds the four entries, all unselected, and a new adapter, so any earlier
     * selection state is dropped before data is marked.
     */
    public void setData(String data) {
        list = new ArrayList<>();
        ClarityPopupWindowEntity entity1 = new ClarityPopupWindowEntity("标清", false);
        ClarityPopupWindowEntity entity2 = new ClarityPopupWindowEntity("高清", false);
        ClarityPopupWindowEntity entity3 = new ClarityPopupWindowEntity("超清", false);
        ClarityPopupWindowEntity entity4 = new ClarityPopupWindowEntity("1080P", false);
        list.add(entity1);
        list.add(entity2);
        list.add(entity3);
        list.add(entity4);
        adapter = new ClarityPopAdapter(mContext);
        recyclerView.setAdapter(adapter);
        adapter.setClarityClickListener(clarityPopAdapterOnClickListener);
        setAdapterData(data);
    }

    private onChooseContentListener mChooseContentListener;

    public interface onChooseContentListener {
        void contentListener(String connect);
    }

    public void setOnChooseContentListener(onChooseContentListener contentListener) {
        mChooseContentListener = contentListener;
    }

    public void show(View view) {
        // The offset is half the gap between the anchor width and the measured content width,
        // so the popup is centred on the anchor; for example, anchor 600 and content 400 give 100.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int distance = (view.getWidth() - getContentView().getMeasuredWidth()) / 2;
        // Gravity.START measures the offset from the anchor's start edge; when the content is
        // wider than the anchor, distance is negative and the popup shifts the other way, so
        // anchor 300 with content 400 gives -50.
        showAsDropDown(view, distance, 0, Gravity.START);
    }

}
