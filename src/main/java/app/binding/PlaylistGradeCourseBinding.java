/*
 * Binds a playlist screen with one inner ConstraintLayout and four RecyclerViews for grade,
 * semester, course and data lists. inflate builds the screen from its layout and passes the root
 * to bind. bind resolves the five children by ID and throws with the resource name of the first
 * one it cannot find, so a returned binding holds all five references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlaylistGradeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by its own ID, playlistConstraintLayout; it is a different view from rootView,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout playlistLayout;

  /**
   * Filled from playlistCourseConRecyclerView; the four recycler fields each map to their own ID,
   * so swapping two IDs in the layout would silently swap the lists.
   */
  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final RecyclerView gradeRecycler;

  @NonNull
  public final RecyclerView semesterRecycler;

  private PlaylistGradeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playlistLayout, @NonNull RecyclerView courseRecycler,
      @NonNull RecyclerView dataRecycler, @NonNull RecyclerView gradeRecycler,
      @NonNull RecyclerView semesterRecycler) {
    this.rootView = rootView;
    this.playlistLayout = playlistLayout;
    this.courseRecycler = courseRecycler;
    this.dataRecycler = dataRecycler;
    this.gradeRecycler = gradeRecycler;
    this.semesterRecycler = semesterRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistGradeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistGradeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_playlist_grade_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistGradeCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so at a break it names the ID whose lookup returned null.
    missingId: {
      id = R.id.playlistConstraintLayout;
      ConstraintLayout playlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistLayout == null) {
        break missingId;
      }

      id = R.id.playlistCourseConRecyclerView;
      RecyclerView courseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseRecycler == null) {
        break missingId;
      }

      id = R.id.playlistDataRecyclerView;
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = R.id.playlistGradeConRecyclerView;
      RecyclerView gradeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (gradeRecycler == null) {
        break missingId;
      }

      id = R.id.playlistSemesterConRecyclerView;
      RecyclerView semesterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (semesterRecycler == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a non-ConstraintLayout root then
      // fails with ClassCastException.
      return new PlaylistGradeCourseBinding((ConstraintLayout) rootView, playlistLayout,
          courseRecycler, dataRecycler, gradeRecycler, semesterRecycler);
    }
    // For example, if playlistDataRecyclerView is absent, id holds that ID and getResourceName
    // supplies its full "…:id/playlistDataRecyclerView" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
