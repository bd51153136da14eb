/*
 * Shows a list whose first entry is always the current user, followed by one entry per element of
 * a list of pairs. The Boolean in each pair marks an ad (true) or a family moment (false), and the
 * second value holds that item. All rows use the same avatar layout, and MomentViewHolder shows or
 * hides parts of it depending on the row type. Clicks go to an optional OnItemClickListener.
 * removeAdById marks an ad as seen in FamilyConfigHelper and rebinds that row, so its ring
 * background is chosen again.
 */
package com.zalnenia.client.phone.parent.strategy.moment.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ParentGrowthMomentUserAvatarBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.family.utils.FamilyConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.family.FamilyMomentRcmdVO;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class FamilyMomentAdapter extends RecyclerView.Adapter<FamilyMomentAdapter.MomentViewHolder> {
    /**
     * View type for ad rows; getItemViewType returns the literal 0 in the same case.
     */
    private final int adViewType = 0;
    private final int contentViewType = 1;
    private Context context;
    /**
     * When first is true, second is an AdListConfigEntity; when false, it is a FamilyMomentRcmdVO.
     * Adapter position p maps to index p - 1 because position 0 is the header.
     */
    private List<Pair<Boolean, Object>> data;
    /**
     * Set again each time a holder is created, from isPad and the resolution check.
     */
    private boolean isFoldScreen = false;
    private boolean isPad;
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onHeaderClick();

        void onMomentClick(FamilyMomentRcmdVO familyMomentRcmdVO, int position);

        void onAdClick(AdListConfigEntity adListConfigEntity, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // The header at position 0 counts as content. For example, with data [ad, moment],
        // position 1 reads data[0] and returns 0, and position 2 reads data[1] and returns 1.
        if (position == 0)
            return 1;
        if ((Boolean) ((Pair) this.data.get(position - 1)).first)
            return 0;
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, not even the header. An empty list shows only the header,
        // giving a count of 1.
        return this.data == null ? 0 : (this.data.size() + 1);
    }

    // Position 0 is the current user's own entry; the rest map to data at position - 1.
    @Override
    public void onBindViewHolder(@NonNull MomentViewHolder holder, int position) {
        if (position == 0) {
            holder.bindSelfItem();
            // Listeners are set on every bind because holders are recycled across header, ad and
            // moment rows.
            holder.itemView.setOnClickListener(view -> onHeaderClicked(view));
        } else if (((Boolean) ((Pair) this.data.get(position - 1)).first).booleanValue()) {
            final AdListConfigEntity adItem = (AdListConfigEntity) ((Pair) this.data.get(position - 1)).second;
            holder.bindAd(adItem);
            holder.itemView.setOnClickListener(view -> onAdClicked(adItem, holder, view));
        } else {
            final FamilyMomentRcmdVO momentItem = (FamilyMomentRcmdVO) ((Pair) this.data.get(position - 1)).second;
            holder.bindMoment(momentItem);
            holder.itemView.setOnClickListener(view -> onMomentClicked(momentItem, holder, view));
        }
    }

    private void onHeaderClicked(View view) {
        if (this.itemClickListener != null)
            this.itemClickListener.onHeaderClick();
    }

    private void onAdClicked(AdListConfigEntity adItem, MomentViewHolder holder, View view) {
        // getLayoutPosition is read when the click happens, so it includes the header offset; the
        // data index is that value minus one.
        if (this.itemClickListener != null)
            this.itemClickListener.onAdClick(adItem, holder.getLayoutPosition());
    }

    private void onMomentClicked(FamilyMomentRcmdVO momentItem, MomentViewHolder holder, View view) {
        if (this.itemClickListener != null)
            this.itemClickListener.onMomentClick(momentItem, holder.getLayoutPosition());
    }

    @Override
    @NonNull
    public MomentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored because every row inflates the same layout.
        return new MomentViewHolder(parent);
    }

    /**
     * The entry stays in the list. Only the first ad whose id equals hotSpaceId is marked seen,
     * and only its row is refreshed.
     */
    public void removeAdById(String hotSpaceId) {
        for (int i = 0; i < this.data.size(); i++) {
            Pair<Boolean, Object> dataPair = this.data.get(i);
            if (((Boolean) dataPair.first).booleanValue()) {
                AdListConfigEntity adListConfigEntity = (AdListConfigEntity) dataPair.second;
                if (adListConfigEntity.getId().equals(hotSpaceId)) {
                    FamilyConfigHelper.getInstance(this.context).markAdSeen(hotSpaceId);
                    // Data index i sits at adapter position i + 1 because of the header row, so an
                    // ad at index 2 refreshes position 3.
                    notifyItemChanged(i + 1);
                    break;
                }
            }
        }
    }

    public void setDataList(List<Pair<Boolean, Object>> list) {
        // The list is kept by reference, so later changes to it appear only after another notify
        // call.
        this.data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public FamilyMomentAdapter(Context context) {
        this.context = context;
        // Computed once here; each holder reads it when computing isFoldScreen.
        this.isPad = SysUtil.isPad(context);
    }

    public class MomentViewHolder extends BindingViewHolder<ParentGrowthMomentUserAvatarBinding> {
        public MomentViewHolder(ViewGroup parent) {
            super(ParentGrowthMomentUserAvatarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            FamilyMomentAdapter.this.isFoldScreen = (FamilyMomentAdapter.this.isPad && mResolutionUtil.IS_ZHE_DIE_PING());
        }

        /**
         * Hides the ring, the recommend badge and the add icon, because a recycled ad or moment
         * holder may still show them.
         */
        public void bindSelfItem() {
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatarBg.setVisibility(View.GONE);
            ((ParentGrowthMomentUserAvatarBinding) this.binding).recommendView.setVisibility(View.GONE);
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatarAdd.setVisibility(View.GONE);
            BindUserInfo userInfo = VipManager.getInstance().getUserInfo();
            TokenPrefs tokenPrefs = TokenPrefs.getInstance(FamilyMomentAdapter.this.context);
            // The logged-in look needs both cached user info and a non-empty token; if either is
            // missing, the default avatar and a dimmed 0.4-alpha label are shown.
            if (userInfo != null && !TextUtils.isEmpty(tokenPrefs.getToken())) {
                ((ParentGrowthMomentUserAvatarBinding) this.binding).nameView.setText("我");
                ((ParentGrowthMomentUserAvatarBinding) this.binding).nameView.setAlpha(1.0F);
                ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.post(() -> loadUserAvatar(userInfo));
            } else {
                ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.post(this::loadDefaultAvatar);
                ((ParentGrowthMomentUserAvatarBinding) this.binding).nameView.setText("去登录");
                ((ParentGrowthMomentUserAvatarBinding) this.binding).nameView.setAlpha(0.4F);
            }
        }

        private void loadUserAvatar(BindUserInfo userInfo) {
            // picUrl is an Object because the loader takes either a URL string or a drawable
            // resource id; an empty avatar falls back to the default header drawable.
            Object picUrl = TextUtil.isEmpty(userInfo.getAvatar()) ? Integer.valueOf(R.drawable.login_default_header) : userInfo.getAvatar();

            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.setCommonAvatarBorderImg(FamilyMomentAdapter.this.context,
                    picUrl,
                    ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.getWidth(),
                    ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.getHeight());

        }

        /**
         * Uses the same measured-size sizing as loadUserAvatar but always loads the default header
         * drawable.
         */
        private void loadDefaultAvatar() {
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.setCommonAvatarBorderImg(FamilyMomentAdapter.this.context,
                    Integer.valueOf(R.drawable.login_default_header),
                    ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.getWidth(),
                    ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.getHeight());
        }

        /**
         * avatarBg must be made visible again because bindSelfItem hides it on holders that get
         * reused. The red flag picks the updated ring and the recommend flag toggles the badge.
         */
        public void bindMoment(FamilyMomentRcmdVO momentItem) {
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatarBg.setVisibility(View.VISIBLE);
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.post(() -> this.loadMomentAvatar(momentItem));
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatarBg.setBackgroundResource(momentItem.getRedFlag() ? R.drawable.icon_gm_avatar_update_img : R.drawable.icon_gm_avatar_not_update_img);
            ((ParentGrowthMomentUserAvatarBinding) this.binding).recommendView.setVisibility(momentItem.getRcmdFlag() ? View.VISIBLE : View.GONE);
            ((ParentGrowthMomentUserAvatarBinding) this.binding).nameView.setText(momentItem.getNickname());
            ((ParentGrowthMomentUserAvatarBinding) this.binding).nameView.setAlpha(1.0F);
        }

        /**
         * Moment avatars use a fixed 38dp size from resources instead of the view's measured size.
         */
        private void loadMomentAvatar(FamilyMomentRcmdVO momentItem) {
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.setCommonCircleImg(FamilyMomentAdapter.this.context,
                    momentItem.getAvatar(),
                    FamilyMomentAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.nor_38dp),
                    FamilyMomentAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.nor_38dp));
        }

        /**
         * Ad rows reuse the moment look. The image comes from getImgs and the label from
         * getDiamondTitle.
         */
        public void bindAd(AdListConfigEntity adItem) {
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.post(() -> this.loadAdAvatar(adItem));
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatarBg.setVisibility(View.VISIBLE);
            // The ring reflects FamilyConfigHelper state, which removeAdById changes through
            // markAdSeen before it refreshes this row.
            boolean isAdUpdated = FamilyConfigHelper.getInstance(FamilyMomentAdapter.this.context).isAdUpdated(adItem.getId());
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatarBg.setBackgroundResource(isAdUpdated ? R.drawable.icon_gm_avatar_update_img : R.drawable.icon_gm_avatar_not_update_img);
            ((ParentGrowthMomentUserAvatarBinding) this.binding).nameView.setText(adItem.getDiamondTitle());
            ((ParentGrowthMomentUserAvatarBinding) this.binding).nameView.setAlpha(1.0F);
        }

        /**
         * Loaded as a circle at a fixed 38dp, the same way as loadMomentAvatar.
         */
        private void loadAdAvatar(AdListConfigEntity adItem) {
            ((ParentGrowthMomentUserAvatarBinding) this.binding).avatar.setCommonCircleImg(FamilyMomentAdapter.this.context,
                    adItem.getImgs(),
                    FamilyMomentAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.nor_38dp),
                    FamilyMomentAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.nor_38dp));
        }
    }
}
