/*
 * Shows a fixed menu of three coupon entries, each with an icon and a label taken from two
 * parallel arrays by position. The adapter is its own click handler. onBindViewHolder tags each
 * row with its position and registers the adapter as the row's listener. onClick reads the tag
 * back and passes the index to the listener set through setOnItemClickListener, if one is set. Row
 * sizes are fixed once per holder through ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 优惠券菜单
 */
public class SettingCouponMenuAdapter extends RecyclerView.Adapter<SettingCouponMenuAdapter.MyViewHolder> implements View.OnClickListener {

    private final Context context;
    private final LayoutInflater inflater;
    private onItemClickListener clickListener;
    /**
     * menuIcons and menuNames are parallel: entry i of one belongs with entry i of the other.
     * getItemCount uses the icon array's length, so both arrays must keep the same number of
     * entries.
     */
    private final int[] menuIcons;
    private final String[] menuNames;
    private final ResolutionUtil resolutionUtil;

    public SettingCouponMenuAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        menuIcons = new int[]{R.drawable.setting_coupon_menu1, R.drawable.setting_coupon_menu2, R.drawable.setting_coupon_menu3};
        menuNames = new String[]{"心意礼包", "礼品卡", "代金券"};
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.setting_coupon_menu_item, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.menuImg.setImageResource(menuIcons[position]);
        holder.menuName.setText(menuNames[position]);
        // The tag is rewritten on every bind, so a recycled row reports the position it currently
        // shows, not the one it was created for.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // The divider is hidden on every third item. With three items that is only the last one:
        // position=2 gives (2+1)%3 == 0.
        holder.line.setVisibility((position+1)%3==0 ? View.GONE :View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return menuIcons.length;
    }

    @Override
    public void onClick(View v) {
        // onBindViewHolder stored the tag as an Integer, and this cast unboxes it. If no listener
        // has been set, the click is dropped.
        int index = (int) v.getTag();
        if (clickListener != null) {
            clickListener.onItemClick(index);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_img)
        ImageView menuImg;
        @BindView(R.id.menu_name)
        TextView menuName;
        @BindView(R.id.line)
        View line;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the icon's parent in setting_coupon_menu_item to be a
            // LinearLayout. Width and height get the same value, so the icon is square.
            LinearLayout.LayoutParams menuImgParams = (LinearLayout.LayoutParams) menuImg.getLayoutParams();
            menuImgParams.width = menuImgParams.height = resolutionUtil.px2dp2pxWidth(86.4F);
            menuImgParams.bottomMargin = resolutionUtil.px2dp2pxHeight(14.4F);
            menuName.setTextSize(resolutionUtil.px2sp2px(34.56f));
            ((RelativeLayout.LayoutParams)line.getLayoutParams()).height=resolutionUtil.px2dp2pxHeight(115.2f);
        }
    }
}
