/*
 * Abstract result wrapper exposing progress updates, a typed result, a message, success flag and
 * code.
 */
package LanbeLia;

public abstract class ResultHolder<TResult> {
    abstract public void setProgress(int val);

    abstract public TResult getResult();

    abstract public void setResult(TResult data);

    abstract public String getMessage();

    abstract public boolean isSuccess();

    abstract public int getCode();
}
