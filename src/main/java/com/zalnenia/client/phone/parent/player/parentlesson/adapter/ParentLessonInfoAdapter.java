/*
 * Renders the rows of a lesson detail list in a RecyclerView, picking and casting each row's
 * holder by the bean's lessonType. setInfoData swaps in a whole list and rebinds every row.
 * updatePlayingLesson and updateTrySeeEnd post a string payload for one row, so the payload bind
 * touches only the playlist holder instead of redrawing the row. playingLessonPosition is shared
 * between these steps: it is stored before the notify and consumed and reset when the payload bind
 * runs. Binds without payloads fall back to the full setInfo path.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoBean;
import com.zalnenia.client.phone.parent.player.parentlesson.holder.ParentLessonInfoManuscriptHolder;
import com.zalnenia.client.phone.parent.player.parentlesson.holder.ParentLessonInfoPlayCountHolder;
import com.zalnenia.client.phone.parent.player.parentlesson.holder.ParentLessonInfoPlayListHolder;
import com.zalnenia.client.phone.parent.player.parentlesson.holder.ParentLessonInfoTitleHolder;

import java.util.List;

public class ParentLessonInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Payload tags sent through notifyItemChanged and matched by string value in the payload bind.
     */
    private static final String UPDATE_PLAYING_LESSON = "updateLesson";
    private static final String UPDATE_TRY_SEE_END = "updateTrySeeEnd";
    private List<ParentLessonInfoBean> infoDataList;
    /**
     * Episode index waiting to be applied to the playlist holder, with -1 meaning none is pending;
     * updatePlayingLesson sets it and the payload bind clears it.
     */
    private int playingLessonPosition = -1;

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's lessonType, so the constants 1 to 4 decide both the holder
        // created and the cast used when binding.
        return infoDataList.get(position).getLessonType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ParentLessonInfoBean.LESSON_TYPE_MANUSCRIPT:
                return new ParentLessonInfoManuscriptHolder(parent);
            case ParentLessonInfoBean.LESSON_TYPE_PLAY_LIST:
                return new ParentLessonInfoPlayListHolder(parent);
            case ParentLessonInfoBean.LESSON_TYPE_PLAY_COUNT:
                return new ParentLessonInfoPlayCountHolder(parent);
            case ParentLessonInfoBean.LESSON_TYPE_TITLE:
                return new ParentLessonInfoTitleHolder(parent);
            // Unknown types still get a title holder, but the full bind's default case sets
            // nothing on it.
            default:
                return new ParentLessonInfoTitleHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView passes an empty payload list when a full rebind is needed, so this
        // delegates to the two-argument bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        // Several payloads may be merged into one bind call, so each one is handled in turn.
        for (Object payload : payloads) {
            String ps = String.valueOf(payload);
            switch (ps) {
                case UPDATE_PLAYING_LESSON:
                    // Example: updatePlayingLesson(2, 5) stores 5 and notifies row 2, then this
                    // hands 5 to the holder and resets the field to -1, so a repeated payload does
                    // not apply the same index again.
                    if (holder instanceof ParentLessonInfoPlayListHolder && playingLessonPosition != -1) {
                        ((ParentLessonInfoPlayListHolder) holder).updatePlayingEpisode(playingLessonPosition);
                        playingLessonPosition = -1;
                    }
                    break;
                case UPDATE_TRY_SEE_END:
                    // The bean is read at the holder's current position, so the holder shows
                    // whatever isTrySeeEnd value that bean holds at bind time.
                    int adapterPosition = holder.getAdapterPosition();
                    ParentLessonInfoBean data = infoDataList.get(adapterPosition);

                    if (holder instanceof ParentLessonInfoPlayListHolder) {
                        ((ParentLessonInfoPlayListHolder) holder).updateTrySeeEnd(data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bean comes from the holder's adapter position and the type from the position
        // argument, and each cast below holds only because onCreateViewHolder built that holder
        // class for the same type.
        int adapterPosition = holder.getAdapterPosition();
        ParentLessonInfoBean data = infoDataList.get(adapterPosition);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ParentLessonInfoBean.LESSON_TYPE_MANUSCRIPT:
                ((ParentLessonInfoManuscriptHolder) holder).setInfo(data);
                break;
            case ParentLessonInfoBean.LESSON_TYPE_PLAY_LIST:
                ((ParentLessonInfoPlayListHolder) holder).setInfo(data);
                break;
            case ParentLessonInfoBean.LESSON_TYPE_PLAY_COUNT:
                ((ParentLessonInfoPlayCountHolder) holder).setInfo(data);
                break;
            case ParentLessonInfoBean.LESSON_TYPE_TITLE:
                ((ParentLessonInfoTitleHolder) holder).setInfo(data);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty.
        return infoDataList == null ? 0 : infoDataList.size();
    }

    public void setInfoData(List<ParentLessonInfoBean> infoData) {
        // Keeps the caller's list reference, so later changes to that list show up only after a
        // notify.
        infoDataList = infoData;
        notifyDataSetChanged();
    }

    public void updatePlayingLesson(int adapterPosition, int playingLessonPosition) {
        // Calls made before setInfoData, or for a row past the end, are ignored and leave the
        // pending index unchanged.
        if (infoDataList == null) {
            return;
        }
        if (infoDataList.size() <= adapterPosition) {
            return;
        }
        // The index must be stored before notifying, because the payload bind runs later and reads
        // it from this field.
        this.playingLessonPosition = playingLessonPosition;
        notifyItemChanged(adapterPosition, UPDATE_PLAYING_LESSON);
    }

    public void updateTrySeeEnd(int adapterPosition) {
        // Same guards as updatePlayingLesson; nothing on the bean changes here, only a redraw of
        // the try-see state is requested.
        if (infoDataList == null) {
            return;
        }
        if (infoDataList.size() <= adapterPosition) {
            return;
        }
        notifyItemChanged(adapterPosition, UPDATE_TRY_SEE_END);
    }
}
