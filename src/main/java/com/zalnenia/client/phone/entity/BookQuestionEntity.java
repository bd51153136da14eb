package com.zalnenia.client.phone.entity;

import java.util.List;

/**
 * 绘本读后问答，图片字段均为所在题目文件夹下的文件名
 */
public class BookQuestionEntity {
    private List<Question> data;

    public List<Question> getData() {
        return data;
    }

    public static class Question {
        private String question;
        private String logo;
        private List<Answer> answers;

        public String getQuestion() {
            return question;
        }

        public String getLogo() {
            return logo;
        }

        public List<Answer> getAnswers() {
            return answers;
        }

        public static class Answer {
            private String img;
            private boolean correct;
            private String tip;
            private String tipImg;

            public String getImg() {
                return img;
            }

            public boolean isCorrect() {
                return correct;
            }

            public String getTip() {
                return tip;
            }

            public String getTipImg() {
                return tipImg;
            }
        }
    }
}
