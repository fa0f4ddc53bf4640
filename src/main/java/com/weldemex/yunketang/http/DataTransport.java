package com.weldemex.yunketang.http;

/**
 * A request being put together: its parameters, then {@link #execute} sends it.
 */
public interface DataTransport<T> {

    DataTransport<T> addParam(String key, Object value);

    <R> void execute(SYDataListener<R> listener);
}
