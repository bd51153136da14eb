/*
 * Models the rows of an IP detail list: each subclass carries one section's data, and the
 * companion factories build that subclass and stamp the matching type code, 0 to 5, so a consumer
 * can tell rows apart by type alone. type and isShowed are mutable fields every row inherits. A
 * row built through its constructor instead of a factory keeps type 0, the title code.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdIpV5VO

import java.io.Serializable

/**
 * Serializable, so the inherited type and isShowed fields are written out with any subclass
 * instance.
 */
open class DetailEntity : Serializable {

    companion object {


        /**
         * 标题类型
         */
        fun createTitle(title: String?, subtitle: String?): DetailEntity {
            val entity = TitleDetailEntity(title, subtitle)
            // Set after construction because the subclass constructors leave type at its default
            // 0; every other factory follows the same two steps.
            entity.type = DETAIL_TYPE_TITLE
            return entity
        }

        /**
         * 差异类型
         */
        fun createDiff(level: String?, diff: String?, words: String?): DetailEntity {
            val entity = DiffDetailEntity(level, diff, words)
            entity.type = DETAIL_TYPE_DIFF
            return entity
        }

        /**
         * 亮点类型
         */
        fun createHighlights(highlights: List<HighlightEntity>?): DetailEntity {
            val entity = HighlightsDetailEntity(highlights)
            entity.type = DETAIL_TYPE_HIGHLIGHTS
            return entity
        }

        /**
         * 大奖类型
         */
        fun createPrize(prizeImg: String?): DetailEntity {
            val entity = PrizeDetailEntity(prizeImg)
            entity.type = DETAIL_TYPE_PRIZE
            return entity
        }

        /**
         * 评论类型
         */
        fun createComment(comments: List<AppCommentListVO>?): DetailEntity {
            val entity = CommentDetailEntity(comments)
            entity.type = DETAIL_TYPE_COMMENT
            return entity
        }

        /**
         * 推荐列表类型
         */
        fun createRcmd(title: String?, level: String?, rcmds: List<AppRcmdIpV5VO>?): DetailEntity {
            val entity = RcmdDetailEntity(title, level, rcmds)
            // createRcmd, for instance, returns a RcmdDetailEntity whose type reads 5.
            entity.type = DETAIL_TYPE_RCMD
            return entity
        }

        /**
         * 默认类型
         */
        const val DETAIL_TYPE_TITLE = 0

        /**
         * 差异类型
         */
        const val DETAIL_TYPE_DIFF = 1

        /**
         * 亮点类型
         */
        const val DETAIL_TYPE_HIGHLIGHTS = 2

        /**
         * 大奖类型
         */
        const val DETAIL_TYPE_PRIZE = 3

        /**
         * 评论类型
         */
        const val DETAIL_TYPE_COMMENT = 4

        /**
         * 推荐列表类型
         */
        const val DETAIL_TYPE_RCMD = 5

    }

    /**
     * 类型
     */
    var type: Int = 0

    //是否已展示过
    var isShowed: Boolean = false

}
