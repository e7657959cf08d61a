package com.minevan.base.activity.marker;

/**
 * <p>
 * 描述　　: 标记接口
 * </p>
 */
public interface Marker {}
