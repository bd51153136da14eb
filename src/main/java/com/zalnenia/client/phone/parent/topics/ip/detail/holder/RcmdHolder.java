/*
 * Shows recommendations from a RcmdDetailEntity in a nested list backed by RcmdAdapter, with a
 * title and a "more" area. The whole content group is hidden when the list is null or empty.
 * Tapping "more" first checks the network: when offline it shows a short toast, otherwise it posts
 * a TaskResultEvent with index 0 and the entity's level on the default EventBus.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ParentItemIpDetailRcmdsBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.TaskResultEvent;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.RcmdDetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.holder.sub.rcmd.RcmdAdapter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdIpV5VO;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RcmdHolder extends DetailHolder<ParentItemIpDetailRcmdsBinding> {

    private final RcmdAdapter rcmdAdapter;

    public RcmdHolder(ViewGroup parent) {
        super(ParentItemIpDetailRcmdsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        binding.rcmdtList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // wider margin before the first item and after the last one
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = itemView.getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                } else {
                    outRect.left = itemView.getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                }
                RecyclerView.Adapter adapter = parent.getAdapter();
                // With no adapter set, outRect.right is left as the framework passed it in.
                if (adapter != null) {
                    int lastPosition = adapter.getItemCount() - 1;
                    if (position == lastPosition) {
                        outRect.right = itemView.getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                    } else {
                        outRect.right = 0;
                    }
                }
            }
        });
        // The decoration reads parent.getAdapter each time offsets are computed, so it does not
        // matter that the adapter is set after the decoration is added.
        rcmdAdapter = new RcmdAdapter();
        binding.rcmdtList.setAdapter(rcmdAdapter);
    }

    @Override
    public void bind(DetailEntity item) {
        if (item instanceof RcmdDetailEntity) {
            binding.getRoot().setExposureBindData(item);
            RcmdDetailEntity detailEntity = (RcmdDetailEntity) item;
            List<AppRcmdIpV5VO> ipV5VOS = detailEntity.getRcmds();
            // In the empty case the adapter keeps its old items and only the group is hidden. The
            // title and listener are likewise left from the previous bind.
            if (ipV5VOS != null && !ipV5VOS.isEmpty()) {
                binding.contentGroup.setVisibility(View.VISIBLE);
                binding.rcmdTitle.setText(detailEntity.getTitle());
                rcmdAdapter.setItems(ipV5VOS);
                binding.toMoreArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Connectivity is checked against the application instance, while the
                        // toast text comes from the clicked view's context.
                        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),v.getContext().getString(R.string.net_error_toast_tip_text));
                            return;
                        }

                        // The listener captures this bind's entity. Setting it again on the next
                        // bind replaces it, so taps always use the current level.
                        EventBus.getDefault().post(new TaskResultEvent(0, detailEntity.getLevel()));
                    }
                });
            } else {
                binding.contentGroup.setVisibility(View.GONE);
            }

        }
    }
}
