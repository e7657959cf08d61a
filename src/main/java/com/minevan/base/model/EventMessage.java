/*
 * Event object whose int code is fixed at construction, while an optional text message and a typed
 * payload are attached afterwards through setters.
 */
package com.minevan.base.model;

/**
 * EventBus 消息：code 区分事件，message、data 为附带内容
 */
public class EventMessage<T> {

    private int code;
    private String message;
    private T data;

    /**
     * This is the only constructor, so message and data start as null until set.
     */
    public EventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
