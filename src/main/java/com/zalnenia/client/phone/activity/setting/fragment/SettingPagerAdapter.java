/*
 * Supplies the setting screen's pager with one ForbidLookFragment per title.
 */
package com.zalnenia.client.phone.activity.setting.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalnenia.client.phone.common.PagerFragmentAdapter;

public class SettingPagerAdapter extends PagerFragmentAdapter {

  private final String[] titles;

  public SettingPagerAdapter(@NonNull FragmentActivity fragmentActivity,
      String[] pairs) {
    super(fragmentActivity);
    titles = pairs;
  }

  @NonNull @Override public Fragment createFragment(int position) {
    // Position 0 loads source type 2 and every other position loads type 4; for example, two
    // titles give pages of types 2 and 4.
    return ForbidLookFragment.newInstance(position == 0 ? 2 : 4);
  }

  @Override public int getItemCount() {
    // A null titles array gives an empty pager.
    return titles != null ? titles.length : 0;
  }
}
