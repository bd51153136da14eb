/*
 * Shows a fixed settings menu as a RecyclerView list and routes each row tap to a
 * MenuClickListener callback. The constructor picks parallel icon and title arrays of seven or
 * eight entries, depending on whether the order menu is hidden. onBindViewHolder fills a row from
 * index i and stores i as the row's tag, and onClick reads that tag back to choose the callback.
 * Index 6 means a different entry in the two layouts, so onClick re-checks the same hidden flag;
 * the flag must not change between construction and clicks.
 */
package com.zalnenia.client.phone.parent.adapter;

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

public class ParentSetMenuAdapter extends RecyclerView.Adapter<ParentSetMenuAdapter.MyViewHolder> implements View.OnClickListener {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Icons and titles are parallel arrays: entry i in one must match entry i in the other, and
     * getItemCount uses only the icon array's length.
     */
    private int[] menuIcons ;
    private String[] menuTitles ;

    private MenuClickListener menuClickListener;

    public ParentSetMenuAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // When hidden there are seven icons with the order entry left out, so about sits at index
        // 6. Otherwise there are eight, with order at 6 and about at 7.
        if (ZalneNiaApplication.isOrderMenuHidden() ) {
            menuIcons = new int[]{R.drawable.parent_set_more_menu_account,
                    R.drawable.parent_set_more_menu_device,
                    R.drawable.parent_set_more_menu_service,
                    R.drawable.icon_parent_user_family_share,
                    R.drawable.parent_set_more_menu_tv,
                    R.drawable.parent_set_more_menu_update,
                    R.drawable.parent_set_more_menu_about};
        } else {
            menuIcons = new int[]{R.drawable.parent_set_more_menu_account,
                    R.drawable.parent_set_more_menu_device,
                    R.drawable.parent_set_more_menu_service,
                    R.drawable.icon_parent_user_family_share,
                    R.drawable.parent_set_more_menu_tv,
                    R.drawable.parent_set_more_menu_update,
                    R.drawable.parent_set_more_menu_order,
                    R.drawable.parent_set_more_menu_about};
        }

        if (ZalneNiaApplication.isOrderMenuHidden() ) {
            menuTitles = new String[]{"账号管理",
                    "登录设备",
                    "在线客服",
                    "分享APP",
                    "大屏指南",
                    "版本升级",
                   "关于我们"};
        } else {
            menuTitles = new String[]{"账号管理",
                    "登录设备",
                    "在线客服",
                    "分享APP",
                    "大屏指南",
                    "版本升级",
                    "商店订单","关于我们"};
        }

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.setting_top_menu_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.menuImg.setImageResource(menuIcons[i]);
        myViewHolder.menuName.setText(menuTitles[i]);
        // The position is kept as a boxed Integer tag on the root layout, so the one shared
        // listener in onClick can tell the rows apart.
        myViewHolder.rootLayout.setTag(i);
        myViewHolder.rootLayout.setOnClickListener(this);
    }

    public void setMenuClickListener(MenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    @Override
    public int getItemCount() {
        return menuIcons.length;
    }

    @Override
    public void onClick(View view) {
        // Unboxes the Integer tag stored by onBindViewHolder. With no listener set, taps are
        // ignored.
        int position = (int) view.getTag();
        if (menuClickListener == null) return;

        if (position == 0) {
            //账号管理
            menuClickListener.onAccountClick();
        } else if (position == 1) {
            //登录设备
            menuClickListener.onDeviceClick();
        } else if (position == 2) {
            //在线客服
            menuClickListener.onServiceClick();
        } else if (position == 3) {
            menuClickListener.onShare();
        } else if (position == 4) {
            //大屏指南
            menuClickListener.onGuideClick();
        } else if (position == 5) {
            //版本升级
            menuClickListener.update();
        } else if (position == 6) {
            //关于我们 / 商店订单
            if (ZalneNiaApplication.isOrderMenuHidden()){
                menuClickListener.onAboutClick();
            } else {
                menuClickListener.onOrderClick();
            }
        } else if (position == 7) {
            // Index 7 exists only in the eight-entry layout.
            menuClickListener.onAboutClick();
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        LinearLayout rootLayout;
        @BindView(R.id.menu_img)
        ImageView menuImg;
        @BindView(R.id.menu_name)
        TextView menuName;

        public MyViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from the item view through the binding class, which
            // throws if any id is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks the host supplies. onClick picks one by row index, so each method corresponds to
     * one menu row.
     */
    public interface MenuClickListener {
        void onDeviceClick();

        void onAccountClick();

        void onAboutClick();

        void onGuideClick();

        void onServiceClick();

        void onOrderClick();

        void onShare();

        void update();

    }
}
