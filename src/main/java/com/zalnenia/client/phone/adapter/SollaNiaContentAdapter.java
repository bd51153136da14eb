/*
 * Shows a list of ChildInfo cards, each with an avatar, nickname and age, plus either a current
 * marker or a set-current button. Edit and set-current taps go to one OnChildActionListener.
 * setData copies the given entries into the adapter's own list and rebinds every row; null entries
 * are kept and shown as invisible slots that still take up space. Each holder computes its card
 * width once from the screen width: two columns on pads, one full-width column otherwise.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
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
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.mixrecorder.ScreenUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class SollaNiaContentAdapter extends RecyclerView.Adapter<SollaNiaContentAdapter.SollaNiaContentViewHolder> {
    private Context context;
    /**
     * Owned by the adapter and changed only by setData, which copies entries into it.
     */
    private List<ChildInfo> childList = new ArrayList<>();

    /**
     * Both callbacks receive the bound ChildInfo and the adapter position captured at bind time.
     */
    public interface OnChildActionListener {
        void onEditClick(ChildInfo childInfo, int position);

        void toSetCurrent(ChildInfo childInfo, int position);
    }

    private OnChildActionListener listener;

    /**
     * 设置监听
     */
    public void setListener(OnChildActionListener listener) {
        this.listener = listener;
    }


    public SollaNiaContentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull SollaNiaContentViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A null entry shows an empty slot.
        final ChildInfo child = childList.get(position);
        if (child == null) {
            // INVISIBLE rather than GONE keeps the slot's space in the layout.
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        // Posting delays the avatar load until after layout, when getWidth returns the measured
        // width used as the image size. Before layout, getWidth would return 0.
        holder.avatar.post(new Runnable() {
            @Override
            public void run() {
                holder.avatar.setHeadImg(context, TextUtil.renderString(child.getAvatarUrl()), holder.avatar.getWidth(), new CircleCropTransformation());
            }
        });
        holder.tvNickName.setText(TextUtil.renderStringByDefault(child.getNickName(), "宝贝"));
        holder.tvAge.setText(DateUtils.getAgeV3(child.getNowMonths(), TextUtil.renderString(child.getBirthday())));
        // A state of 1 marks the current child, which shows the marker and hides the button. Any
        // other value shows the button instead.
        if (child.getState() == 1) {
            holder.currentLayout.setVisibility(View.VISIBLE);
            holder.setCurrentBtn.setVisibility(View.GONE);
        } else {
            holder.currentLayout.setVisibility(View.GONE);
            holder.setCurrentBtn.setVisibility(View.VISIBLE);
        }
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are dropped by ScreenUtils.isFastClick before the listener is
                // called.
                if (ScreenUtils.isFastClick()) return;
                if (listener != null) {
                    listener.onEditClick(child, position);
                }
            }
        });
        holder.setCurrentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ScreenUtils.isFastClick()) return;
                // Rechecks the state inside the handler, so a tap on the current child never
                // reaches toSetCurrent.
                if (child.getState() == 1)
                    return;
                if (listener != null) {
                    listener.toSetCurrent(child, position);
                }
            }
        });
    }

    class SollaNiaContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootLayout)
        RelativeLayout rootLayout;
        @BindView(R.id.ivAvatar)
        ImageLoadView avatar;
        @BindView(R.id.tvNickName)
        TextView tvNickName;
        @BindView(R.id.tvAge)
        TextView tvAge;
        @BindView(R.id.currentLayout)
        LinearLayout currentLayout;
        @BindView(R.id.setCurrentBtn)
        TextView setCurrentBtn;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;


        SollaNiaContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Example with screen width W and sw_16dp offset g: on a pad each card is (W - 3g) / 2
            // wide, so a 1000 px screen with g = 40 gives (1000 - 120) / 2 = 440 px. Otherwise the
            // card is W - 2g wide. The height is the sw_219dp offset in both cases.
            ViewGroup.LayoutParams layoutParams = rootLayout.getLayoutParams();
            // 大屏设备两列显示，否则单列铺满
            if (ZalneNiaApplication.isPad()) {
                layoutParams.width = (ScreenUtil.getScreenWidth(context) -
                        context.getResources().getDimensionPixelOffset(R.dimen.sw_16dp) * 3) / 2;
            } else
                layoutParams.width = ScreenUtil.getScreenWidth(context)
                        - (context.getResources().getDimensionPixelOffset(R.dimen.sw_16dp) * 2);
            layoutParams.height = context.getResources().getDimensionPixelOffset(R.dimen.sw_219dp);
        }
    }

    /**
     * Created in the constructor from the adapter's context and used by onCreateViewHolder.
     */
    private LayoutInflater inflater;


    @NonNull
    @Override
    public SollaNiaContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_baby_manager_list_rv, parent, false);
        return new SollaNiaContentViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return childList == null ? 0 : childList.size();
    }

    /**
     * Clears and then copies, so the caller may change its list afterwards without affecting the
     * adapter.
     */
    public void setData(List<ChildInfo> list) {
        childList.clear();
        childList.addAll(list);
        notifyDataSetChanged();
    }

}
