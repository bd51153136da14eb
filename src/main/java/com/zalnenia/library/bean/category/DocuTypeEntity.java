/*
 * Plain mutable holder for one document type: a numeric docuType code, its docuTypeName and a
 * sortby value, each with its own getter and setter.
 */
package com.zalnenia.library.bean.category;

public class DocuTypeEntity {
	private int docuType;
	private String docuTypeName;
	private int sortby;

	public int getDocuType() {
		return docuType;
	}

	public String getDocuTypeName() {
		return docuTypeName;
	}

	public int getSortby() {
		return sortby;
	}

	public void setDocuType(int docuType) {
		this.docuType = docuType;
	}

	public void setDocuTypeName(String docuTypeName) {
		this.docuTypeName = docuTypeName;
	}

	public void setSortby(int sortby) {
		this.sortby = sortby;
	}
}
