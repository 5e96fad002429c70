package com.telsavio.telsavio.server;

import com.google.gson.annotations.SerializedName;

public class BaseResult<TResult> extends LanbeLia.RequestResult<TResult> {
    /**
     * Gson maps the JSON keys error, data and msg onto these fields.
     */
    @SerializedName("error")
    private int errorCode;
    @SerializedName("data")
    public TResult data;

    @SerializedName("msg")
    private String message;

    private boolean errorFlag;

    // 与该结果关联的 okhttp3.Call 对象
    private okhttp3.Call response;

    /**
     * 默认：错误码 -1（0 表示成功），其余字段为空
     */
    public BaseResult() {
        // -1 keeps an unfilled result from counting as a success, because isOk is true
        // only for code 0.
        this.errorCode = -1;
        this.data = null;
        this.message = null;
        this.response = null;
        this.errorFlag = false;
    }

    /**
     * 返回关联的 okhttp3.Call（可能为 null）
     */
    public okhttp3.Call getResponse() {
        return response;
    }

    /**
     * 设置关联的 okhttp3.Call
     */
    public void setResponse(okhttp3.Call r) {
        this.response = r;
    }

    /**
     * 创建成功结果
     */
    public BaseResult<TResult> success(TResult data, okhttp3.Call response) {
        // errorCode and message are left untouched, so without a code of 0 isOk stays
        // false.
        this.errorFlag = false;
        this.data = data;
        this.response = response;
        return this;
    }

    /**
     * 创建带数据的错误结果
     */
    public BaseResult<TResult> error(int errorCode, TResult data, String message) {
        this.errorFlag = true;
        this.errorCode = errorCode;
        this.data = data;
        this.message = message;
        return this;
    }

    public BaseResult<TResult> withData(TResult data) {
        this.errorFlag = true;
        this.data = data;
        return this;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMsg() {
        return this.message;
    }

    @Override
    public boolean isOk() {
        // The success test looks only at errorCode, never at errorFlag.
        return this.errorCode == 0;
    }

    public BaseResult<TResult> copyFrom(LanbeLia.RequestResult<TResult> src) {
        // errorFlag is set regardless of src's code. response is not copied.
        this.errorFlag = true;
        this.errorCode = src.getErrorCode();
        this.data = src.getData();
        this.message = src.getMsg();
        return this;
    }

    /**
     * Only the flag is cleared. errorCode, and so isOk, stay as they were.
     */
    public BaseResult<TResult> clearError() {
        this.errorFlag = false;
        return this;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public TResult getData() {
        return data;
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void setData(TResult data) {
        this.data = data;
    }

    public boolean isErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(boolean errorFlag) {
        this.errorFlag = errorFlag;
    }
}
