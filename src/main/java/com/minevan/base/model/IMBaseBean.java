/*
 * Deprecated generic response envelope like BaseBean but without its page fields; body carries the
 * payload of type T.
 */
package com.minevan.base.model;

import java.io.Serializable;

@Deprecated
public class IMBaseBean<T> implements Serializable
{
    public T body;
    public String errorCode;
    public String errorMsg;
    public String isSuccess;
    public String totalNum;
    public Object extraData;
    public Object dataExtra;

}
