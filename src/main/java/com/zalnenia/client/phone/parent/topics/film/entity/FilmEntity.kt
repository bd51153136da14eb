/*
 * Base row type for the film detail list: each subclass carries one row's data, and the companion
 * factory builds each kind and stamps its TYPE_ constant into type. That code lets a reader tell
 * the row kind without checking the class. The divider is a plain FilmEntity carrying no extra
 * data.
 */
package com.zalnenia.client.phone.parent.topics.film.entity

import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdFilmV5VO

open class FilmEntity {
    companion object FilmEntityFactory {
        /**
         * Row kind codes run 0 to 6, each distinct; type defaults to 0, so an entity built
         * directly instead of through a factory reads as TYPE_DESC.
         */
        const val TYPE_DESC = 0
        const val TYPE_LEVEL = 1
        const val TYPE_COVER = 2
        const val TYPE_PRIZE = 3
        const val TYPE_COMMENT = 4
        const val TYPE_RECOMMEND = 5
        const val TYPE_DIVIDER = 6

        fun createDesc(descp: String?, expandTopic: String?): FilmEntity {
            val entity: FilmEntity = DescEntity(descp, expandTopic)
            entity.type = TYPE_DESC
            return entity
        }

        fun createLevel(level: String?, evgScore: String?, wordCount: String?, wordStudyCount: String?): FilmEntity {
            val entity: FilmEntity = LevelScoreEntity(level, evgScore, wordCount, wordStudyCount)
            entity.type = TYPE_LEVEL
            return entity
        }

        fun createCover(id: Int, coverUrl: String?, historyImg: String?, lang: Int): FilmEntity {
            val entity: FilmEntity = CoverEntity(id, coverUrl, historyImg, lang)
            entity.type = TYPE_COVER
            return entity
        }

        fun createPrize(prizeImg: String?): FilmEntity {
            val entity: FilmEntity = PrizeEntity(prizeImg)
            entity.type = TYPE_PRIZE
            return entity
        }

        /**
         * Accepts a MutableList but stores it in CommentEntity's List field, which later code may
         * replace with any List.
         */
        fun createComment(comments: MutableList<AppCommentListVO>?): FilmEntity {
            val entity: FilmEntity = CommentEntity(comments)
            entity.type = TYPE_COMMENT
            return entity
        }

        /**
         * All three fields start as given and stay mutable, so the placeholder can be created with
         * nulls and filled once recommendations arrive.
         */
        fun createRecommend(title: String?, list: MutableList<AppRcmdFilmV5VO>?, level: String?): FilmEntity {
            val entity: FilmEntity = RecommendEntity(title, list, level)
            entity.type = TYPE_RECOMMEND
            return entity
        }

        fun createDivider(): FilmEntity {
            val entity = FilmEntity()
            entity.type = TYPE_DIVIDER
            return entity
        }
    }

    var type = 0
    var isSelected = false
}
