/*
 * Shows a list of MedalEntity items as medal cards and reports taps to a MedalClickListener.
 * setData replaces the list and redraws every row. onBindViewHolder picks the unlit or lit image
 * from each medal's reach status and loads it at imageSize. That field is computed by
 * MyViewHolder's constructor and written back into the adapter. Because a holder must exist before
 * any row binds, imageSize is set by the time it is read.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.MedalEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class MedalListAdapter extends RecyclerView.Adapter<MedalListAdapter.MyViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Null until setData is called; getItemCount then reports zero, so no row binds.
     */
    private List<MedalEntity> medals;

    /**
     * Shared square image edge, rewritten by every new holder with the same scaled value.
     */
    private int imageSize;
    private final ResolutionUtil resolution;

    private MedalClickListener listener;

    public MedalListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        final MedalEntity medal = medals.get(position);
        myViewHolder.medalName.setText(medal.getName());
        // Only status 1 counts as lit; any other value, including 0, shows the unlit image.
        if(medal.getReachStatus() != 1){
            myViewHolder.medalImage.setCommonImg(context, medal.getReachNo(), imageSize, imageSize);
        }else{
            //已点亮
            myViewHolder.medalImage.setCommonImg(context, medal.getReachYes(), imageSize, imageSize);
        }

        // A fresh listener per bind captures this row's medal, so a recycled view reports the
        // medal it currently shows.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != listener){
                    listener.onMedalClick(medal);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return null == medals ? 0 : medals.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.medal_list_item,viewGroup,false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.medal_image)
        ImageLoadView medalImage;
        @BindView(R.id.medal_name)
        TextView medalName;
        @BindView(R.id.root_view)
        RelativeLayout rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) medalImage.getLayoutParams();
            // The same value sizes the image view here and the image request in onBindViewHolder,
            // so the request matches the view.
            imageSize = resolution.px2dp2pxWidth(262.08f);
            imageParam.height = imageParam.width = imageSize;
            imageParam.bottomMargin = resolution.px2dp2pxHeight(14.4f);

            FrameLayout.LayoutParams rootParam = (FrameLayout.LayoutParams) rootView.getLayoutParams();
            // The root is wider than the image by a fixed scaled amount.
            rootParam.width = imageSize+resolution.px2dp2pxWidth(144f);

            medalName.setTextSize(resolution.px2sp2px(40.32f));
        }
    }

    public void setData(List<MedalEntity> medals){
        // The list is kept by reference, not copied, so later changes to it show only after
        // another notifyDataSetChanged.
        this.medals = medals ;
        notifyDataSetChanged();
    }

    public void setOnMedalListener(MedalClickListener listener){
        this.listener = listener;
    }

    public interface MedalClickListener{
        void onMedalClick(MedalEntity entity);
    }
}
