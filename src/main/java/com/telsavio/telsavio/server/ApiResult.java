/*
 * Generic result that keeps its own errorFlag instead of the parent's private one, so copyFrom,
 * error, clearError and the flag accessors all read and write this field. copyFrom and error mark
 * the result as failed while storing code, data and message through the parent setters.
 */
package com.telsavio.telsavio.server;

/**
 * 泛型返回封装，使用自身的错误标记覆盖 copyFrom / error / clearError。
 */
public class ApiResult<TResult> extends BaseResult<TResult> {
    private boolean errorFlag = false;

    @Override
    public ApiResult<TResult> copyFrom(LanbeLia.RequestResult<TResult> src) {
        this.errorFlag = true;
        this.setErrorCode(src.getErrorCode());
        this.setData(src.getData());
        this.setMessage(src.getMsg());
        return this;
    }

    @Override
    public ApiResult<TResult> error(int errorCode, TResult data, String message) {
        this.errorFlag = true;
        this.setErrorCode(errorCode);
        this.setData(data);
        this.setMessage(message);
        return this;
    }

    @Override
    public ApiResult<TResult> clearError() {
        this.errorFlag = false;
        return this;
    }

    @Override
    public boolean isErrorFlag() {
        return errorFlag;
    }

    @Override
    public void setErrorFlag(boolean errorFlag) {
        this.errorFlag = errorFlag;
    }
}
