/*
 * DiffUtil callbacks that compare two snapshots of word card lists, one for WordCardWordsEntity
 * and one for WordCardAllListEntity, with identical rules. A null list counts as empty, and both
 * identity and content are decided by the entities' equals.
 */
package app.wordcard.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;

import java.util.List;

public class WordCardDiffs {
    public static class WordsDiffCallback extends DiffUtil.Callback {

        private final List<WordCardWordsEntity> oldList;
        private final List<WordCardWordsEntity> newList;

        public WordsDiffCallback(List<WordCardWordsEntity> oldList, List<WordCardWordsEntity> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            // Reporting 0 for a null list means DiffUtil never asks for a position in it, so the
            // get calls below never run against null.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        /**
         * This is the same equals test as areContentsTheSame, so that method is only reached for
         * pairs already equal and returns true. Two items that differ are dispatched as a removal
         * plus an insertion, never as a change.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            WordCardWordsEntity oldItem = oldList.get(oldItemPosition);
            WordCardWordsEntity newItem = newList.get(newItemPosition);
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            WordCardWordsEntity oldItem = oldList.get(oldItemPosition);
            WordCardWordsEntity newItem = newList.get(newItemPosition);
            return oldItem.equals(newItem);
        }

    }

    /**
     * Same null and equals rules as WordsDiffCallback, so changed WordCardAllListEntity items also
     * come out as a removal plus an insertion.
     */
    public static class AllListDiffCallback extends DiffUtil.Callback {

        private final List<WordCardAllListEntity> oldList;
        private final List<WordCardAllListEntity> newList;

        public AllListDiffCallback(List<WordCardAllListEntity> oldList, List<WordCardAllListEntity> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            WordCardAllListEntity oldItem = oldList.get(oldItemPosition);
            WordCardAllListEntity newItem = newList.get(newItemPosition);
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            WordCardAllListEntity oldItem = oldList.get(oldItemPosition);
            WordCardAllListEntity newItem = newList.get(newItemPosition);
            return oldItem.equals(newItem);
        }

    }

}
