/*
 * Serializable tree for home page customization: a lock status string and a list of ListBean
 * entries. Each ListBean has an id, type codes, a name, an image, a description, a video count and
 * its own list of VdsBean items. Every type here implements Serializable, so the whole tree can go
 * through Java serialization as long as the list implementations used are serializable too.
 * Accessors read or write fields directly, and VdsBean also overrides toString.
 */
package com.zalnenia.library.bean.telbenix;

import java.io.Serializable;
import java.util.List;

public class HomeCustomEntity implements Serializable {

    /**
     * Kept as a string rather than a flag, and this class does no parsing or checking of its
     * value.
     */
    private String lockStatus;

    /**
     * Declared public, so callers can read or replace it without setList; the field and its
     * accessors refer to the same list.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    /**
     * One customizable entry. Its edit and selection flags start false and change only through
     * their setters.
     */
    public static class ListBean implements Serializable {
        private int id;
        private int newType;
        private String name;
        private String mainImg;
        private String vdDesc;
        private boolean selected = false;
        /**
         * Stored apart from vds and never checked against vds.size(); for example, vdTotal can be
         * 10 while vds holds 3 entries.
         */
        private int vdTotal;
        private List<VdsBean> vds;
        /**
         * A plain int with no range check; it is separate from the selected and edit booleans, and
         * nothing here keeps them consistent.
         */
        private int checkedType;
        /**
         * The only long field here, so unlike the int fields it can hold values beyond the int
         * range.
         */
        private long sortId;
        private boolean edit = false;

        public int getCheckedType() {
            return checkedType;
        }

        public int getId() {
            return id;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getName() {
            return name;
        }

        public int getNewType() {
            return newType;
        }

        public long getSortId() {
            return sortId;
        }

        public String getVdDesc() {
            return vdDesc;
        }

        public int getVdTotal() {
            return vdTotal;
        }

        public List<VdsBean> getVds() {
            return vds;
        }

		public boolean isEdit() {
			return edit;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setCheckedType(int checkedType) {
            this.checkedType = checkedType;
        }

		public void setEdit(boolean edit) {
			this.edit = edit;
		}

		public void setId(int id) {
            this.id = id;
        }

		public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

		public void setName(String name) {
            this.name = name;
        }

		public void setNewType(int newType) {
            this.newType = newType;
        }

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public void setSortId(long sortId) {
            this.sortId = sortId;
        }

		public void setVdDesc(String vdDesc) {
            this.vdDesc = vdDesc;
        }

		public void setVdTotal(int vdTotal) {
            this.vdTotal = vdTotal;
        }

		public void setVds(List<VdsBean> vds) {
            this.vds = vds;
        }

		/**
		 * Nested inside ListBean, and a different type from IPCustomEntity.VdsBean despite the
		 * shared simple name.
		 */
		public static class VdsBean implements Serializable {
			private int id;
			private int lang;
			private String name;
			private String coverUrl;
			private int sortby;

			public String getCoverUrl() {
				return coverUrl;
			}

			public int getId() {
				return id;
			}

			public int getLang() {
				return lang;
			}

			public String getName() {
				return name;
			}

			public int getSortby() {
				return sortby;
			}

			public void setCoverUrl(String coverUrl) {
				this.coverUrl = coverUrl;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setLang(int lang) {
				this.lang = lang;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setSortby(int sortby) {
				this.sortby = sortby;
			}

	        /**
	         * Lists every field and wraps the strings in single quotes. For example, id 1, lang 2,
	         * name a, no cover and sortby 0 prints as VdsBean{id=1, lang=2, name='a',
	         * coverUrl='null', sortby=0}.
	         */
	        @Override
			public String toString() {
		        return "VdsBean{" +
			        "id=" + id +
			        ", lang=" + lang +
			        ", name='" + name + '\'' +
			        ", coverUrl='" + coverUrl + '\'' +
			        ", sortby=" + sortby +
			        '}';
	        }
        }
	}
}
