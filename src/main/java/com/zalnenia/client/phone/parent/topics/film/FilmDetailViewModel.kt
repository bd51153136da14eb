/*
 * Loads a film's detail page in two stages: one request fetches the detail and builds an ordered
 * list of display entities, then two follow-up requests fetch comments and recommendations and
 * fill placeholder rows in that list in place. The placeholders' positions are recorded in
 * commentIndex and recommendIndex while the list is built. loadState is then set to the position
 * that changed, so an observer can refresh just that row. pageState tracks only the detail
 * request: 1 while loading, 0 on success, 2 on error.
 */
package com.zalnenia.client.phone.parent.topics.film

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zalnenia.client.phone.common.BaseViewModel
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.topics.film.entity.CommentEntity
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity
import com.zalnenia.client.phone.parent.topics.film.entity.RecommendEntity
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs
import com.zalnenia.library.bean.http.HttpListResult
import com.zalnenia.library.bean.parent.topics.AppFilmDetailV2VO
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdFilmAreaV5VO
import com.zalnenia.library.http.RetrofitManager
import com.zalnenia.library.http.ZalneniaObserver

class FilmDetailViewModel : BaseViewModel() {
    /**
     * Position of the comment placeholder in entities, or -1 until createEntities runs; it varies
     * because the level and prize rows are optional.
     */
    private var commentIndex = -1
    private var recommendIndex = -1
    val filmDetail = MutableLiveData<AppFilmDetailV2VO>()
    val entities = MutableLiveData<MutableList<FilmEntity>>()

    // Position of the entity that was filled in after loading
    private val loadState = MutableLiveData<Int>()

    override fun getLoadState(): MutableLiveData<Int> = loadState

    /**
     * The check is only on entities, so a loaded list is reused on later calls while a failed
     * detail request leaves it null and the next call retries.
     */
    fun load(filmId: Int, level: String?, lifecycleOwner: LifecycleOwner) {
        if (entities.value == null) {
            loadFilmDetail(filmId, level, lifecycleOwner)
        }
    }

    /**
     * Builds rows in display order: description, level (only when both level and evgScore are
     * non-empty), divider, cover, prize (only when prizeImg is non-empty), then empty comment and
     * recommend placeholders. With both optional rows the placeholders sit at 5 and 6; with
     * neither, at 3 and 4.
     */
    private fun createEntities(filmDetail: AppFilmDetailV2VO?): ArrayList<FilmEntity>? {
        if (filmDetail != null) {
            val entities = ArrayList<FilmEntity>()
            entities.add(FilmEntity.createDesc(filmDetail.descp, filmDetail.expandTopic))
            if (!(filmDetail.level.isNullOrEmpty() || filmDetail.evgScore.isNullOrEmpty())) {
                entities.add(FilmEntity.createLevel(filmDetail.level, filmDetail.evgScore, filmDetail.wordCountStr, filmDetail.wordStudyCountStr))
            }
            entities.add(FilmEntity.createDivider())
            entities.add(FilmEntity.createCover(filmDetail.id, filmDetail.coverUrl, filmDetail.historyImg, filmDetail.lang))
            if (!filmDetail.prizeImg.isNullOrEmpty()) {
                entities.add(FilmEntity.createPrize(filmDetail.prizeImg))
            }
            entities.add(FilmEntity.createComment(null))
            // Read right after each add, size - 1 is the index just appended.
            commentIndex = entities.size - 1
            entities.add(FilmEntity.createRecommend(null, null, null))
            recommendIndex = entities.size - 1
            return entities
        }
        return null
    }

    private fun loadFilmDetail(filmId: Int, level: String?, lifecycleOwner: LifecycleOwner) {
        pageState.value = 1
        RetrofitManager.getInstance().getFilmTopices(filmId, level, object : ZalneniaObserver<AppFilmDetailV2VO>() {
            override fun onNext(filmDetailV2VO: AppFilmDetailV2VO) {
                super.onNext(filmDetailV2VO)
                pageState.value = 0
                // entities is set before the follow-up requests start because their callbacks look
                // rows up in it by the saved indexes.
                val entities = createEntities(filmDetailV2VO)
                if (entities != null) {
                    this@FilmDetailViewModel.entities.value = entities
                }
                this@FilmDetailViewModel.filmDetail.value = filmDetailV2VO
                loadComments(filmId.toString(), lifecycleOwner)
                // Passes the level from the response, not the level argument, and that value ends
                // up on the recommend row.
                loadRecommend(filmId, filmDetailV2VO.level, lifecycleOwner)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                pageState.value = 2
            }
        }, lifecycleOwner)
    }

    private fun loadComments(id: String?, lifecycleOwner: LifecycleOwner) {
        RetrofitManager.getInstance().getIPCommentList(2, "", "film", id, 1, object : ZalneniaObserver<HttpListResult<AppCommentListVO>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onNext(listResult: HttpListResult<AppCommentListVO>) {
                super.onNext(listResult)
                val comments = listResult.data
                // A missing or empty comment list leaves the placeholder empty and sends no
                // loadState update.
                if (comments == null || comments.isEmpty()) {
                    return
                }
                if (commentIndex != -1 && !entities.value.isNullOrEmpty()) {
                    val commentEntity = entities.value!![commentIndex]
                    // Only a CommentEntity at that index is filled; any other row kind is left
                    // alone and no update is sent.
                    if (commentEntity is CommentEntity) {
                        commentEntity.comments = comments
                        loadState.value = commentIndex
                    }
                }
            }
        }, lifecycleOwner)
    }

    private fun loadRecommend(filmId: Int, level: String?, lifecycleOwner: LifecycleOwner) {
        // The content-mode choice from LanguagePrefs is read at request time and sent with the
        // film id.
        val contentModelSelect = LanguagePrefs.getInstance(ZalneNiaApplication.getInstance()).contentModelSelect
        RetrofitManager.getInstance().getFilmRcmd(filmId, contentModelSelect, object : ZalneniaObserver<AppRcmdFilmAreaV5VO>() {
            override fun onNext(filmAreaV5VO: AppRcmdFilmAreaV5VO) {
                super.onNext(filmAreaV5VO)
                // Unlike comments, an empty recommendation list still fills the row and sends
                // recommendIndex.
                if (recommendIndex != -1 && !entities.value.isNullOrEmpty()) {
                    val recommendEntity = entities.value!![recommendIndex]
                    if (recommendEntity is RecommendEntity) {
                        recommendEntity.title = filmAreaV5VO.title
                        recommendEntity.list = filmAreaV5VO.list
                        recommendEntity.level = level
                        loadState.value = recommendIndex
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        }, lifecycleOwner)
    }
}
