/*
 * Shows a list of LessonDramaParams in a RecyclerView, where each item's getType picks a title row
 * for type 0 and a drama row for any other type. setDatas replaces the whole list and redraws it
 * all, and the holders fill themselves through bindTitle and bindDrama.
 */
package app.phase;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lesson.params.LessonDramaParams;

import com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.holder.LessonDramaHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.holder.LessonTitleHolder;

import java.util.List;

public class PhaseLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LessonDramaParams> items;


    @Override
    public int getItemCount() {
        // Before setDatas runs the list is null, and a count of 0 keeps the other callbacks from
        // reading it.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 falls to the drama holder in onCreateViewHolder, so a new type
        // needs its own branch there.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LessonDramaParams item = items.get(holder.getAdapterPosition());

        if (holder instanceof LessonTitleHolder) {
            ((LessonTitleHolder) holder).bindTitle(item);
        } else if (holder instanceof LessonDramaHolder) {
            ((LessonDramaHolder) holder).bindDrama(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 is the title row
        if (viewType == 0) {
            return new LessonTitleHolder(parent);
        } else {
            return new LessonDramaHolder(parent);
        }
    }

    public void setDatas(List<LessonDramaParams> paramsList) {
        items = paramsList;

        notifyDataSetChanged();
    }
}
