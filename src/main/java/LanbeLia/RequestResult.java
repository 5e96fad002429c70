package LanbeLia;

/**
 * A request's result (ResultHolder) under the names the ad library calls: getErrorCode =
 * code, getData = data, getMsg = message, isOk = success,
 * setErrorCode = set the code, setData = set the data.
 */
public abstract class RequestResult<TResult> extends ResultHolder<TResult> {
    public abstract int getErrorCode();

    public abstract TResult getData();

    public abstract String getMsg();

    public abstract boolean isOk();

    public abstract void setErrorCode(int code);

    public abstract void setData(TResult data);

    @Override
    public void setProgress(int val) {
        setErrorCode(val);
    }

    @Override
    public TResult getResult() {
        return getData();
    }

    @Override
    public void setResult(TResult data) {
        setData(data);
    }

    @Override
    public String getMessage() {
        return getMsg();
    }

    @Override
    public boolean isSuccess() {
        return isOk();
    }

    @Override
    public int getCode() {
        return getErrorCode();
    }
}
