package com.weldemex.yunketang.widget.edit;

/**
 * 一组输入框内容变化的回调。
 */
public interface IEditTextChangeListener {

    /** @param allFilled 传入 true 表示所有输入框都已填写 */
    void textChange(boolean allFilled);
}
