package com.zalnenia.client.phone.exposure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.exposure.view.IExposureView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView 曝光检测
 * 找出 item 中的曝光 View，可见面积达到 exposureValidAreaPercent 时记为曝光，
 * 进入、离开曝光时回调 ExposureCallback。页面不可见时全部离开曝光。
 */
public class RecyclerViewExposureHelper<T> {

    private final RecyclerView recyclerView;
    private final int exposureValidAreaPercent;
    private final List<View> coverViews;
    private final ExposureCallback<T> callback;
    /** 当前处于曝光中的数据及其位置 */
    private Map<Object, Integer> inExposureMap = new LinkedHashMap<>();
    private boolean visible = true;

    /**
     * @param recyclerView             检测的列表
     * @param exposureValidAreaPercent 可见面积达到该百分比算曝光
     * @param lifecycleOwner           页面生命周期，可为 null
     * @param coverViews               可能盖住列表的 View，被盖住的部分不算可见，可为 null
     * @param callback                 曝光回调
     */
    public RecyclerViewExposureHelper(RecyclerView recyclerView, int exposureValidAreaPercent,
                                      LifecycleOwner lifecycleOwner, List<View> coverViews,
                                      ExposureCallback<T> callback) {
        this.recyclerView = recyclerView;
        this.exposureValidAreaPercent = exposureValidAreaPercent;
        this.coverViews = coverViews;
        this.callback = callback;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                checkExposure();
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.post(RecyclerViewExposureHelper.this::checkExposure);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    visible = true;
                    checkExposure();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    visible = false;
                    checkExposure();
                }
            });
        }
    }

    /**
     * 重新检测当前可见 item 的曝光状态
     */
    public void checkExposure() {
        Map<Object, Integer> current = new LinkedHashMap<>();
        if (visible && recyclerView.isShown()) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                int position = recyclerView.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                List<IExposureView> views = new ArrayList<>();
                collectExposureViews(child, views);
                for (IExposureView view : views) {
                    Object data = view.getExposureBindData();
                    if (data != null && isInExposure((View) view)) {
                        current.put(data, position);
                    }
                }
            }
        }
        for (Map.Entry<Object, Integer> entry : inExposureMap.entrySet()) {
            if (!current.containsKey(entry.getKey())) {
                dispatch(entry.getKey(), entry.getValue(), false);
            }
        }
        for (Map.Entry<Object, Integer> entry : current.entrySet()) {
            if (!inExposureMap.containsKey(entry.getKey())) {
                dispatch(entry.getKey(), entry.getValue(), true);
            }
        }
        inExposureMap = current;
    }

    @SuppressWarnings("unchecked")
    private void dispatch(Object data, int position, boolean inExposure) {
        if (callback != null) {
            callback.onExposure((T) data, position, inExposure);
        }
    }

    private void collectExposureViews(View view, List<IExposureView> out) {
        if (view instanceof IExposureView) {
            out.add((IExposureView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectExposureViews(group.getChildAt(i), out);
            }
        }
    }

    private boolean isInExposure(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long visibleArea = (long) rect.width() * rect.height();
        if (coverViews != null) {
            for (View cover : coverViews) {
                Rect coverRect = new Rect();
                if (cover.isShown() && cover.getGlobalVisibleRect(coverRect) && coverRect.intersect(rect)) {
                    visibleArea -= (long) coverRect.width() * coverRect.height();
                }
            }
        }
        long area = (long) view.getWidth() * view.getHeight();
        return visibleArea * 100 >= area * exposureValidAreaPercent;
    }
}
