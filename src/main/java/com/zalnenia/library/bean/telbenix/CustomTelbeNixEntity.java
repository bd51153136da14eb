package com.zalnenia.library.bean.telbenix;

import java.util.List;

/**
 * 自定义片单
 */
public class CustomTelbeNixEntity {

    private List<ListBean> list;

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 片单中的 IP
     */
    public static class ListBean {

        private int id;
        private int checkedType; //0 未选 1 全选 2 选了部分季
        private List<VdsBean> vds;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCheckedType() {
            return checkedType;
        }

        public void setCheckedType(int checkedType) {
            this.checkedType = checkedType;
        }

        public void setVds(List<VdsBean> vds) {
            this.vds = vds;
        }

        /**
         * 选中的季
         */
        public static class VdsBean {

            private int id;

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
