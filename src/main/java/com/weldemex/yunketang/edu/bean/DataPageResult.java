/*
 * Wraps one page of items of any type T, together with its paging offset, limit and total count.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;
import java.util.List;

public class DataPageResult<T> implements Serializable {

    public List<T> data;

    public Page paging;

    public static class Page implements Serializable {
        public int offset;

        public int limit;

        public int total;
    }
}
