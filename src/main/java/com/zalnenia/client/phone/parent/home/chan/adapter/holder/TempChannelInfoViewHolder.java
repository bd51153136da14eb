/*
 * Shows section entries in a plain two-column grid in a RecyclerView, with every cell taking one
 * span. The constructor binds rvContent, configures layout, spacing and padding, and attaches a
 * ClassRoomInfoAdapter. The bind methods forward the data and the listener to that adapter.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.holder;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.chan.adapter.SectionSubItemListener;
import com.zalnenia.client.phone.parent.home.chan.adapter.sub.ClassRoomInfoAdapter;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class TempChannelInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.video_list_module)
    RecyclerView rvContent;

    private final ClassRoomInfoAdapter infoAdapter;

    private final ResolutionUtil resolutionUtil;

    public TempChannelInfoViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_class_room_channel_list_layout, parent, false));
        ButterKnife.bind(this, itemView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        GridLayoutManager mPopLayoutManager = new GridLayoutManager(parent.getContext(), 2, GridLayoutManager.VERTICAL, false);
        // Without a SpanSizeLookup every item takes one of the two spans, so positions 0 and 1
        // share the first row.
        rvContent.setLayoutManager(mPopLayoutManager);
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childLayoutPosition = parent.getChildAdapterPosition(view);
                // Positions 0 and 1 form the first row and get no top gap. From position 2 on,
                // each row sits 15 units below the one above. A view with no adapter position
                // yields -1 and gets no gap.
                if (childLayoutPosition >= 2) {
                    outRect.top = resolutionUtil.px2dp2pxHeightNew(15f);
                }
            }
        });
        // Adds 20 design units of horizontal padding per side, scaled for the screen.
        rvContent.setPadding(resolutionUtil.px2dp2pxWidthNew(20f), 0, resolutionUtil.px2dp2pxWidthNew(20f), 0);
        infoAdapter = new ClassRoomInfoAdapter();
        rvContent.setAdapter(infoAdapter);
    }

    public void bindSections(List<SectionSubListEntity> sections) {
        // Replaces the adapter's data. The decoration and layout set in the constructor apply to
        // the new items.
        infoAdapter.setNewData(sections);
    }

    public void bindClassRoomEntity(SectionSubItemListener listener, ParentClassroomEntity classRoomEntity) {
        infoAdapter.setListenerAndClassroom(listener, classRoomEntity);
    }

}
