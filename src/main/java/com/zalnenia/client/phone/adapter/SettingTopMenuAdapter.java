/*
 * Shows a fixed set of eight menu entries, each an icon and a label from two parallel arrays, and
 * turns a tap into a call on a specific MenuActionListener method. onBindViewHolder tags each
 * row's root layout with its position and makes the adapter its click handler. onClick reads the
 * position back and dispatches by index, following the same order as the arrays. Taps are ignored
 * until a listener is set through setMenuActionListener. Holders size their views once, at
 * creation, through ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class SettingTopMenuAdapter extends RecyclerView.Adapter<SettingTopMenuAdapter.MyViewHolder> implements View.OnClickListener {
    private final Context context;
    private final ResolutionUtil resolutionUtil;
    private final LayoutInflater inflater;
    private MenuActionListener menuListener;
    /**
     * The two arrays are parallel, and their order is also the order onClick dispatches in. For
     * example, position 3 shows the fourth icon and name and calls onParentClick. Adding or
     * reordering an entry means changing both arrays, the index chain in onClick and the interface
     * together.
     */
    private final int[] menuIcons;
    private final String[] menuNames;

    public SettingTopMenuAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        menuIcons = new int[]{R.drawable.setting_more_menu_account, R.drawable.setting_more_menu_device, R.drawable.setting_more_menu_exchange, R.drawable.setting_more_menu_parent, R.drawable.setting_more_menu_tv, R.drawable.setting_more_menu_question, R.drawable.setting_more_menu_service, R.drawable.setting_more_menu_about};
        menuNames = new String[]{"账号管理", "设备管理", "兑换会员", "家长端", "大屏指南", "常见问题", "联系客服", "关于我们"};
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.setting_top_menu_item, parent, false);
        return new MyViewHolder(view);
    }

    public void setMenuActionListener(MenuActionListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.menuImg.setImageResource(menuIcons[position]);
        holder.menuName.setText(menuNames[position]);
        // The tag is rewritten on every bind, so a recycled row dispatches for the entry it
        // currently shows.
        holder.rootLayout.setTag(position);
        holder.rootLayout.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return menuIcons.length;
    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();
        // With no listener set, the method returns before any branch runs, so the tap has no
        // effect.
        if (menuListener == null) {
            return;
        }
        // Each index maps to the callback for the entry at that position. For example, a tap on
        // position 4 calls onScreenGuideClick. An index above 7 matches no branch and is ignored.
        if (index == 0) {
            menuListener.onAccountClick();
        } else if (index == 1) {
            menuListener.onDeviceClick();
        } else if (index == 2) {
            menuListener.onExchangeClick();
        } else if (index == 3) {
            menuListener.onParentClick();
        } else if (index == 4) {
            menuListener.onScreenGuideClick();
        } else if (index == 5) {
            menuListener.onFaqClick();
        } else if (index == 6) {
            menuListener.onServiceClick();
        } else if (index == 7) {
            menuListener.onAboutClick();
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        LinearLayout rootLayout;
        @BindView(R.id.menu_img)
        ImageView menuImg;
        @BindView(R.id.menu_name)
        TextView menuName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The row's root gets a fixed width from ResolutionUtil, replacing whatever the layout
            // declared. The icon is made square, with a fixed space below it.
            rootLayout.getLayoutParams().width = resolutionUtil.px2dp2pxWidth(233.28001f);
            LinearLayout.LayoutParams menuImgParams = (LinearLayout.LayoutParams) menuImg.getLayoutParams();
            menuImgParams.width = menuImgParams.height = resolutionUtil.px2dp2pxWidth(74.880005f);
            menuImgParams.bottomMargin = resolutionUtil.px2dp2pxHeight(20.16f);
            menuName.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }

    /**
     * Declares one callback per menu entry, each called from onClick in array order. An
     * implementer must supply all eight methods.
     */
    public interface MenuActionListener {
        void onAccountClick();

        void onDeviceClick();

        void onExchangeClick();

        void onParentClick();

        void onScreenGuideClick();

        void onFaqClick();

        void onServiceClick();

        void onAboutClick();
    }
}
