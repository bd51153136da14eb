package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.adapter.GowningTreeHistoryContentAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.library.bean.braterio.BrateRioHistoryChildEntity;
import com.zalnenia.library.bean.braterio.BrateRioHistoryEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.TodayRecommendHistoryPopBinding;
import app.listener.OnItemClickListener;

/**
 * 今日推荐 学习记录弹窗，右侧滑出，列出看过的动画和玩过的互动
 */
public class TodayRecommendHistoryPopupWindow extends PopupWindow {
    private static final int PAGE_SIZE = 20;

    private final TodayRecommendHistoryPopBinding binding;
    private final GowningTreeHistoryContentAdapter adapter;
    private final onSvipListener svipListener;

    public TodayRecommendHistoryPopupWindow(Context context, onSvipListener svipListener) {
        super(context);
        this.svipListener = svipListener;
        binding = TodayRecommendHistoryPopBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 点击左侧遮罩关闭
        binding.viewCover.setOnClickListener(v -> dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new GowningTreeHistoryContentAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<BrateRioHistoryChildEntity>() {
            @Override
            public void onItemClickListener(BrateRioHistoryChildEntity item, int position) {
                onHistoryClick(item);
            }
        });
        loadHistory();
    }

    private void loadHistory() {
        binding.progressLoading.setVisibility(View.VISIBLE);
        binding.noDataHint.setVisibility(View.GONE);
        RetrofitManager.getInstance().getBrateRioHistory(0, PAGE_SIZE, new ZalneniaObserver<HttpListResult<BrateRioHistoryEntity>>() {
            @Override
            public void onNext(HttpListResult<BrateRioHistoryEntity> result) {
                super.onNext(result);
                binding.progressLoading.setVisibility(View.GONE);
                List<BrateRioHistoryChildEntity> list = new ArrayList<>();
                if (HttpUtils.isCheckHttpListResultOk(result) && result.getData() != null) {
                    // 每条记录只带动画(drama)或互动(interact)之一
                    for (BrateRioHistoryEntity entity : result.getData()) {
                        BrateRioHistoryChildEntity child = entity.getDrama() != null ? entity.getDrama() : entity.getInteract();
                        if (child != null) {
                            list.add(child);
                        }
                    }
                }
                adapter.setData(list);
                binding.noDataHint.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                binding.progressLoading.setVisibility(View.GONE);
                binding.noDataHint.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 非 SVIP 交给页面弹过期框；动画进全部播放页，互动进游戏页
     */
    private void onHistoryClick(BrateRioHistoryChildEntity item) {
        if (!BaseActivity.isSvip) {
            if (svipListener != null) {
                svipListener.svipExpired();
            }
            return;
        }
        if (svipListener != null) {
            svipListener.postClickEvent(item);
        }
        if (item.getDataType() == 10) {
            ARouter.getInstance().build("/activity/tree_all_play")
                    .withInt("seasonId", item.getSeasonId())
                    .withInt("ipId", item.getIpId())
                    .withInt("dramaId", item.getVideoId())
                    .withInt("curPhaseNo", item.getPhaseNo())
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/braterio/game")
                    .withInt("phaseNo", item.getPhaseNo())
                    .withString("gameName", TextUtil.renderString(item.getTitle()))
                    .withString("gameUrl", TextUtil.renderString(item.getLinkUrl()))
                    .withString("fromPage", "recommend")
                    .navigation();
        }
        dismiss();
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.END, 0, 0);
    }

    public interface onSvipListener {
        void svipExpired();

        void postClickEvent(BrateRioHistoryChildEntity entity);
    }
}
