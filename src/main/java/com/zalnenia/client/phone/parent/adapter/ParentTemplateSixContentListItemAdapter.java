/*
 * Lists TestTwoEntity items, each row showing a round avatar, a name from getTvTwo and a count
 * built from getTvOne. setData swaps in a new list and redraws every row; until it is called, the
 * adapter reports zero rows. Each view holder scales its avatar, margins and text sizes through
 * ResolutionUtil when it is created. It also records the avatar size in the adapter for
 * onBindViewHolder to use.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.TestTwoEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class ParentTemplateSixContentListItemAdapter extends RecyclerView.Adapter<ParentTemplateSixContentListItemAdapter.CustomIpContentViewHolder> {
    private List<TestTwoEntity> entities;//信息
    private LayoutInflater inflater;
    private Context context;
    private int spaceValue = 0;

    private ResolutionUtil resolution;
    /**
     * Scaled avatar edge in pixels. Each CustomIpContentViewHolder constructor writes it, and a
     * holder is always created before it is bound, so it is set by bind time.
     */
    private int avatarSize;

    public ParentTemplateSixContentListItemAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    private  int getSpace(int itemCount) {
        Log.d("getSpace", "itemCount: " + itemCount);
        Log.d("getSpace", "getWidth: " + resolution.getHeight());
        // For any itemCount the method returns the scaled value of 52. tempSpace takes
        // resolution.getHeight() minus the scaled 40, and for two or fewer items also minus the
        // scaled 56, and is only written to the log.
        int tempSpace = resolution.getHeight() - resolution.px2dp2pxWidthNew(40) - (itemCount > 2 ? 0: resolution.px2dp2pxWidthNew(56));
        Log.d("getSpace", "tempSpace: " + tempSpace);
        return resolution.px2dp2pxWidthNew(52);
    }

    @NonNull
    @Override
    public CustomIpContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_parent_custom_ip_list_rv, parent, false);
        return new CustomIpContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomIpContentViewHolder holder, @SuppressLint("RecyclerView") int i) {
        final TestTwoEntity entity = entities.get(i);
        // A null entry leaves the row showing whatever it held when last bound, because nothing is
        // reset before returning.
        if (entity == null) return;
        // Loads the avatar at the edge set by the holder constructor and crops it to a circle.
        holder.avatar.setHeadImg(context, TextUtil.renderString(""), avatarSize, new CircleCropTransformation());
        holder.name.setText(TextUtil.renderString(entity.getTvTwo()));
        holder.number.setText("共" + TextUtil.renderString(entity.getTvOne()) + "集");

    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * Keeps the given list by reference and refreshes every row; later changes to that list only
     * show after another notify call.
     */
    public void setData(List<TestTwoEntity> IPlist) {
        this.entities = IPlist;
        notifyDataSetChanged();
    }


    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // Tints a wrapped copy and returns that wrapper, so callers must use the returned drawable
        // rather than the argument.
        final Drawable wrapper = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapper, color);
        return wrapper;
    }


    class CustomIpContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linea_item_contain)
        LinearLayout lineaContainer;
        @BindView(R.id.ivIpAvatar)
        ImageLoadView avatar;
        @BindView(R.id.tvIpName)
        TypefaceTextView name;
        @BindView(R.id.tvIpCount)
        TypefaceTextView number;

        FrameLayout.LayoutParams containerParams;

        CustomIpContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // This cast requires the container's parent in the layout to be a FrameLayout;
            // otherwise a ClassCastException is thrown.
            containerParams = (FrameLayout.LayoutParams) lineaContainer.getLayoutParams();

            LinearLayout.LayoutParams avatarParams = (LinearLayout.LayoutParams) avatar.getLayoutParams();
            // Design values are scaled by 1.152 before conversion, for example 130 * 1.152 =
            // 149.76 for the avatar edge. Assigning avatarSize here updates the field shared by
            // the adapter.
            avatarSize = resolution.px2dp2pxWidthNew(130 * 1.152f);
            avatarParams.width = avatarSize;
            avatarParams.height = avatarSize;

            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) name.getLayoutParams();
            contentParams.topMargin = resolution.px2dp2pxHeightNew(20 * 1.152f);
            name.setTextSize(resolution.px2sp2pxNew(30 * 1.152f));

            // The same params variable is reused for the count label, which gets 15 * 1.152 top
            // margin and 25 * 1.152 text size against the name's 20 and 30.
            contentParams = (LinearLayout.LayoutParams) number.getLayoutParams();
            contentParams.topMargin = resolution.px2dp2pxHeightNew(15 * 1.152f);
            number.setTextSize(resolution.px2sp2pxNew(25 * 1.152f));
        }
    }
}
