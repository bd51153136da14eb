/*
 * Shows a course's vocabulary entries as an outer pager of SentenceViewpagerFragment pages, each
 * with its own inner pages, and a grid of at most four number items whose selected index, 0 to 3,
 * marks roughly where the learner is. initViews binds the views, lays out the loading and
 * empty-state views, restores the position argument and asks VocabularyPresenter for page 1.
 * onVocabulariesLoaded then builds the pager through showContent or appends to it through
 * addPagerItem. Both outer and inner page changes pick the selected index and, on the last inner
 * page of the last entry while hasMore is set and loadingMore is clear, request the next page.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.VocalbularyPageAdpter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import app.classroom.course.VocabularyPresenter;

import java.util.ArrayList;
import java.util.List;

import view.CourseStepView2;

public class VocalbularySentenceFragment extends Fragment implements CourseStepView2 {
  @BindView(R.id.rl_number)
  RecyclerView rlNumber;
  @BindView(R.id.view_pager)
  ViewPager guessPager;
  @BindView(R.id.root_layout)
  RelativeLayout rootLayout;
  @BindView(R.id.ll_content)
  LinearLayout noDateContent;
  @BindView(R.id.image_no_content)
  ImageView imageNoContent;
  private VocalbularyPageAdpter pageAdapter;
  /**
   * Outer position from the previous onPageSelected; used only to tell a forward move to position
   * 1 from a move back to it.
   */
  private int lastPosition = 0;
  private FragmentActivity activity;
  /**
   * One-based request page; incremented just before each follow-up load, and the value 1 makes
   * onVocabulariesLoaded rebuild instead of append.
   */
  private int pageNo;
  /**
   * Ten entries per request, sent with every load.
   */
  private final int pageSize = 10;
  /**
   * Sent with every request; set by newInstance and restored from the arguments in initViews.
   */
  private int position;
  /**
   * Taken from the response's page info; keeps its last value when a response carries no page
   * object.
   */
  private boolean hasMore;
  private boolean loadingMore;
  private ResolutionUtil resolutionUtil;
  private VocabularyPresenter presenter;
  private LoadingView loadingView;
  /**
   * Backing list for SentencePagerAdapter, so an outer pager index equals the index in this list;
   * addPagerItem only appends, which keeps earlier indices valid.
   */
  private ArrayList<SentenceViewpagerFragment> sentenceFragments;
  /**
   * The animation view and row last handed over by onLexiconPlay; setHighlight acts on these two.
   */
  private LottieAnimationView lottieView;
  private RelativeLayout highlightLayout;
  private SentencePagerAdapter pagerAdapter;

  /**
   * 保存本地日志文件
   */
  protected void saveLocalLog(String log) {
    //保存本地日志文件
    FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
  }

  /**
   * 填充数据
   */
  private void addPagerItem(List<VocalbularyEntity> enCourseDetailsEntities) {
    saveLocalLog("addPagerItem:加载更多数据 ");
    ArrayList<SentenceViewpagerFragment> fragments = new ArrayList<>();
    for (int i = 0; i < enCourseDetailsEntities.size(); i++) {
      // New fragments are numbered from the current list size: with 10 entries shown and 10
      // arriving they get indices 10 to 19, which are their pager positions after addAll.
      SentenceViewpagerFragment fragment = SentenceViewpagerFragment.newInstance(sentenceFragments.size() + i, enCourseDetailsEntities.get(i));
      fragment.setPageListener(new SentenceViewpagerFragment.PagerListener() {
        @Override
        public void onPageChanged(int waiPos, int neiPos, int neiZongNum) {
          saveLocalLog("内部addPagerItem:" + "waiPos " + waiPos + "neiPos" + neiPos + "zongNum" + neiZongNum);
          // For appended entries the selected index is 2, except on the last inner page of the
          // last entry, where it becomes 3 once no further pages exist.
          if (waiPos == (sentenceFragments.size() - 1)) {
            if (neiPos == (neiZongNum - 1)) {
              if (hasMore) {
                pageAdapter.setSelectedIndex(2);
              } else {
                pageAdapter.setSelectedIndex(3);
              }
            } else {
              pageAdapter.setSelectedIndex(2);
            }
          } else {
            pageAdapter.setSelectedIndex(2);
          }
          pageAdapter.notifyDataSetChanged();
          //分页加载数据
          if (waiPos == (sentenceFragments.size() - 1)) {
            if (neiPos == (neiZongNum - 1)) {
              if (hasMore && !loadingMore) {
                pageNo++;
                loadPage();
              }
            }
          }
        }

        @Override
        public void onLexiconPlay(String audioUrl, LottieAnimationView view, RelativeLayout layout) {
          // Remembers the playing row for setHighlight; the cast requires the host activity to be
          // a VocabularyActivity.
          lottieView = view;
          highlightLayout = layout;
          ((VocabularyActivity) activity).playAudio(audioUrl);
        }
      });
      fragments.add(fragment);
    }
    // Appending before notifyDataSetChanged matters, because getCount reads this list when the
    // pager refreshes.
    sentenceFragments.addAll(fragments);
    //填充到 pager
    pagerAdapter.notifyDataSetChanged();
    // Keeps every entry's page alive, so with 20 entries the limit is 19; one entry gives 0, which
    // ViewPager raises to its minimum of 1.
    guessPager.setOffscreenPageLimit(sentenceFragments.size() - 1);
    //更新导航条选中位置
    updateIndicator(enCourseDetailsEntities);
  }

  /**
   * 生成显示列表
   */
  private void setupNumberGrid() {
    List<Integer> pos = new ArrayList<>();
    int nums = 0;
    // Only the first four entries are counted, since the grid shows at most four numbers.
    int num = sentenceFragments.size() > 3 ? 4 : sentenceFragments.size();
    //只取一级Item
    for (int i = 0; i < num; i++) {
      SentenceViewpagerFragment fragment = sentenceFragments.get(i);
      // One consecutive number per inner page: entries with 1, 3 and 2 inner pages give 0 to 5.
      for (int j = 0; j < fragment.getPageCount(); j++) {
        pos.add(nums);
        nums++;
      }
    }
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
    rlNumber.setLayoutManager(layoutManager);
    // With six numbers the adapter gets 0 to 3; with three or fewer it gets all of them.
    pageAdapter = new VocalbularyPageAdpter(R.layout.item_study_three_bluepoint, pos.size() > 3 ? pos.subList(0,4) : pos);
    rlNumber.setAdapter(pageAdapter);
  }

  private void loadPage() {
    // Set before the request so page changes during loading do not ask for the same page again;
    // hideLoading clears it.
    loadingMore = true;
    presenter.loadVocabularyPage(position, pageNo, pageSize);
  }

  public static VocalbularySentenceFragment newInstance(int position){
    VocalbularySentenceFragment fragment = new VocalbularySentenceFragment();
    // The field serves this instance, and the argument copy is what initViews reads back when the
    // system recreates the fragment.
    fragment.position = position;
    Bundle args = new Bundle();
    args.putInt("position", position);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * 显示内容
   */
  private void showContent(List<VocalbularyEntity> enCourseDetailsEntities) {
    saveLocalLog("showContent:第一次加载数据 ");
    // A new list and, below, a new pager adapter, so each call replaces what the pager showed
    // before.
    sentenceFragments = new ArrayList<>();
    for (int i = 0; i < enCourseDetailsEntities.size(); i++) {
      SentenceViewpagerFragment fragment = SentenceViewpagerFragment.newInstance(i, enCourseDetailsEntities.get(i));
      fragment.setPageListener(new SentenceViewpagerFragment.PagerListener() {
        @Override
        public void onPageChanged(int waiPos, int neiPos, int neiZongNum) {
          saveLocalLog("内部showContent:" + "waiPos " + waiPos + "neiPos" + neiPos + "zongNum" + neiZongNum);
          // On the first entry, with more than three inner pages, pages 0 and 1 select 0 and 1,
          // middle pages select 2, and the last page selects 3 only when it is the sole entry;
          // with three or fewer, the index is neiPos mod 3.
          if (waiPos == 0) {//第一页
            if (neiZongNum > 3) {
              if (neiPos < 2) {
                pageAdapter.setSelectedIndex(neiPos);
              } else if (neiPos == (neiZongNum - 1)) {
                if (sentenceFragments.size() < 2) {
                  pageAdapter.setSelectedIndex(3);
                }
              } else {
                pageAdapter.setSelectedIndex(2);
              }
            } else {
              pageAdapter.setSelectedIndex(neiPos % 3);
            }
          } else if (waiPos == 1) {//第二页
            if (neiZongNum == 2) {
              if (neiPos == 0) {
                if (sentenceFragments.get(0).getPageCount() == 1) {
                  pageAdapter.setSelectedIndex(1);
                } else {
                  pageAdapter.setSelectedIndex(2);
                }
              } else {
                if (sentenceFragments.get(0).getPageCount() == 1) {
                  pageAdapter.setSelectedIndex(2);
                } else if (sentenceFragments.get(0).getPageCount() == 2) {
                  pageAdapter.setSelectedIndex(3);
                }
              }
            } else if (neiZongNum == 3) {
              if (neiPos == 0) {
                if (sentenceFragments.get(0).getPageCount() == 1) {
                  pageAdapter.setSelectedIndex(1);
                } else {
                  pageAdapter.setSelectedIndex(2);
                }
              } else {
                if (sentenceFragments.get(0).getPageCount() < 3) {
                  if (neiPos == 1) {
                    pageAdapter.setSelectedIndex(2);
                  } else if (neiPos == 2) {
                    pageAdapter.setSelectedIndex(3);
                  }
                } else {
                  if (neiPos == neiZongNum - 1) {
                    pageAdapter.setSelectedIndex(3);
                  } else {
                    pageAdapter.setSelectedIndex(2);
                  }
                }
              }
            } else {
              // Four or more inner pages after a short first entry: inner pages 1 and 2 keep index
              // 2, and page 3 onward selects 3.
              if (sentenceFragments.get(0).getPageCount() < 3) {
                if (neiPos == 0) {
                  if (sentenceFragments.get(0).getPageCount() == 1) {
                    pageAdapter.setSelectedIndex(1);
                  } else {
                    pageAdapter.setSelectedIndex(2);
                  }
                } else if (neiPos == 1) {
                  pageAdapter.setSelectedIndex(2);
                } else if (neiPos == 2) {
                  pageAdapter.setSelectedIndex(2);
                }else {
                  pageAdapter.setSelectedIndex(3);
                }
              }else {
                if (neiPos == neiZongNum - 1) {
                  pageAdapter.setSelectedIndex(3);
                } else {
                  pageAdapter.setSelectedIndex(2);
                }
              }
            }
          } else if (waiPos == (sentenceFragments.size() - 1)) {//最后一页
            if (neiPos == (neiZongNum - 1)) {
              if (hasMore) {
                pageAdapter.setSelectedIndex(2);
              } else {
                pageAdapter.setSelectedIndex(3);
              }
            } else {
              pageAdapter.setSelectedIndex(2);
            }
          } else {
            pageAdapter.setSelectedIndex(2);
          }
          pageAdapter.notifyDataSetChanged();
          //分页加载数据
          if (waiPos == (sentenceFragments.size() - 1)) {
            if (neiPos == (neiZongNum - 1)) {
              if (hasMore && !loadingMore) {
                pageNo++;
                loadPage();
              }
            }
          }
        }

        @Override
        public void onLexiconPlay(String audioUrl, LottieAnimationView view, RelativeLayout layout) {
          lottieView = view;
          highlightLayout = layout;
          ((VocabularyActivity) activity).playAudio(audioUrl);
        }
      });
      sentenceFragments.add(fragment);
    }
    // The child fragment manager ties the inner page fragments to this fragment's lifecycle.
    pagerAdapter = new SentencePagerAdapter(getChildFragmentManager());
    guessPager.setAdapter(pagerAdapter);
    guessPager.setOffscreenPageLimit(sentenceFragments.size() - 1);
    //填充页码点到导航条
    guessPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      @Override
      public void onPageSelected(int position) {
        // Leaving an outer page stops the previous entry's sound and hides its animation and
        // highlight.
        setHighlight(false);
        ((VocabularyActivity) activity).stopAudio();
        saveLocalLog("外部onPageSelected" + position);
        // Outer position 0 selects 0, 1 or 2 for a first entry with one, two, or more inner pages.
        if (position == 0) {
          if (sentenceFragments.get(0).getPageCount() < 2) {
            pageAdapter.setSelectedIndex(0);
          } else if (sentenceFragments.get(0).getPageCount() == 2) {
            pageAdapter.setSelectedIndex(1);
          } else {
            pageAdapter.setSelectedIndex(2);
          }
        } else if (position == 1) {
          if (sentenceFragments.get(0).getPageCount() < 2) {
            // After a one-page first entry, moving forward to position 1 selects 1; coming back
            // from further on selects 1 or 2 by the second entry's page count.
            if (position > lastPosition) {
              pageAdapter.setSelectedIndex(1);
            } else {
              if (sentenceFragments.get(1).getPageCount() < 2) {
                pageAdapter.setSelectedIndex(1);
              } else {
                pageAdapter.setSelectedIndex(2);
              }
            }
          } else {
            pageAdapter.setSelectedIndex(2);
          }
        } else if (position == sentenceFragments.size() - 1) {
          // The last entry changes the index here only when it has a single inner page; otherwise
          // the index is left as it was.
          if (sentenceFragments.get(position).getPageCount() < 2) {
            if (hasMore) {
              pageAdapter.setSelectedIndex(2);
            } else {
              pageAdapter.setSelectedIndex(3);
            }
          }
        } else {
          pageAdapter.setSelectedIndex(2);
        }
        pageAdapter.notifyDataSetChanged();
        // Stored after the index is chosen, because the position 1 case compares against the
        // previous value.
        lastPosition = position;
        //分页加载数据
        if (position == (sentenceFragments.size() - 1)) {
          // A single-page last entry has no later inner page to reach, so selecting it here is
          // what requests the next page.
          if (sentenceFragments.get(position).getPageCount() == 1) {
            if (hasMore && !loadingMore) {
              pageNo++;
              loadPage();
            }
          }
        }
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    //填充数字列表到导航条
    setupNumberGrid();
  }

  /**
   * 根据新加载的数据更新导航条选中位置
   */
  private void updateIndicator(List<VocalbularyEntity> enCourseDetailsEntities) {
    // After an append, a single new entry with fewer than two lexicon items selects 3; any other
    // batch, null or empty included, selects 2.
    if (enCourseDetailsEntities != null && enCourseDetailsEntities.size() == 1) {
      if (enCourseDetailsEntities.get(0).getLexiconVOS().size() < 2) {
        pageAdapter.setSelectedIndex(3);
      } else {
        pageAdapter.setSelectedIndex(2);
      }
    } else {
      pageAdapter.setSelectedIndex(2);
    }
    pageAdapter.notifyDataSetChanged();
  }

  /**
   * 显示或隐藏播放动画和高亮背景
   */
  public void setHighlight(boolean allWhite) {
    // Does nothing until onLexiconPlay has stored a view and a row.
    if (lottieView == null || highlightLayout == null) {
      return;
    }
    // True shows a looping play animation over a highlighted background; false cancels the
    // animation, hides it and clears the background.
    if (allWhite) {
      lottieView.setVisibility(View.VISIBLE);
      highlightLayout.setBackgroundResource(R.drawable.en_sunday_test_yes_bj);
      lottieView.setAnimation("en_yellow_play.json");
      lottieView.setRepeatCount(ValueAnimator.INFINITE);
      lottieView.playAnimation();
    } else {
      if (lottieView.isAnimating()) {
        lottieView.cancelAnimation();
      }
      lottieView.setVisibility(View.INVISIBLE);
      highlightLayout.setBackgroundResource(R.color.transparent);
    }

  }

  @Override
  public void showLoading() {
    loadingView.start();
  }

  @Override
  public void hideLoading() {
    // The presenter calls this after every answer, a failed one too, so a later page can be
    // asked for again.
    loadingMore = false;
    loadingView.stop();
  }

  @Override
  public void onVocabularyDetailLoaded(EnCourseDetailsEntity enCourseDetailsEntity) {

  }


  @Override
  public void onVocabulariesLoaded(HttpListResult<VocalbularyEntity> httpListResult) {
    // A response that arrives after the fragment has left its activity is dropped before any view
    // is touched; isDestroyed exists only from API 17, hence the version check.
    if (isDetached() || activity == null || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
      return;
    }
    BaseEntity.Page page = httpListResult.getPage();
    if (page != null) {
      hasMore = page.isHasMore();
    }
    // On page 1, data builds the pager and empty or null data shows the no-content layout instead;
    // a later empty page appends nothing but still resets the index through updateIndicator.
    if (pageNo == 1 ) {
      if (httpListResult.getData() != null && httpListResult.getData().size() > 0) {
        showContent(httpListResult.getData());
      } else {
        guessPager.setVisibility(View.GONE);
        noDateContent.setVisibility(View.VISIBLE);

      }
    } else if (httpListResult.getData() != null) {
      addPagerItem(httpListResult.getData());
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_vocalbulary_sentence, container, false);
    initViews(view);
    return view;
  }

  protected void initViews(View view) {
    // Binding comes first because the steps below read rootLayout, noDateContent and
    // imageNoContent.
    ButterKnife.bind(this, view);
    activity = getActivity();
    //给层级布局添加lodingView
    loadingView = new LoadingView(activity);
    loadingView.hindBackgroundColor();
    // Added as the last child of the root layout, so it draws over the content.
    rootLayout.addView(loadingView);
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
    RelativeLayout.LayoutParams nodateLayoutParams = (RelativeLayout.LayoutParams) noDateContent.getLayoutParams();
    // Tablets centre the empty-state block vertically; phones push it down by a scaled top margin
    // instead.
    if (SysUtil.isPad(activity)) {
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) noDateContent.getLayoutParams();
      layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
    } else {
      nodateLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
    }
    LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) imageNoContent.getLayoutParams();
    // Width and height are scaled from the same 403.2 value by the helper's separate width and
    // height rules.
    imageLayoutParams.width = resolutionUtil.px2dp2pxWidth(403.2f);
    imageLayoutParams.height = resolutionUtil.px2dp2pxHeight(403.2f);
    // A fragment the system recreates gets its position back from the arguments.
    if (getArguments() != null) {
      position = getArguments().getInt("position", position);
    }
    presenter = new VocabularyPresenter(this);
    // Creating the presenter and setting pageNo to 1 before the first request makes its answer
    // take the showContent path.
    pageNo = 1;
    loadPage();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Guarded because loadingView is set only in initViews.
    if (loadingView != null) {
      loadingView.stop();
    }
  }

  /**
   * Reads sentenceFragments directly, so appended entries appear on the next notifyDataSetChanged.
   */
  public class SentencePagerAdapter extends FragmentPagerAdapter {

    public SentencePagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return sentenceFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
      // POSITION_NONE makes the pager treat every page as changed on each notify, so pages are
      // matched again against the current list.
      return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
      return sentenceFragments.get(position);
    }
  }

}
