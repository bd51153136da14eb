/*
 * Shows a song list in a RecyclerView, one row per AudioSongEntity, and turns taps on a row into
 * changes to those entities plus calls to a SongActionListener. Row state lives on the entities
 * (selected, pop shown, collected), and onBindViewHolder redraws each row from it, so each click
 * handler changes the entity first and then asks for the affected rows to be redrawn. Every
 * clickable view stores its row position in its tag and uses the adapter itself as its click
 * listener, so the single onClick method reads the tag to find the song. popIndex tracks the one
 * row whose pop-up controls are open, so opening another row, sharing or clearPop can close it.
 * Row sizes are set once per holder through ResolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.IOException;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class AudioDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    /**
     * Used only by ViewHolder to convert each design size to an on-screen size.
     */
    private final ResolutionUtil resolution;
    /**
     * Held by reference, so the click handlers change the caller's entities in place.
     */
    private List<AudioSongEntity> songs;
    private Context context;
    private final LayoutInflater inflater;
    private SongActionListener listener;
    /**
     * Position of the row whose collect/share controls are open, or -1 when none is open; at most
     * one row is open at a time.
     */
    private int popIndex = -1;
    /**
     * Stored by setData and passed on to updateLabel on every bind.
     */
    private int type;
    /**
     * Passed on to updateLabel on every bind; setCollectMode redraws all rows.
     */
    private boolean collectMode;

    public AudioDetailNewAdapter(Context context, boolean collectMode) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The scaler is built from the application context rather than the passed context.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        this.collectMode = collectMode;
    }

    /**
     * Callbacks receive the adapter position of the tapped row. Selection, the pop-up and the
     * collect state shown on the row are kept on the entities.
     */
    public interface SongActionListener{
        void onItemSelected(int position);
        void onShare(int position);
        void onCollect(int position);
    }

    /**
     * Closes any open pop-up, for example when the list scrolls or loses focus. The range check
     * keeps a stale index from going past the end of a shorter list set later. popIndex is reset
     * whenever it was in range, even if that row's pop-up was already hidden.
     */
    public void clearPop() {
        if (popIndex != -1 && songs != null && songs.size() > popIndex) {
            AudioSongEntity entity = songs.get(popIndex);
            if (entity.isShowPop()) {
                entity.setShowPop(false);
                notifyItemChanged(popIndex);
            }
            popIndex = -1;
        }
    }

    public void setListener(SongActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and label type and redraws every row; popIndex is not reset here.
     */
    public void setData(List<AudioSongEntity> songs, int type){
        this.songs = songs;
        this.type = type;
        notifyDataSetChanged();
    }

    public void setCollectMode(boolean collectMode) {
        this.collectMode = collectMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null or empty lists both count as 0 rows.
        return songs==null||songs.isEmpty()?0:songs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // A null entry returns early, so the holder keeps whatever it last showed.
        AudioSongEntity song = songs.get(position);
        if(song==null){
            return;
        }
        vh.tvSort.setText(String.valueOf(song.getSortby()));
        vh.songName.setText(song.getTitle());
        updateLabel(vh.labelImage,song,collectMode,type);

        // The selected row shows an animated marker in place of its sort number and uses the
        // highlight colour. Other rows show the number, use the normal colour and hide the marker.
        if (song.isSelect()){
            vh.tvSort.setVisibility(View.GONE);
            vh.tipImage.setVisibility(View.VISIBLE);
            vh.songName.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.color_ff4344));
            try {
                // A new GifDrawable is decoded each time a selected row is bound; if loading fails
                // the error is only printed and the marker stays empty.
                GifDrawable gifDrawable = new GifDrawable(context.getResources(), R.drawable.audio_song_play_tag_img);
                gifDrawable.start();
                gifDrawable.setLoopCount(0xFFFF);
                vh.tipImage.setImageDrawable(gifDrawable);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            vh.tvSort.setVisibility(View.VISIBLE);
            vh.songName.setTextColor(androidx.core.content.ContextCompat.getColor(context,R.color.color_494446));
            vh.tipImage.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the controls' space in the row, so opening them does
        // not shift the layout.
        if (!song.isShowPop()){
            vh.songControlView.setVisibility(View.INVISIBLE);
        } else {
            vh.songControlView.setVisibility(View.VISIBLE);
        }

        // The collect indicator, button icon and label all follow isCollect, so a collect change
        // shows up only once the row is redrawn.
        vh.songHasCollect.setVisibility(song.isCollect()?View.VISIBLE:View.INVISIBLE);
        vh.songCollectBtn.setImageResource(song.isCollect()? R.drawable.icon_audio_collectioned : R.drawable.icon_audio_not_collection);
        vh.songCollectText.setText(song.isCollect()?context.getString(R.string.liked):context.getString(R.string.like));
        // Each tag holds this row's position, which onClick reads back. Tags are rewritten on
        // every bind, so recycled views always carry their current position.
        vh.controlViewParent.setTag(position);
        vh.controlViewParent.setOnClickListener(this);
        vh.songCollectBtn.setTag(position);
        vh.songCollectBtn.setOnClickListener(this);
        vh.songMenuBtn.setTag(position);
        vh.songMenuBtn.setOnClickListener(this);
        vh.songCollectView.setTag(position);
        vh.songCollectView.setOnClickListener(this);
        vh.songShareView.setTag(position);
        vh.songShareView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A view with no tag is treated as row 0.
        int position = v.getTag()==null?0: (int) v.getTag();
        AudioSongEntity song = songs.get(position);
        // Taps that WindowUtil counts as too fast are dropped before any state changes.
        if (WindowUtil.isFastClick()) return;
        switch (v.getId()){
            case R.id.control_view_parent:
                // Only one row stays selected. The tapped row is marked and redrawn, then every
                // other selected row is cleared and redrawn. For example, if row 2 was selected
                // and row 5 is tapped, rows 5 and 2 are both redrawn and only row 5 stays
                // selected.
                song.setSelect(true);
                notifyItemChanged(position);
                for (int i = 0; i < songs.size(); i++) {
                    if (i != position && songs.get(i).isSelect()) {
                        songs.get(i).setSelect(false);
                        notifyItemChanged(i);
                    }
                }
                if (listener!=null){
                    listener.onItemSelected(position);
                }
                break;
            case R.id.song_menu_btn:
                // Before toggling, any pop-up open on a different row is closed, so at most one
                // stays open. For example, with popIndex 3, tapping the menu on row 5 closes row 3
                // and opens row 5, setting popIndex to 5. Tapping row 5 again closes it and sets
                // popIndex to -1.
                if (popIndex != -1 && popIndex != position && popIndex < songs.size()) {
                    AudioSongEntity entity = songs.get(popIndex);
                    if (entity.isShowPop()) {
                        entity.setShowPop(false);
                        notifyItemChanged(popIndex);
                    }
                }
                song.setShowPop(!song.isShowPop());
                popIndex = song.isShowPop()?position:-1;
                notifyItemChanged(position);
                break;
            case R.id.song_collect_btn:
            // The collect button and its surrounding area both trigger the same callback. The
            // entity is not changed here.
            case R.id.song_collect_view:
                if (listener!=null){
                    listener.onCollect(position);
                }
                break;
            case R.id.song_share_view:
                if (listener!=null){
                    listener.onShare(position);
                }
                // After sharing, the row's pop-up is closed and popIndex is cleared.
                song.setShowPop(false);
                popIndex=-1;
                notifyItemChanged(position);
                break;

            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever the viewType.
        View view = inflater.inflate(R.layout.audio_song_item_v2, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An inner class so its constructor can use the adapter's resolution scaler. Views are bound
     * first and then resized, because each layout-params object only exists once the view has been
     * bound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.control_view_parent)
        RelativeLayout controlViewParent;
        @BindView(R.id.index_view)
        FrameLayout indexView;
        @BindView(R.id.song_tv_sort)
        TextView tvSort;
        @BindView(R.id.tip_image)
        GifImageView tipImage;
        @BindView(R.id.linea_container)
        LinearLayout lineaContainer;
        @BindView(R.id.song_name)
        TextView songName;
        @BindView(R.id.label_image)
        LabelTypeImageView labelImage;
        @BindView(R.id.song_menu_btn)
        ImageView songMenuBtn;
        @BindView(R.id.song_control_right_view)
        RelativeLayout songControlView;
        @BindView(R.id.song_collect_view)
        LinearLayout songCollectView;
        @BindView(R.id.song_has_collect)
        ImageView songHasCollect;
        @BindView(R.id.song_collect_btn)
        ImageView songCollectBtn;
        @BindView(R.id.song_collect_text)
        TextView songCollectText;
        @BindView(R.id.song_share_view)
        LinearLayout songShareView;
        @BindView(R.id.song_share_btn)
        ImageView songShareBtn;
        @BindView(R.id.song_share_text)
        TextView songShareText;
        @BindView(R.id.divider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each cast must match the parent view type in the row layout; a different parent
            // would throw ClassCastException here.
            LinearLayout.LayoutParams paramsControl=(LinearLayout.LayoutParams) controlViewParent.getLayoutParams();
            paramsControl.height=resolution.px2dp2pxHeight(135.36f);

            RelativeLayout.LayoutParams paramsIndex=(RelativeLayout.LayoutParams) indexView.getLayoutParams();
            paramsIndex.leftMargin=resolution.px2dp2pxWidth(86.4f);
            tvSort.setTextSize(resolution.px2sp2px(40.32f));

            FrameLayout.LayoutParams paramsTipImage=(FrameLayout.LayoutParams) tipImage.getLayoutParams();
            paramsTipImage.width=paramsTipImage.height= resolution.px2dp2pxWidth(40.32f);

            RelativeLayout.LayoutParams paramsLine = (RelativeLayout.LayoutParams) lineaContainer.getLayoutParams();
            paramsLine.leftMargin = resolution.px2dp2pxWidth(172.8f);

            songName.setTextSize(resolution.px2sp2px(40.32f));
            LinearLayout.LayoutParams paramsLabel = (LinearLayout.LayoutParams) labelImage.getLayoutParams();
            paramsLabel.leftMargin=resolution.px2dp2pxWidth(23.04f);
            // Hidden by default; updateLabel decides visibility on every bind.
            labelImage.setVisibility(View.GONE);

            RelativeLayout.LayoutParams paramsCollectState = (RelativeLayout.LayoutParams) songHasCollect.getLayoutParams();
            paramsCollectState.width = paramsCollectState.height=resolution.px2dp2pxWidth(51.84f);

            RelativeLayout.LayoutParams paramsMenu = (RelativeLayout.LayoutParams) songMenuBtn.getLayoutParams();
            paramsMenu.width = paramsMenu.height=  resolution.px2dp2pxHeight(86.4f);
            paramsMenu.rightMargin = resolution.px2dp2pxWidth(115.200005f);

            RelativeLayout.LayoutParams paramsDivider = (RelativeLayout.LayoutParams) divider.getLayoutParams();
            paramsDivider.leftMargin = resolution.px2dp2pxWidth(172.8f);

            RelativeLayout.LayoutParams paramsPopup = (RelativeLayout.LayoutParams) songControlView.getLayoutParams();
            paramsPopup.width = resolution.px2dp2pxWidth(403.2f);
            paramsPopup.height = resolution.px2dp2pxHeight(86.4f);
            paramsPopup.rightMargin = resolution.px2dp2pxWidth(28.800001f);

            RelativeLayout.LayoutParams paramsCollect = (RelativeLayout.LayoutParams) songCollectView.getLayoutParams();
            paramsCollect.leftMargin = resolution.px2dp2pxWidth(51.840004f);
            LinearLayout.LayoutParams paramsCollectBtn = (LinearLayout.LayoutParams) songCollectBtn.getLayoutParams();
            paramsCollectBtn.width = paramsCollectBtn.height = resolution.px2dp2pxWidth(40.32f);
            LinearLayout.LayoutParams paramsCollectText = (LinearLayout.LayoutParams) songCollectText.getLayoutParams();
            paramsCollectText.leftMargin = resolution.px2dp2pxWidth(5.76f);
            songCollectText.setTextSize(resolution.px2sp2px(34.56f));

            RelativeLayout.LayoutParams paramsShare = (RelativeLayout.LayoutParams) songShareView.getLayoutParams();
            paramsShare.rightMargin = resolution.px2dp2pxWidth(51.840004f);
            LinearLayout.LayoutParams paramsShareBtn = (LinearLayout.LayoutParams) songShareBtn.getLayoutParams();
            paramsShareBtn.width = paramsShareBtn.height = resolution.px2dp2pxWidth(40.32f);
            LinearLayout.LayoutParams paramsShareText = (LinearLayout.LayoutParams) songShareText.getLayoutParams();
            paramsShareText.leftMargin = resolution.px2dp2pxWidth(5.76f);
            songShareText.setTextSize(resolution.px2sp2px(34.56f));
        }
    }

    /**
     * Chooses the row's label from VIP status, the new flag and the paid value. VIP users see the
     * new label (type 14) before the paid label (type 17). Non-VIP users see the paid label first.
     * For example, a song with newType 1 and paid 2 shows type 14 to a VIP user and type 17 to
     * everyone else. With neither newType 1 nor paid 2, the label is hidden.
     */
    private void updateLabel(LabelTypeImageView labelImage, AudioSongEntity detail, boolean collectMode, int type) {
        int newType = detail.getNewType();
        if (VipManager.getInstance().isVip()){//现在是会员
            if (1==newType){//新标签
                labelImage.setVisibility(View.VISIBLE);
                labelImage.setType(14);
            }else {
                if (detail.getPaid()==2){
                    labelImage.setVisibility(View.VISIBLE);
                    labelImage.setType(17);
                }else {
                    labelImage.setVisibility(View.GONE);
                }
            }
        } else {
            if (detail.getPaid()==2){
                labelImage.setVisibility(View.VISIBLE);
                labelImage.setType(17);
            }else {
                if (1==newType){//新标签
                    labelImage.setVisibility(View.VISIBLE);
                    labelImage.setType(14);
                }else {
                    labelImage.setVisibility(View.GONE);
                }
            }
        }
    }

}
