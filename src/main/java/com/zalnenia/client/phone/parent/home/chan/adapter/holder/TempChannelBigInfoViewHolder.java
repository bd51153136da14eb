/*
 * Shows a list of section entries in a two-column grid RecyclerView. The first entry spans the
 * full width and the rest are laid out two per row. The constructor inflates the layout, binds
 * rvContent through ButterKnife, and sets the layout manager, spacing and adapter once.
 * bindSections and bindClassRoomEntity then pass the data and the click listener straight to the
 * ClassRoomInfoMixedAdapter.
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
import com.zalnenia.client.phone.parent.home.chan.adapter.sub.ClassRoomInfoMixedAdapter;
import com.zalnenia.library.bean.parent.ParentClassroomEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class TempChannelBigInfoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.video_list_module)
    RecyclerView rvContent;

    private final ClassRoomInfoMixedAdapter bigInfoAdapter;

    private final ResolutionUtil resolutionUtil;

    public TempChannelBigInfoViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_class_room_channel_list_layout, parent, false));
        // Must run before rvContent is used below, since this call assigns the field.
        ButterKnife.bind(this, itemView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        GridLayoutManager mPopLayoutManager = new GridLayoutManager(parent.getContext(), 2, GridLayoutManager.VERTICAL, false);
        mPopLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 takes both spans, so 5 items lay out as one full-width row followed
                // by rows of 2 and 2.
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        rvContent.setLayoutManager(mPopLayoutManager);
        rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int childLayoutPosition = parent.getChildAdapterPosition(view);
                // Every item after the full-width header gets a 15-unit top gap. A view with no
                // adapter position yields -1 here and gets no gap.
                if (childLayoutPosition >= 1) {
                    outRect.top = resolutionUtil.px2dp2pxHeightNew(15f);
                }
            }
        });

        // Adds 20 design units of horizontal padding on each side, scaled by ResolutionUtil;
        // vertical padding stays 0.
        rvContent.setPadding(resolutionUtil.px2dp2pxWidthNew(20f), 0, resolutionUtil.px2dp2pxWidthNew(20f), 0);
        bigInfoAdapter = new ClassRoomInfoMixedAdapter();
        rvContent.setAdapter(bigInfoAdapter);
    }

    public void bindSections(List<SectionSubListEntity> sections) {
        // Replaces the adapter's data with sections.
        bigInfoAdapter.setNewData(sections);
    }

    public void bindClassRoomEntity(SectionSubItemListener listener, ParentClassroomEntity classRoomEntity) {
        bigInfoAdapter.setListenerAndClassroom(listener, classRoomEntity);
    }

}
