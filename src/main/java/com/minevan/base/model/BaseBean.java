/*
 * Generic serializable response envelope: body holds the payload of type T, alongside string
 * error, success and paging fields.
 */
package com.minevan.base.model;

import java.io.Serializable;

public class BaseBean<T> implements Serializable
{
	public T body;//数据
	public String errorCode;
	public String errorMsg;
	public String isSuccess;
	public String totalNum;
	public String totalPage;
	public Object extraData;
	public Object dataExtra;

	private String pageNum;
	private String pageSize;

}
