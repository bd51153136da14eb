/*
 * Search filter entry; type and name come from the constructor, while num and select start at 0
 * and false.
 */
package com.zalnenia.client.phone.entity;

public class SearchTypeEntity {
  public int type;
  public String name;
  public int num;
  public boolean select;

  public SearchTypeEntity(int type, String name) {
    this.type = type;
    this.name = name;
  }
}
