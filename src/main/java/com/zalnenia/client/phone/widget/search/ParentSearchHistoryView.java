/*
 * Shows the search-history section: a title, a clear button and a FoldLayout of keywords fed by a
 * SearchHistoryAdapter. initView inflates the layout into this view, binds the fields with
 * ButterKnife, sets the list margins and attaches the adapter; setData then fills or hides the
 * section. Taps on keywords and confirmation in the clear dialog are both passed to the single
 * OnHistoryClickListener, so neither has any effect until the caller sets it.
 */
package com.zalnenia.client.phone.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SearchKeywordEntity;
import com.zalnenia.client.phone.parent.adapter.SearchHistoryAdapter;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.foldview.FoldLayout;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

import app.listener.OnItemClickListener;

/**
 * 搜索界面 - 搜索历史
 */
public class ParentSearchHistoryView extends RelativeLayout {
    private final static String TAG = "ParentSearchHistoryView";
    /**
     * Receives keyword selections and the clear-all request; while it is null, both are dropped.
     */
    private OnHistoryClickListener listener;
    @BindView(R.id.history_title_layout)
    RelativeLayout historyTitleLayout;
    @BindView(R.id.history_title_text)
    TextView historyTitleText;
    @BindView(R.id.history_clear_btn)
    ImageView historyClearBtn;
    @BindView(R.id.flow_list)
    FoldLayout flowList;
    private ResolutionUtil resolutionUtil;
    private SearchHistoryAdapter adapter;

    /**
     * Host callbacks: one for each tapped keyword with its adapter position, and one after the
     * user confirms clearing.
     */
    public interface OnHistoryClickListener {
        void onHistorySelect(SearchKeywordEntity keywordEntity, int position);

        void clearAllHistory();
    }

    public ParentSearchHistoryView(Context context) {
        super(context);
        initView();
    }

    public ParentSearchHistoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentSearchHistoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setFocusable(true);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with this view as root attaches the layout's views here, and bind then fills
        // the @BindView fields from them; flowList must be bound before the next line reads its
        // params.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.parent_search_history_view, this));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) flowList.getLayoutParams();
        // Edits the params object flowList already holds, so no setLayoutParams call is needed
        // before the first layout.
        params.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0f);
        params.leftMargin = params.rightMargin = resolutionUtil.px2dp2pxWidthNew(20.0f);
        adapter = new SearchHistoryAdapter();
        flowList.setAdapter(adapter);
    }

    private void showClearTipDialog() {
        // Only the right-hand dialog action leads to clearAllHistory; the left action and onFinish
        // do nothing.
        ParentCommonAlertFrameDialog dialog = ParentCommonAlertFrameDialog.getInstance(getContext(), 11, true,
                null, new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onLeft() {

                    }

                    @Override
                    public void onRight() {
                        if (listener != null) {
                            listener.clearAllHistory();
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                });

        // The cast requires that this view was created with an AppCompatActivity as its context,
        // otherwise it throws ClassCastException.
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "ParentCommonAlertFrameDialog");
    }

    @OnClick({R.id.history_clear_btn})
    void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.history_clear_btn:
                showClearTipDialog();
                break;
        }
    }

    /**
     * Casts each tapped item to SearchKeywordEntity, so the adapter must hold only those.
     */
    OnItemClickListener onItemSingleClickListener = new OnItemClickListener() {
        @Override
        public void onItemClickListener(Object item, int position) {
            if (listener != null) {
                listener.onHistorySelect((SearchKeywordEntity) item, position);
            }
        }
    };

    public void setData(List<SearchKeywordEntity> searchHistories) {
        // Null or empty hides the title text, the clear button and the list; historyTitleLayout
        // keeps its own visibility.
        if (searchHistories == null || searchHistories.isEmpty()) {
            historyTitleText.setVisibility(GONE);
            historyClearBtn.setVisibility(GONE);
            flowList.setVisibility(GONE);
        } else {
            historyTitleText.setVisibility(VISIBLE);
            historyClearBtn.setVisibility(VISIBLE);
            flowList.setVisibility(VISIBLE);
            adapter.setNewData(searchHistories);
            // Each new data set starts folded, and the item listener is set again on every call.
            flowList.setFold(true);
            adapter.setOnItemClickListener(onItemSingleClickListener);
        }
    }

    public void setOnHistoryClickListener(OnHistoryClickListener l) {
        this.listener = l;
    }
}
