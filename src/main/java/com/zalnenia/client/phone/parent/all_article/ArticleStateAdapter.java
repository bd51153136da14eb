/*
 * Feeds a ViewPager2 with one ArticleFragment per age condition, passing the condition type as the
 * article type and the list index as the position. Item ids equal positions, and containsItem
 * accepts exactly the ids 0 to size minus 1, so saved pages are kept only while their index is
 * still in range. A null or empty list yields no pages.
 */
package com.zalnenia.client.phone.parent.all_article;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnenia.library.bean.parent.all_article.ArticleCondition;

import java.util.List;

public class ArticleStateAdapter extends FragmentStateAdapter {
    private final List<ArticleCondition> conditions;
    private final String fromPage;

    public ArticleStateAdapter(@NonNull FragmentActivity fragmentActivity, List<ArticleCondition> ageList, String fromPage) {
        super(fragmentActivity);
        this.conditions = ageList;
        this.fromPage = fromPage;
    }

    @Override
    public boolean containsItem(long itemId) {
        return conditions != null && !conditions.isEmpty() && itemId >= 0 && itemId < conditions.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ArticleCondition condition = conditions.get(position);
        return ArticleFragment.newInstance(fromPage,condition.getType(),position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages, so createFragment is never called with it.
        return conditions != null ? conditions.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
