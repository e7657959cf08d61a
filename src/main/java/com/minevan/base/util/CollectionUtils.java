/*
 * Treats null the same as an empty collection, so callers need no separate null check.
 */
package com.minevan.base.util;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
